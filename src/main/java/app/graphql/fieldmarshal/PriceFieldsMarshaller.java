/*
 * Writes an announcement into an Apollo response writer as three strings: typename, text and
 * visibility. Visibility is a typed value, so its raw string form is the value that gets written.
 */
package app.graphql.fieldmarshal;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class PriceFieldsMarshaller implements ResponseFieldMarshaller {
  public final ai.priledex.message.MessageFragment.AsAnnouncement data;

  public PriceFieldsMarshaller(ai.priledex.message.MessageFragment.AsAnnouncement data) {
    this.data = data;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    writer.writeString(ai.priledex.message.MessageFragment.AsAnnouncement.Companion.getFields()[0], data.get__typename());
    writer.writeString(ai.priledex.message.MessageFragment.AsAnnouncement.Companion.getFields()[1], data.getText());
    // getRawValue converts the visibility into the plain string that the writer stores under field
    // index 2.
    writer.writeString(ai.priledex.message.MessageFragment.AsAnnouncement.Companion.getFields()[2], data.getVisibility().getRawValue());
  }
}
