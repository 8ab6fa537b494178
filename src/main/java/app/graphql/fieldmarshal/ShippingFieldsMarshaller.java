/*
 * Writes the third numbered URL action-button variant into an Apollo response writer as typename,
 * caption and url strings. Each value is paired with the descriptor at the matching index in its
 * companion field array.
 */
package app.graphql.fieldmarshal;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class ShippingFieldsMarshaller implements ResponseFieldMarshaller {
  public final ai.priledex.message.MessageFragment.AsActionButtonUrl3 data;

  public ShippingFieldsMarshaller(
      ai.priledex.message.MessageFragment.AsActionButtonUrl3 data) {
    this.data = data;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    writer.writeString(ai.priledex.message.MessageFragment.AsActionButtonUrl3.Companion.getFields()[0], data.get__typename());
    writer.writeString(ai.priledex.message.MessageFragment.AsActionButtonUrl3.Companion.getFields()[1], data.getCaption());
    writer.writeString(ai.priledex.message.MessageFragment.AsActionButtonUrl3.Companion.getFields()[2], data.getUrl());
  }
}
