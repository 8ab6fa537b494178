/*
 * Writes the delivered mutation's two input variables to an Apollo input writer: the time as a
 * LONG custom scalar and the conversation id as a string.
 */
package app.chat.mutation;

import ai.priledex.obfs.enums.CustomType;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public final class DeliveredInputMarshaller implements InputFieldMarshaller {

  public final DeliveredMutation deliveredMutation;

  public DeliveredInputMarshaller(DeliveredMutation deliveredMutation) {
    this.deliveredMutation = deliveredMutation;
  }

  @Override
  public final void marshal(InputFieldWriter writer) throws IOException {
    // Because the time goes through writeCustom with CustomType.LONG, the writer's adapter for
    // that scalar encodes it rather than a plain number write.
    writer.writeCustom("time", CustomType.LONG, deliveredMutation.getTime());
    writer.writeString("conversationId", deliveredMutation.getConversationId());
  }
}
