/*
 * Writes the second numbered URL action-button variant into an Apollo response writer as typename,
 * caption and url strings. Each value is matched to the descriptor at the same index in that
 * variant's field array.
 */
package app.graphql.fieldmarshal;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class ProfileFieldsMarshaller implements ResponseFieldMarshaller {
  public final ai.priledex.message.MessageFragment.AsActionButtonUrl2 data;

  public ProfileFieldsMarshaller(
      ai.priledex.message.MessageFragment.AsActionButtonUrl2 data) {
    this.data = data;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    writer.writeString(ai.priledex.message.MessageFragment.AsActionButtonUrl2.Companion.getFields()[0], data.get__typename());
    writer.writeString(ai.priledex.message.MessageFragment.AsActionButtonUrl2.Companion.getFields()[1], data.getCaption());
    writer.writeString(ai.priledex.message.MessageFragment.AsActionButtonUrl2.Companion.getFields()[2], data.getUrl());
  }
}
