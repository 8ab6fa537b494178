/*
 * Writes a button fragment into an Apollo response writer as three strings, typename, caption and
 * button id. Each value is paired with its own index in the companion field array.
 */
package app.graphql.fieldmarshal;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class TagFieldsMarshaller implements ResponseFieldMarshaller {
  public final ai.priledex.message.MessageFragment.Button data;

  public TagFieldsMarshaller(ai.priledex.message.MessageFragment.Button data) {
    this.data = data;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    writer.writeString(ai.priledex.message.MessageFragment.Button.Companion.getFields()[0], data.get__typename());
    writer.writeString(ai.priledex.message.MessageFragment.Button.Companion.getFields()[1], data.getCaption());
    writer.writeString(ai.priledex.message.MessageFragment.Button.Companion.getFields()[2], data.getButtonId());
  }
}
