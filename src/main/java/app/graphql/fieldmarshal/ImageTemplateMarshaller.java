/*
 * Writes an AsImageTemplate: type name and URL as strings, an optional nested Dimensions1 object,
 * and a list of buttons. The buttons are emitted through the shared ImageButtonsWriter singleton.
 */
package app.graphql.fieldmarshal;

import ai.priledex.message.ImageButtonsWriter;
import ai.priledex.message.MessageFragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class ImageTemplateMarshaller implements ResponseFieldMarshaller {
	public final MessageFragment.AsImageTemplate data;

	public ImageTemplateMarshaller(MessageFragment.AsImageTemplate data) {
		this.data = data;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(MessageFragment.AsImageTemplate.Companion.getFields()[0], data.get__typename());
		writer.writeString(MessageFragment.AsImageTemplate.Companion.getFields()[1], data.getUrl());
		// Key 2 holds the nested dimensions. A null value becomes a null object marshaller instead
		// of a call on null.
		ResponseField field = MessageFragment.AsImageTemplate.Companion.getFields()[2];
		final MessageFragment.Dimensions1 dimensions = data.getDimensions();
		writer.writeObject(field, dimensions != null ? dimensions.marshaller() : null);
		// The buttons list takes the last key, at index 3.
		writer.writeList(MessageFragment.AsImageTemplate.Companion.getFields()[3], data.getButtons(), ImageButtonsWriter.INSTANCE);
	}
}
