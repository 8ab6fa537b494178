/*
 * Writes the messages query's paging variables to an Apollo input writer: the conversation id as a
 * string, the offset as a LONG custom scalar and the page size as an int.
 */
package app.chat.mutation;

import ai.priledex.obfs.notifications.MessagesQuery;
import ai.priledex.obfs.enums.CustomType;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public final class PageQueryInputMarshaller implements InputFieldMarshaller {

  public final MessagesQuery query;

  public PageQueryInputMarshaller(MessagesQuery query) {
    this.query = query;
  }

  @Override
  public final void marshal(InputFieldWriter writer) throws IOException {
    writer.writeString("conversationId", query.getConversationId());
    // The offset goes through the LONG custom type, while entriesPerPage uses writeInt, so the two
    // numbers are handed to different writer methods.
    writer.writeCustom("offset", CustomType.LONG, query.getOffset());
    writer.writeInt("entriesPerPage", query.getEntriesPerPage());
  };
}
