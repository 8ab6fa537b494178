/*
 * Writes an audio template into an Apollo response writer as two strings, its typename and its
 * url. Each value is paired with the descriptor at the same index in the companion field array.
 */
package app.graphql.fieldmarshal;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class MediaFieldsMarshaller implements ResponseFieldMarshaller {
  public final ai.priledex.message.MessageFragment.AsAudioTemplate data;

  public MediaFieldsMarshaller(ai.priledex.message.MessageFragment.AsAudioTemplate data) {
    this.data = data;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    writer.writeString(ai.priledex.message.MessageFragment.AsAudioTemplate.Companion.getFields()[0], data.get__typename());
    writer.writeString(ai.priledex.message.MessageFragment.AsAudioTemplate.Companion.getFields()[1], data.getUrl());
  }
}
