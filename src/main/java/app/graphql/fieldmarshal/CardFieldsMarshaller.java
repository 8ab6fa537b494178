/*
 * Writes a button object into an Apollo response writer by writing its typename string first and
 * then handing over up to three inline-fragment variants: default, URL and call. Only index 0 of
 * the companion field array is used here, because each variant writes its own fields through its
 * own marshaller.
 */
package app.graphql.fieldmarshal;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class CardFieldsMarshaller implements ResponseFieldMarshaller {
  public final ai.priledex.message.MessageFragment.Button1 data;

  public CardFieldsMarshaller(ai.priledex.message.MessageFragment.Button1 data) {
    this.data = data;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    writer.writeString(ai.priledex.message.MessageFragment.Button1.Companion.getFields()[0], data.get__typename());
    final ai.priledex.message.MessageFragment.AsActionButtonDefault asActionButtonDefault = data.getAsActionButtonDefault();
    // When a variant is absent, null is passed in place of a marshaller, so writeFragment is still
    // called once for each of the three variants, always in the same order.
    writer.writeFragment(asActionButtonDefault != null ? asActionButtonDefault.marshaller() : null);
    final ai.priledex.message.MessageFragment.AsActionButtonUrl asActionButtonUrl = data.getAsActionButtonUrl();
    writer.writeFragment(asActionButtonUrl != null ? asActionButtonUrl.marshaller() : null);
    final ai.priledex.message.MessageFragment.AsActionButtonCall asActionButtonCall = data.getAsActionButtonCall();
    writer.writeFragment(asActionButtonCall != null ? asActionButtonCall.marshaller() : null);
  }
}
