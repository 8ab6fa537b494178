/*
 * Writes a Payload value. It writes the type name first, then attempts every possible variant in
 * turn as a fragment: text, file, button, the URL, call, quick, persistent, image and carousel
 * templates, typing, location template, location, video, audio and announcement. Each getter
 * returns either a variant instance or null. A present variant supplies its own marshaller, and an
 * absent one gives the writer a null fragment marshaller. For example, a text-only payload writes
 * its type name and then passes the text variant's marshaller, followed by fourteen null
 * fragments.
 */
package app.graphql.fieldmarshal;

import ai.priledex.message.MessageFragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class PayloadMarshaller implements ResponseFieldMarshaller {
	public final MessageFragment.Payload data;

	public PayloadMarshaller(MessageFragment.Payload data) {
		this.data = data;
	}

	@Override
	public final void marshal(ResponseWriter writer) {
		// Only the type name uses a key from the field array. All the variants below are keyless
		// fragments.
		writer.writeString(MessageFragment.Payload.Companion.getFields()[0], data.get__typename());
		// Each variant follows the same pattern: fetch it once into a local, then choose between
		// its marshaller and null. This keeps the call free of a null dereference.
		final MessageFragment.AsText asText = this.data.getAsText();
		writer.writeFragment(asText != null ? asText.marshaller() : null);
		final MessageFragment.AsFile asFile = this.data.getAsFile();
		writer.writeFragment(asFile != null ? asFile.marshaller() : null);
		final MessageFragment.AsButton asButton = this.data.getAsButton();
		writer.writeFragment(asButton != null ? asButton.marshaller() : null);
		// Template variants follow the plain text, file and button variants. Their order here
		// fixes the order in which their fields are written.
		final MessageFragment.AsUrlButtonTemplate asUrlButtonTemplate = this.data.getAsUrlButtonTemplate();
		writer.writeFragment(asUrlButtonTemplate != null ? asUrlButtonTemplate.marshaller() : null);
		final MessageFragment.AsCallButtonTemplate asCallButtonTemplate = this.data.getAsCallButtonTemplate();
		writer.writeFragment(asCallButtonTemplate != null ? asCallButtonTemplate.marshaller() : null);
		final MessageFragment.AsQuickButtonsTemplate asQuickButtonsTemplate = this.data.getAsQuickButtonsTemplate();
		writer.writeFragment(asQuickButtonsTemplate != null ? asQuickButtonsTemplate.marshaller() : null);
		final MessageFragment.AsPersistentButtonsTemplate asPersistentButtonsTemplate = this.data.getAsPersistentButtonsTemplate();
		writer.writeFragment(asPersistentButtonsTemplate != null ? asPersistentButtonsTemplate.marshaller() : null);
		final MessageFragment.AsImageTemplate asImageTemplate = this.data.getAsImageTemplate();
		writer.writeFragment(asImageTemplate != null ? asImageTemplate.marshaller() : null);
		final MessageFragment.AsCarouselTemplate asCarouselTemplate = this.data.getAsCarouselTemplate();
		writer.writeFragment(asCarouselTemplate != null ? asCarouselTemplate.marshaller() : null);
		// The typing variant is handled like any other variant, through its own marshaller.
		final MessageFragment.AsTypingOn asTypingOn = this.data.getAsTypingOn();
		writer.writeFragment(asTypingOn != null ? asTypingOn.marshaller() : null);
		final MessageFragment.AsLocationTemplate asLocationTemplate = this.data.getAsLocationTemplate();
		writer.writeFragment(asLocationTemplate != null ? asLocationTemplate.marshaller() : null);
		final MessageFragment.AsLocation asLocation = this.data.getAsLocation();
		writer.writeFragment(asLocation != null ? asLocation.marshaller() : null);
		final MessageFragment.AsVideoTemplate asVideoTemplate = this.data.getAsVideoTemplate();
		writer.writeFragment(asVideoTemplate != null ? asVideoTemplate.marshaller() : null);
		final MessageFragment.AsAudioTemplate asAudioTemplate = this.data.getAsAudioTemplate();
		writer.writeFragment(asAudioTemplate != null ? asAudioTemplate.marshaller() : null);
		// The announcement variant is the last of the fifteen fragment calls.
		final MessageFragment.AsAnnouncement asAnnouncement = this.data.getAsAnnouncement();
		writer.writeFragment(asAnnouncement != null ? asAnnouncement.marshaller() : null);
	}
}
