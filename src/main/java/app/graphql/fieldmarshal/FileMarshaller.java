/*
 * Writes an AsFile value: type name, file id, URL, file type and an optional nested dimensions
 * object. The four scalar fields are strings. The dimensions object delegates to its own
 * marshaller.
 */
package app.graphql.fieldmarshal;

import ai.priledex.message.MessageFragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class FileMarshaller implements ResponseFieldMarshaller {
	public final MessageFragment.AsFile data;

	public FileMarshaller(MessageFragment.AsFile data) {
		this.data = data;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(MessageFragment.AsFile.Companion.getFields()[0], data.get__typename());
		writer.writeString(MessageFragment.AsFile.Companion.getFields()[1], data.getFileId());
		writer.writeString(MessageFragment.AsFile.Companion.getFields()[2], data.getUrl());
		// The file type is an enum, so its raw string value is written.
		writer.writeString(MessageFragment.AsFile.Companion.getFields()[3], data.getFileType().getRawValue());
		// Dimensions are optional. When they are absent, writeObject receives a null marshaller
		// for key 4. When they are present, the nested value writes its own width and height.
		ResponseField field = MessageFragment.AsFile.Companion.getFields()[4];
		final MessageFragment.Dimensions dimensions = data.getDimensions();
		writer.writeObject(field, dimensions != null ? dimensions.marshaller() : null);
	}
}
