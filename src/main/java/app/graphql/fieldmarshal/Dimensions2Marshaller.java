/*
 * Writes a MessageFragment.Dimensions value as its type name plus integer width and height. Each
 * key is taken by position from the companion's field array.
 */
package app.graphql.fieldmarshal;

import ai.priledex.message.MessageFragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class Dimensions2Marshaller implements ResponseFieldMarshaller {
	public final MessageFragment.Dimensions data;

	public Dimensions2Marshaller(MessageFragment.Dimensions data) {
		this.data = data;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(MessageFragment.Dimensions.Companion.getFields()[0], data.get__typename());
		// Width and height go through writeInt, so they stay numbers in the output rather than
		// strings.
		writer.writeInt(MessageFragment.Dimensions.Companion.getFields()[1], data.getWidth());
		writer.writeInt(MessageFragment.Dimensions.Companion.getFields()[2], data.getHeight());
	}
}
