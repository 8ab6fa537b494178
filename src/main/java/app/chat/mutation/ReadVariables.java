/*
 * Exposes a ReadMutation's time and conversation id as Apollo operation variables, both as an
 * ordered map and through ReadInputMarshaller.
 */
package app.chat.mutation;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ReadVariables extends Operation.Variables {
  public final ReadMutation request;

  public ReadVariables(ReadMutation request) {
    this.request = request;
  }

  @Override
  public final Map<String, Object> valueMap() {
    // LinkedHashMap keeps time ahead of conversationId, matching the marshaller's write order. The
    // map holds the raw time value, not its custom-scalar form.
    Map<String, Object> valueMap = new LinkedHashMap<>();
    valueMap.put("time", request.getTime());
    valueMap.put("conversationId", request.getConversationId());
    return valueMap;
  }

  @Override
  public final InputFieldMarshaller marshaller() {
    return new ReadInputMarshaller(request);
  }
}
