/*
 * Writes an AsQuickButtonsTemplate: type name and message as strings, then its buttons as a list
 * through the shared QuickButtonsWriter singleton. Keys are taken by index 0 to 2 from the
 * companion's field array.
 */
package app.graphql.fieldmarshal;

import ai.priledex.message.MessageFragment;
import ai.priledex.message.QuickButtonsWriter;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class QuickButtonsTemplateMarshaller implements ResponseFieldMarshaller {
	public final MessageFragment.AsQuickButtonsTemplate data;

	public QuickButtonsTemplateMarshaller(MessageFragment.AsQuickButtonsTemplate data) {
		this.data = data;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(MessageFragment.AsQuickButtonsTemplate.Companion.getFields()[0], data.get__typename());
		writer.writeString(MessageFragment.AsQuickButtonsTemplate.Companion.getFields()[1], data.getMessage());
		// The buttons list uses the last key, at index 2.
		writer.writeList(MessageFragment.AsQuickButtonsTemplate.Companion.getFields()[2], data.getButtons(), QuickButtonsWriter.INSTANCE);
	}
}
