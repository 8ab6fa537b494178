package app.graphql.fieldmarshal;

import ai.priledex.message.MessageFragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes a message payload as its typename plus every variant fragment, one after another.
 */
public final class PayloadMarshaller implements ResponseFieldMarshaller {
	public final MessageFragment.Payload data;

	public PayloadMarshaller(MessageFragment.Payload data) {
		this.data = data;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		// The typename is written first so a reader can choose the matching variant.
		writer.writeString(MessageFragment.Payload.Companion.getFields()[0], data.get__typename());
		// Each variant getter yields null unless the payload is that kind, so normally one
		// fragment carries data.
		final MessageFragment.AsText data = this.data.getAsText();
		// Null fragments are passed through unchanged, so absent variants add no fields.
		writer.writeFragment(data != null ? data.marshaller() : null);
		final MessageFragment.AsFile data1 = this.data.getAsFile();
		writer.writeFragment(data1 != null ? data1.marshaller() : null);
		final MessageFragment.AsButton data2 = this.data.getAsButton();
		writer.writeFragment(data2 != null ? data2.marshaller() : null);
		final MessageFragment.AsUrlButtonTemplate data3 = this.data.getAsUrlButtonTemplate();
		writer.writeFragment(data3 != null ? data3.marshaller() : null);
		final MessageFragment.AsCallButtonTemplate data4 = this.data.getAsCallButtonTemplate();
		writer.writeFragment(data4 != null ? data4.marshaller() : null);
		final MessageFragment.AsQuickButtonsTemplate data5 = this.data.getAsQuickButtonsTemplate();
		writer.writeFragment(data5 != null ? data5.marshaller() : null);
		final MessageFragment.AsPersistentButtonsTemplate data6 = this.data.getAsPersistentButtonsTemplate();
		writer.writeFragment(data6 != null ? data6.marshaller() : null);
		final MessageFragment.AsImageTemplate data7 = this.data.getAsImageTemplate();
		writer.writeFragment(data7 != null ? data7.marshaller() : null);
		final MessageFragment.AsCarouselTemplate data8 = this.data.getAsCarouselTemplate();
		writer.writeFragment(data8 != null ? data8.marshaller() : null);
		final MessageFragment.AsTypingOn data9 = this.data.getAsTypingOn();
		writer.writeFragment(data9 != null ? data9.marshaller() : null);
		final MessageFragment.AsLocationTemplate data10 = this.data.getAsLocationTemplate();
		writer.writeFragment(data10 != null ? data10.marshaller() : null);
		final MessageFragment.AsLocation data11 = this.data.getAsLocation();
		writer.writeFragment(data11 != null ? data11.marshaller() : null);
		final MessageFragment.AsVideoTemplate data12 = this.data.getAsVideoTemplate();
		writer.writeFragment(data12 != null ? data12.marshaller() : null);
		final MessageFragment.AsAudioTemplate data13 = this.data.getAsAudioTemplate();
		writer.writeFragment(data13 != null ? data13.marshaller() : null);
		// A new payload kind needs another getter and writeFragment call here, or it is silently
		// dropped.
		final MessageFragment.AsAnnouncement data14 = this.data.getAsAnnouncement();
		writer.writeFragment(data14 != null ? data14.marshaller() : null);
	}
}
