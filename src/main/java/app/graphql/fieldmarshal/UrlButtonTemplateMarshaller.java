/*
 * Writes an AsUrlButtonTemplate as four string fields: type name, message, caption and URL. The
 * value is stored at construction and read when marshal runs.
 */
package app.graphql.fieldmarshal;

import ai.priledex.message.MessageFragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class UrlButtonTemplateMarshaller implements ResponseFieldMarshaller {
	public final MessageFragment.AsUrlButtonTemplate data;

	public UrlButtonTemplateMarshaller(MessageFragment.AsUrlButtonTemplate data) {
		this.data = data;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		// Indices 0 to 3 must line up with AsUrlButtonTemplate.Companion.getFields() order.
		writer.writeString(MessageFragment.AsUrlButtonTemplate.Companion.getFields()[0], data.get__typename());
		writer.writeString(MessageFragment.AsUrlButtonTemplate.Companion.getFields()[1], data.getMessage());
		writer.writeString(MessageFragment.AsUrlButtonTemplate.Companion.getFields()[2], data.getCaption());
		// The URL is written unchanged as a string under the last key, with no check or encoding.
		writer.writeString(MessageFragment.AsUrlButtonTemplate.Companion.getFields()[3], data.getUrl());
	}
}
