/*
 * Writes an AsCarouselTemplate with three fields: its type name, its ratio as a string, and its
 * list of elements. The list is handed to the shared CarouselElementsWriter singleton, which the
 * Apollo writer uses to emit the list items.
 */
package app.graphql.fieldmarshal;

import ai.priledex.message.CarouselElementsWriter;
import ai.priledex.message.MessageFragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class CarouselTemplateMarshaller implements ResponseFieldMarshaller {
	public final MessageFragment.AsCarouselTemplate data;

	public CarouselTemplateMarshaller(MessageFragment.AsCarouselTemplate data) {
		this.data = data;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(MessageFragment.AsCarouselTemplate.Companion.getFields()[0], data.get__typename());
		// The ratio is an enum, so its raw string value is written rather than the Java constant.
		writer.writeString(MessageFragment.AsCarouselTemplate.Companion.getFields()[1], data.getRatio().getRawValue());
		writer.writeList(MessageFragment.AsCarouselTemplate.Companion.getFields()[2], data.getElements(), CarouselElementsWriter.INSTANCE);
	}
}
