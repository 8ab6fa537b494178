/*
 * Writes a URL action button into an Apollo response writer as three strings: typename, caption
 * and url. Each value goes under the descriptor at the same index in the companion's field array,
 * so the order of the indices matters.
 */
package app.graphql.fieldmarshal;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class ContactFieldsMarshaller implements ResponseFieldMarshaller {
  public final ai.priledex.message.MessageFragment.AsActionButtonUrl data;

  public ContactFieldsMarshaller(
      ai.priledex.message.MessageFragment.AsActionButtonUrl data) {
    this.data = data;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    writer.writeString(ai.priledex.message.MessageFragment.AsActionButtonUrl.Companion.getFields()[0], data.get__typename());
    writer.writeString(ai.priledex.message.MessageFragment.AsActionButtonUrl.Companion.getFields()[1], data.getCaption());
    writer.writeString(ai.priledex.message.MessageFragment.AsActionButtonUrl.Companion.getFields()[2], data.getUrl());
  }
}
