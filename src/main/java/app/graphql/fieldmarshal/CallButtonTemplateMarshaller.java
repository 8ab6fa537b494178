/*
 * Writes an AsCallButtonTemplate as four string fields: type name, message, caption and phone
 * number. Each key is picked by index from the companion's field array.
 */
package app.graphql.fieldmarshal;

import ai.priledex.message.MessageFragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class CallButtonTemplateMarshaller implements ResponseFieldMarshaller {
	public final MessageFragment.AsCallButtonTemplate data;

	public CallButtonTemplateMarshaller(MessageFragment.AsCallButtonTemplate data) {
		this.data = data;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(MessageFragment.AsCallButtonTemplate.Companion.getFields()[0], data.get__typename());
		// Indices 0 to 3 must stay paired with these getters. If the field array is reordered,
		// values are written under the wrong keys.
		writer.writeString(MessageFragment.AsCallButtonTemplate.Companion.getFields()[1], data.getMessage());
		writer.writeString(MessageFragment.AsCallButtonTemplate.Companion.getFields()[2], data.getCaption());
		writer.writeString(MessageFragment.AsCallButtonTemplate.Companion.getFields()[3], data.getPhoneNumber());
	}
}
