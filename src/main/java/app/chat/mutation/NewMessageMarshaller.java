/*
 * Writes a new-message subscription payload: the typename from FIELDS index 0, then the fragments,
 * which are marshalled straight into the same writer.
 */
package app.chat.mutation;

import ai.priledex.obfs.notifications.NewMessageSubscription;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class NewMessageMarshaller implements ResponseFieldMarshaller {
  public final NewMessageSubscription.NewMessage node;

  public NewMessageMarshaller(NewMessageSubscription.NewMessage node) {
    this.node = node;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    writer.writeString(NewMessageSubscription.NewMessage.Companion.getFIELDS()[0], node.get__typename());
    // Running the fragments marshaller on this writer keeps the message fields flat beside the
    // typename rather than inside a nested object.
    node.getFragments().marshaller().marshal(writer);
  }
}
