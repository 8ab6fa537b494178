/*
 * Contract for turning one page of messages, with its pagination info, into a list of chat items.
 */
package app.chat.sections;

import java.util.List;

import app.chat.item.ChatItem;
import app.chat.model.MessagesWithPaginationInfo;

public interface ItemsProvider {
    List<ChatItem> fetchItems(MessagesWithPaginationInfo messagesWithPagination);
}
