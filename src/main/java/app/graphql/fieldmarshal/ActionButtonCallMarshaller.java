/*
 * Writes an AsActionButtonCall value into an Apollo ResponseWriter as three string fields: type
 * name, caption and phone number. The value is stored at construction and read only when marshal
 * runs. Every key comes from the companion's field array by position, with no lookup by name.
 */
package app.graphql.fieldmarshal;

import ai.priledex.message.MessageFragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class ActionButtonCallMarshaller implements ResponseFieldMarshaller {
	public final MessageFragment.AsActionButtonCall data;

	public ActionButtonCallMarshaller(MessageFragment.AsActionButtonCall data) {
		this.data = data;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		// The indices must line up with AsActionButtonCall.Companion.getFields(), or values land under the
		// wrong keys.
		writer.writeString(MessageFragment.AsActionButtonCall.Companion.getFields()[0], data.get__typename());
		writer.writeString(MessageFragment.AsActionButtonCall.Companion.getFields()[1], data.getCaption());
		// The phone number is passed to the writer exactly as the getter returns it, with no check
		// or formatting.
		writer.writeString(MessageFragment.AsActionButtonCall.Companion.getFields()[2], data.getPhoneNumber());
	}
}
