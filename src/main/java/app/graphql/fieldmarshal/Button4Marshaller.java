/*
 * Writes a Button4 value. It writes the type name as a keyed string, then each of three button
 * variants (default, URL and call) as a fragment. A variant that is absent gives the writer a null
 * fragment marshaller. A variant that is present supplies its own marshaller, which writes that
 * variant's fields.
 */
package app.graphql.fieldmarshal;

import ai.priledex.message.MessageFragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class Button4Marshaller implements ResponseFieldMarshaller {
	public final MessageFragment.Button4 data;

	public Button4Marshaller(MessageFragment.Button4 data) {
		this.data = data;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(MessageFragment.Button4.Companion.getFields()[0], data.get__typename());
		// Unlike the type name, fragments take no key from the field array. They are written in a
		// fixed order: default, then URL, then call.
		final MessageFragment.AsActionButtonDefault3 asActionButtonDefault3 = this.data.getAsActionButtonDefault3();
		writer.writeFragment(asActionButtonDefault3 != null ? asActionButtonDefault3.marshaller() : null);
		final MessageFragment.AsActionButtonUrl3 asActionButtonUrl3 = this.data.getAsActionButtonUrl3();
		writer.writeFragment(asActionButtonUrl3 != null ? asActionButtonUrl3.marshaller() : null);
		final MessageFragment.AsActionButtonCall3 asActionButtonCall3 = this.data.getAsActionButtonCall3();
		writer.writeFragment(asActionButtonCall3 != null ? asActionButtonCall3.marshaller() : null);
	}
}
