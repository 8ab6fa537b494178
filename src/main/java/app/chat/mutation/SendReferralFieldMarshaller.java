/*
 * Writes a send-referral mutation result: the typename from FIELDS index 0, then its fragments,
 * which are marshalled straight into the same writer.
 */
package app.chat.mutation;

import ai.priledex.obfs.notifications.SendReferralMutation;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class SendReferralFieldMarshaller implements ResponseFieldMarshaller {
  public final SendReferralMutation.SendReferral node;

  public SendReferralFieldMarshaller(SendReferralMutation.SendReferral node) {
    this.node = node;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    writer.writeString(SendReferralMutation.SendReferral.Companion.getFIELDS()[0], node.get__typename());
    // Calling the fragments marshaller on this writer keeps the fragment fields beside the
    // typename rather than inside a nested object.
    node.getFragments().marshaller().marshal(writer);
  }
}
