/*
 * Writes a new-message subscription payload's fragments by passing the message fragment's
 * marshaller to writeFragment, so its fields join the enclosing object.
 */
package app.chat.mutation;

import ai.priledex.obfs.notifications.NewMessageSubscription;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class NewMessageFragmentsMarshaller implements ResponseFieldMarshaller {
  public final NewMessageSubscription.NewMessage.Fragments message;

  public NewMessageFragmentsMarshaller(NewMessageSubscription.NewMessage.Fragments message) {
    this.message = message;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    // No field descriptor is needed because the fragment supplies its own fields.
    writer.writeFragment(message.getMessage().marshaller());
  }
}
