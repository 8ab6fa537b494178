/*
 * Writes one edge of the messages query: its typename, then its node as a nested object whose
 * contents come from the node's own marshaller.
 */
package app.chat.mutation;

import ai.priledex.obfs.notifications.MessagesQuery;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class MessagesEdgeMarshaller implements ResponseFieldMarshaller {
  public final MessagesQuery.Edge edge;

  public MessagesEdgeMarshaller(MessagesQuery.Edge edge) {
    this.edge = edge;
  }

  @Override
  public final void marshal(final ResponseWriter writer) {
    writer.writeString(MessagesQuery.Edge.Companion.getFields()[0], edge.get__typename());
    // writeObject hands the node's marshaller to the writer for the nested object. getNode() is
    // dereferenced directly, so a null node throws here.
    writer.writeObject(MessagesQuery.Edge.Companion.getFields()[1], edge.getNode().marshaller());
  }
}
