/*
 * Writes a send-file mutation result: the typename from FIELDS index 0, then its fragments, which
 * are marshalled straight into the same writer.
 */
package app.chat.mutation;

import ai.priledex.obfs.notifications.SendFileMutation;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class SendFileFieldMarshaller implements ResponseFieldMarshaller {
  public final SendFileMutation.SendFile node;

  public SendFileFieldMarshaller(SendFileMutation.SendFile node) {
    this.node = node;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    writer.writeString(SendFileMutation.SendFile.Companion.getFIELDS()[0], node.get__typename());
    // Calling the fragments marshaller on this writer keeps the fragment fields beside the
    // typename, not nested under a field.
    node.getFragments().marshaller().marshal(writer);
  }
}
