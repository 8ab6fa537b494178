/*
 * Writes an author object into an Apollo response writer: typename, app id and user id as strings,
 * then its metadata as a nested object. The four values map in order onto indices 0 to 3 of the
 * companion field array.
 */
package app.graphql.fieldmarshal;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class OrderFieldsMarshaller implements ResponseFieldMarshaller {
  public final ai.priledex.message.MessageFragment.Author data;

  public OrderFieldsMarshaller(ai.priledex.message.MessageFragment.Author data) {
    this.data = data;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    writer.writeString(ai.priledex.message.MessageFragment.Author.Companion.getFields()[0], data.get__typename());
    writer.writeString(ai.priledex.message.MessageFragment.Author.Companion.getFields()[1], data.getAppId());
    writer.writeString(ai.priledex.message.MessageFragment.Author.Companion.getFields()[2], data.getUserId());
    // Metadata is not flattened into this object; it is written as a child object by the
    // marshaller it supplies itself.
    writer.writeObject(ai.priledex.message.MessageFragment.Author.Companion.getFields()[3], data.getMetadata().marshaller());
  }
}
