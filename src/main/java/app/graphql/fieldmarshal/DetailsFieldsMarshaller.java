/*
 * Writes the first numbered URL action-button variant into an Apollo response writer as typename,
 * caption and url strings. Each value is paired with its own index in that variant's companion
 * field array.
 */
package app.graphql.fieldmarshal;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class DetailsFieldsMarshaller implements ResponseFieldMarshaller {
  public final ai.priledex.message.MessageFragment.AsActionButtonUrl1 data;

  public DetailsFieldsMarshaller(
      ai.priledex.message.MessageFragment.AsActionButtonUrl1 data) {
    this.data = data;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    writer.writeString(ai.priledex.message.MessageFragment.AsActionButtonUrl1.Companion.getFields()[0], data.get__typename());
    writer.writeString(ai.priledex.message.MessageFragment.AsActionButtonUrl1.Companion.getFields()[1], data.getCaption());
    writer.writeString(ai.priledex.message.MessageFragment.AsActionButtonUrl1.Companion.getFields()[2], data.getUrl());
  }
}
