/*
 * Writes one button fragment into an Apollo response writer as three string fields: its typename,
 * caption and button id. Each field descriptor is taken from the data type's companion field
 * array, and each value is paired with the descriptor at the matching index.
 */
package app.graphql.fieldmarshal;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class AccountFieldsMarshaller implements ResponseFieldMarshaller {
  public final ai.priledex.message.MessageFragment.AsActionButtonDefault3 data;

  public AccountFieldsMarshaller(
      ai.priledex.message.MessageFragment.AsActionButtonDefault3 data) {
    this.data = data;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    // Index 0 has to stay paired with the typename, and the later indices with their values;
    // swapping indices would write values under the wrong field names.
    writer.writeString(ai.priledex.message.MessageFragment.AsActionButtonDefault3.Companion.getFields()[0], data.get__typename());
    writer.writeString(ai.priledex.message.MessageFragment.AsActionButtonDefault3.Companion.getFields()[1], data.getCaption());
    writer.writeString(ai.priledex.message.MessageFragment.AsActionButtonDefault3.Companion.getFields()[2], data.getButtonId());
  }
}
