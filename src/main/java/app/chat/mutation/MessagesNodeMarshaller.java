/*
 * Writes a messages node: its typename, then its fragment fields directly into the same writer.
 */
package app.chat.mutation;

import ai.priledex.obfs.notifications.MessagesQuery;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class MessagesNodeMarshaller implements ResponseFieldMarshaller {
  public final MessagesQuery.Node node;

  public MessagesNodeMarshaller(MessagesQuery.Node node) {
    this.node = node;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    writer.writeString(MessagesQuery.Node.Companion.getFields()[0], node.get__typename());
    // Running the fragments marshaller on this writer, rather than through writeObject, keeps the
    // fragment fields at the node's level instead of nesting them.
    node.getFragments().marshaller().marshal(writer);
  }
}
