/*
 * Writes a send-text mutation result: the typename, then its fragments, which are marshalled
 * straight into the same writer.
 */
package app.chat.mutation;

import ai.priledex.obfs.notifications.SendTextMutation;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class SendTextFieldMarshaller implements ResponseFieldMarshaller {
  public final SendTextMutation.SendText node;

  public SendTextFieldMarshaller(SendTextMutation.SendText node) {
    this.node = node;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    // Here the descriptors come from get$responseFields(); index 0 is the typename field.
    writer.writeString(SendTextMutation.SendText.Companion.get$responseFields()[0], node.get__typename());
    node.getFragments().marshaller().marshal(writer);
  }
}
