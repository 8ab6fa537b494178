/*
 * Writes a send-referral result's fragments by giving the message fragment's marshaller to
 * writeFragment, which puts its fields into the enclosing object.
 */
package app.chat.mutation;

import ai.priledex.obfs.notifications.SendReferralMutation;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class SendReferralFragmentMarshaller implements ResponseFieldMarshaller {
  public final SendReferralMutation.SendReferral.Fragments fragment;

  public SendReferralFragmentMarshaller(SendReferralMutation.SendReferral.Fragments fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    // No field key is passed, and getMessage() is dereferenced directly, so it must be non-null.
    writer.writeFragment(fragment.getMessage().marshaller());
  }
}
