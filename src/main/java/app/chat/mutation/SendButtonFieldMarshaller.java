/*
 * Writes a send-button mutation result: the typename from FIELDS index 0, then its fragments,
 * which are marshalled straight into the same writer.
 */
package app.chat.mutation;

import ai.priledex.obfs.notifications.SendButtonMutation;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class SendButtonFieldMarshaller implements ResponseFieldMarshaller {
  public final SendButtonMutation.SendButton node;

  public SendButtonFieldMarshaller(SendButtonMutation.SendButton node) {
    this.node = node;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    writer.writeString(SendButtonMutation.SendButton.Companion.getFIELDS()[0], node.get__typename());
    // The fragment fields share one object with the typename. Both node and its fragments are
    // dereferenced directly, so neither may be null.
    node.getFragments().marshaller().marshal(writer);
  }
}
