/*
 * Writes a send-file result's fragments by giving the message fragment's marshaller to
 * writeFragment, which puts its fields into the enclosing object.
 */
package app.chat.mutation;

import ai.priledex.obfs.notifications.SendFileMutation;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class SendFileFragmentMarshaller implements ResponseFieldMarshaller {
  public final SendFileMutation.SendFile.Fragments fragment;

  public SendFileFragmentMarshaller(SendFileMutation.SendFile.Fragments fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    // getMessage() is dereferenced directly, so it must be non-null here.
    writer.writeFragment(fragment.getMessage().marshaller());
  }
}
