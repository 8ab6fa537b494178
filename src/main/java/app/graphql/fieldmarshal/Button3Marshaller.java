/*
 * Writes a Button3 value. It writes the type name as a keyed string, then each of three button
 * variants (default, URL and call) as a fragment. A variant that is absent gives the writer a null
 * fragment marshaller. A variant that is present supplies its own marshaller, which writes that
 * variant's fields.
 */
package app.graphql.fieldmarshal;

import ai.priledex.message.MessageFragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class Button3Marshaller implements ResponseFieldMarshaller {
	public final MessageFragment.Button3 data;

	public Button3Marshaller(MessageFragment.Button3 data) {
		this.data = data;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		writer.writeString(MessageFragment.Button3.Companion.getFields()[0], data.get__typename());
		// Unlike the type name, fragments take no key from the field array. They are written in a
		// fixed order: default, then URL, then call.
		final MessageFragment.AsActionButtonDefault2 asActionButtonDefault2 = this.data.getAsActionButtonDefault2();
		writer.writeFragment(asActionButtonDefault2 != null ? asActionButtonDefault2.marshaller() : null);
		final MessageFragment.AsActionButtonUrl2 asActionButtonUrl2 = this.data.getAsActionButtonUrl2();
		writer.writeFragment(asActionButtonUrl2 != null ? asActionButtonUrl2.marshaller() : null);
		final MessageFragment.AsActionButtonCall2 asActionButtonCall2 = this.data.getAsActionButtonCall2();
		writer.writeFragment(asActionButtonCall2 != null ? asActionButtonCall2.marshaller() : null);
	}
}
