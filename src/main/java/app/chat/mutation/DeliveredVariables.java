/*
 * Exposes a DeliveredMutation's inputs as Apollo operation variables, both as a name-to-value map
 * and through DeliveredInputMarshaller for serialization.
 */
package app.chat.mutation;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DeliveredVariables extends Operation.Variables {
  public final DeliveredMutation request;

  public DeliveredVariables(DeliveredMutation request) {
    this.request = request;
  }

  @Override
  public final Map<String, Object> valueMap() {
    // LinkedHashMap keeps insertion order, so the map lists time before conversationId, the same
    // order the marshaller writes them.
    Map<String, Object> valueMap = new LinkedHashMap<>();
    valueMap.put("time", request.getTime());
    valueMap.put("conversationId", request.getConversationId());
    return valueMap;
  }

  @Override
  public final InputFieldMarshaller marshaller() {
    return new DeliveredInputMarshaller(request);
  }
}
