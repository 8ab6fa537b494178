/*
 * Writes a video template into an Apollo response writer as its typename and url strings followed
 * by its list of buttons. The values are paired with indices 0 to 2 of the companion field array.
 */
package app.graphql.fieldmarshal;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class ListFieldsMarshaller implements ResponseFieldMarshaller {
  public final ai.priledex.message.MessageFragment.AsVideoTemplate data;

  public ListFieldsMarshaller(
      ai.priledex.message.MessageFragment.AsVideoTemplate data) {
    this.data = data;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    writer.writeString(ai.priledex.message.MessageFragment.AsVideoTemplate.Companion.getFields()[0], data.get__typename());
    writer.writeString(ai.priledex.message.MessageFragment.AsVideoTemplate.Companion.getFields()[1], data.getUrl());
    // The list is written together with a shared list-writer instance, which the response writer
    // uses to write each button element.
    writer.writeList(ai.priledex.message.MessageFragment.AsVideoTemplate.Companion.getFields()[2], data.getButtons(), 
        ai.priledex.message.VideoButtonsWriter.INSTANCE);
  }
}
