/*
 * Writes a Metadata value as seven string fields in a fixed order: type name, instance id, app id,
 * user id, first name, last name and profile picture URL. Every key is taken by index 0 to 6 from
 * the companion's field array, so each getter must stay paired with its index.
 */
package app.graphql.fieldmarshal;

import ai.priledex.message.MessageFragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class MetadataMarshaller implements ResponseFieldMarshaller {
	public final MessageFragment.Metadata data;

	public MetadataMarshaller(MessageFragment.Metadata data) {
		this.data = data;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(MessageFragment.Metadata.Companion.getFields()[0], data.get__typename());
		writer.writeString(MessageFragment.Metadata.Companion.getFields()[1], data.getInstanceId());
		writer.writeString(MessageFragment.Metadata.Companion.getFields()[2], data.getAppId());
		// The user and profile fields are written as the getters return them, with no
		// transformation.
		writer.writeString(MessageFragment.Metadata.Companion.getFields()[3], data.getUserId());
		writer.writeString(MessageFragment.Metadata.Companion.getFields()[4], data.getFirstName());
		writer.writeString(MessageFragment.Metadata.Companion.getFields()[5], data.getLastName());
		writer.writeString(MessageFragment.Metadata.Companion.getFields()[6], data.getProfilePictureUrl());
	}
}
