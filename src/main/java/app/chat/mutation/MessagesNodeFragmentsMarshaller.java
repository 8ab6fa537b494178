/*
 * Writes a messages node's fragments by handing the message fragment's marshaller to
 * writeFragment, so its fields land in the same object as the node.
 */
package app.chat.mutation;

import ai.priledex.obfs.notifications.MessagesQuery;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class MessagesNodeFragmentsMarshaller implements ResponseFieldMarshaller {
  public final MessagesQuery.Fragments fragment;

  public MessagesNodeFragmentsMarshaller(MessagesQuery.Fragments fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    // No field key is passed, so the fragment fields merge into the enclosing object.
    writer.writeFragment(fragment.getMessage().marshaller());
  }
}
