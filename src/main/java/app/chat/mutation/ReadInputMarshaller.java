/*
 * Writes a read mutation's inputs to an Apollo input writer: the time as a LONG custom scalar,
 * then the conversation id as a string.
 */
package app.chat.mutation;

import ai.priledex.obfs.enums.CustomType;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public final class ReadInputMarshaller implements InputFieldMarshaller {

  /**
   * Source of both values; its getters are called again on every marshal call.
   */
  public final ReadMutation readMutation;

  public ReadInputMarshaller(ReadMutation readMutation) {
    this.readMutation = readMutation;
  }

  @Override
  public final void marshal(InputFieldWriter writer) throws IOException {
    writer.writeCustom("time", CustomType.LONG, readMutation.getTime());
    writer.writeString("conversationId", readMutation.getConversationId());
  }
}
