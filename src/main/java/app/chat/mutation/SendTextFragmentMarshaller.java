/*
 * Writes a send-text result's fragments by giving the message fragment's marshaller to
 * writeFragment, which puts its fields into the enclosing object.
 */
package app.chat.mutation;

import ai.priledex.obfs.notifications.SendTextMutation;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class SendTextFragmentMarshaller implements ResponseFieldMarshaller {
  public final SendTextMutation.SendText.Fragments fragment;

  public SendTextFragmentMarshaller(SendTextMutation.SendText.Fragments fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    // getMessage() is dereferenced directly, so it must be non-null here.
    writer.writeFragment(fragment.getMessage().marshaller());
  }
}
