/*
 * Writes an AsPersistentButtonsTemplate: type name and message as strings, then its buttons as a
 * list through the shared PersistentButtonsWriter singleton. Keys are taken by index 0 to 2 from
 * the companion's field array.
 */
package app.graphql.fieldmarshal;

import ai.priledex.message.MessageFragment;
import ai.priledex.message.PersistentButtonsWriter;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class PersistentButtonsTemplateMarshaller implements ResponseFieldMarshaller {
	public final MessageFragment.AsPersistentButtonsTemplate data;

	public PersistentButtonsTemplateMarshaller(MessageFragment.AsPersistentButtonsTemplate data) {
		this.data = data;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(MessageFragment.AsPersistentButtonsTemplate.Companion.getFields()[0], data.get__typename());
		writer.writeString(MessageFragment.AsPersistentButtonsTemplate.Companion.getFields()[1], data.getMessage());
		// The buttons list uses the last key. The singleton writer turns each button into list
		// output.
		writer.writeList(MessageFragment.AsPersistentButtonsTemplate.Companion.getFields()[2], data.getButtons(), PersistentButtonsWriter.INSTANCE);
	}
}
