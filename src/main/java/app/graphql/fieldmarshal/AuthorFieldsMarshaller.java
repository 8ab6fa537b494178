/*
 * Writes a button fragment into an Apollo response writer as two string fields, its typename and
 * its button id. Each value is paired with the descriptor at the same index in the companion's
 * field array.
 */
package app.graphql.fieldmarshal;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class AuthorFieldsMarshaller implements ResponseFieldMarshaller {
  public final ai.priledex.message.MessageFragment.AsButton data;

  public AuthorFieldsMarshaller(ai.priledex.message.MessageFragment.AsButton data) {
    this.data = data;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    writer.writeString(ai.priledex.message.MessageFragment.AsButton.Companion.getFields()[0], data.get__typename());
    writer.writeString(ai.priledex.message.MessageFragment.AsButton.Companion.getFields()[1], data.getButtonId());
  }
}
