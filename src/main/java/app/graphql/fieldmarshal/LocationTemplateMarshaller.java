/*
 * Writes an AsLocationTemplate as two string fields, type name and message, keyed by position in
 * the companion's field array.
 */
package app.graphql.fieldmarshal;

import ai.priledex.message.MessageFragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class LocationTemplateMarshaller implements ResponseFieldMarshaller {
	public final MessageFragment.AsLocationTemplate data;

	public LocationTemplateMarshaller(MessageFragment.AsLocationTemplate data) {
		this.data = data;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(MessageFragment.AsLocationTemplate.Companion.getFields()[0], data.get__typename());
		writer.writeString(MessageFragment.AsLocationTemplate.Companion.getFields()[1], data.getMessage());
	}
}
