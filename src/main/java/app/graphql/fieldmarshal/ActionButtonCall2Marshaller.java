/*
 * Writes an AsActionButtonCall2 value into an Apollo ResponseWriter as three string fields: type
 * name, caption and phone number. The value is stored at construction and read only when marshal
 * runs. Each key is taken by position from the companion's field array.
 */
package app.graphql.fieldmarshal;

import ai.priledex.message.MessageFragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class ActionButtonCall2Marshaller implements ResponseFieldMarshaller {
	public final MessageFragment.AsActionButtonCall2 data;

	public ActionButtonCall2Marshaller(MessageFragment.AsActionButtonCall2 data) {
		this.data = data;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		// The indices must match AsActionButtonCall2.Companion.getFields() order.
		writer.writeString(MessageFragment.AsActionButtonCall2.Companion.getFields()[0], data.get__typename());
		writer.writeString(MessageFragment.AsActionButtonCall2.Companion.getFields()[1], data.getCaption());
		// The phone number is passed to the writer exactly as the getter returns it, with no check
		// or formatting.
		writer.writeString(MessageFragment.AsActionButtonCall2.Companion.getFields()[2], data.getPhoneNumber());
	}
}
