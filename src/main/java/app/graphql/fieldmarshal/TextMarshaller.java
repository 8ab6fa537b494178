/*
 * Writes an AsText value as two string fields, type name and text value, keyed by position in the
 * companion's field array.
 */
package app.graphql.fieldmarshal;

import ai.priledex.message.MessageFragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class TextMarshaller implements ResponseFieldMarshaller {
	public final MessageFragment.AsText data;

	public TextMarshaller(MessageFragment.AsText data) {
		this.data = data;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(MessageFragment.AsText.Companion.getFields()[0], data.get__typename());
		writer.writeString(MessageFragment.AsText.Companion.getFields()[1], data.getValue());
	}
}
