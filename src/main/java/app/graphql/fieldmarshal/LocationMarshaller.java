/*
 * Writes an AsLocation value as its type name plus latitude and longitude. Each key is taken by
 * position from the companion's field array.
 */
package app.graphql.fieldmarshal;

import ai.priledex.message.MessageFragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class LocationMarshaller implements ResponseFieldMarshaller {
	public final MessageFragment.AsLocation data;

	public LocationMarshaller(MessageFragment.AsLocation data) {
		this.data = data;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(MessageFragment.AsLocation.Companion.getFields()[0], data.get__typename());
		// The coordinates go through writeDouble, so they keep their numeric type and are not
		// turned into text.
		writer.writeDouble(MessageFragment.AsLocation.Companion.getFields()[1], data.getLatitude());
		writer.writeDouble(MessageFragment.AsLocation.Companion.getFields()[2], data.getLongitude());
	}
}
