/*
 * Writes a button object into an Apollo response writer as its typename string, followed by up to
 * three numbered inline-fragment variants: default, URL and call. Each variant writes its own
 * fields through its own marshaller, so only index 0 of the companion field array is used directly
 * here.
 */
package app.graphql.fieldmarshal;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class ReviewFieldsMarshaller implements ResponseFieldMarshaller {
  public final ai.priledex.message.MessageFragment.Button2 data;

  public ReviewFieldsMarshaller(ai.priledex.message.MessageFragment.Button2 data) {
    this.data = data;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    writer.writeString(ai.priledex.message.MessageFragment.Button2.Companion.getFields()[0], data.get__typename());
    final ai.priledex.message.MessageFragment.AsActionButtonDefault1 asActionButtonDefault1 = data.getAsActionButtonDefault1();
    // An absent variant passes null instead of a marshaller, so the writer sees three
    // writeFragment calls in a fixed order whichever variant is present.
    writer.writeFragment(asActionButtonDefault1 != null ? asActionButtonDefault1.marshaller() : null);
    final ai.priledex.message.MessageFragment.AsActionButtonUrl1 asActionButtonUrl1 = data.getAsActionButtonUrl1();
    writer.writeFragment(asActionButtonUrl1 != null ? asActionButtonUrl1.marshaller() : null);
    final ai.priledex.message.MessageFragment.AsActionButtonCall1 asActionButtonCall1 = data.getAsActionButtonCall1();
    writer.writeFragment(asActionButtonCall1 != null ? asActionButtonCall1.marshaller() : null);
  }
}
