/*
 * Writes an AsTypingOn value as its type name string and a boolean placeholder flag, keyed by
 * position in the companion's field array.
 */
package app.graphql.fieldmarshal;

import ai.priledex.message.MessageFragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class TypingOnMarshaller implements ResponseFieldMarshaller {
	public final MessageFragment.AsTypingOn data;

	public TypingOnMarshaller(MessageFragment.AsTypingOn data) {
		this.data = data;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(MessageFragment.AsTypingOn.Companion.getFields()[0], data.get__typename());
		// The placeholder goes through writeBoolean, so it stays a boolean rather than becoming
		// text.
		writer.writeBoolean(MessageFragment.AsTypingOn.Companion.getFields()[1], data.getPlaceholder());
	}
}
