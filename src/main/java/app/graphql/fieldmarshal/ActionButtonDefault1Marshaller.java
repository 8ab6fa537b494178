/*
 * Writes an AsActionButtonDefault1 value into an Apollo ResponseWriter as three string fields:
 * type name, caption and button id. The value is stored at construction and read only when marshal
 * runs. Each key is taken by position from the companion's field array.
 */
package app.graphql.fieldmarshal;

import ai.priledex.message.MessageFragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class ActionButtonDefault1Marshaller implements ResponseFieldMarshaller {
	public final MessageFragment.AsActionButtonDefault1 data;

	public ActionButtonDefault1Marshaller(MessageFragment.AsActionButtonDefault1 data) {
		this.data = data;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		// The indices must match AsActionButtonDefault1.Companion.getFields() order.
		writer.writeString(MessageFragment.AsActionButtonDefault1.Companion.getFields()[0], data.get__typename());
		writer.writeString(MessageFragment.AsActionButtonDefault1.Companion.getFields()[1], data.getCaption());
		// The button id is written as a string, just as the getter returns it.
		writer.writeString(MessageFragment.AsActionButtonDefault1.Companion.getFields()[2], data.getButtonId());
	}
}
