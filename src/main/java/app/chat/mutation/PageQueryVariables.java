/*
 * Exposes a MessagesQuery's paging inputs as Apollo operation variables: an ordered name-to-value
 * map and a PageQueryInputMarshaller that writes the same three values.
 */
package app.chat.mutation;

import ai.priledex.obfs.notifications.MessagesQuery;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PageQueryVariables extends Operation.Variables {
  public final MessagesQuery query;

  public PageQueryVariables(MessagesQuery query) {
    this.query = query;
  }

  @Override
  public final Map<String, Object> valueMap() {
    // Insertion order is kept, so the map lists conversationId, offset and entriesPerPage in the
    // same order the marshaller writes them. The values are the raw getter results.
    Map<String, Object> valueMap = new LinkedHashMap<>();
    valueMap.put("conversationId", query.getConversationId());
    valueMap.put("offset", query.getOffset());
    valueMap.put("entriesPerPage", query.getEntriesPerPage());
    return valueMap;
  }

  @Override
  public final InputFieldMarshaller marshaller() {
    return new PageQueryInputMarshaller(query);
  }
}
