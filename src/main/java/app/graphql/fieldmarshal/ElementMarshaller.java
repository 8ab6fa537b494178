/*
 * Writes an Element value. Its type name, title, subtitle and image URL are written as strings,
 * then its buttons as a list through the ElementButtonsWriter singleton. Keys come from the
 * companion's field array by index 0 to 4.
 */
package app.graphql.fieldmarshal;

import ai.priledex.message.ElementButtonsWriter;
import ai.priledex.message.MessageFragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class ElementMarshaller implements ResponseFieldMarshaller {
	public final MessageFragment.Element data;

	public ElementMarshaller(MessageFragment.Element data) {
		this.data = data;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(MessageFragment.Element.Companion.getFields()[0], data.get__typename());
		writer.writeString(MessageFragment.Element.Companion.getFields()[1], data.getTitle());
		writer.writeString(MessageFragment.Element.Companion.getFields()[2], data.getSubtitle());
		writer.writeString(MessageFragment.Element.Companion.getFields()[3], data.getImageUrl());
		// The buttons list uses the last key, at index 4. The shared writer instance turns each
		// button into list output.
		writer.writeList(MessageFragment.Element.Companion.getFields()[4], data.getButtons(), ElementButtonsWriter.INSTANCE);
	}
}
