/*
 * Writes a widget configuration from WidgetConfigQuery to an Apollo response writer: the typename,
 * the status and the whitelabel flag, each keyed by its index in the FIELDS array.
 */
package app.chat.mutation;

import ai.priledex.obfs.notifications.WidgetConfigQuery;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class WidgetConfigMarshaller implements ResponseFieldMarshaller {
  public final WidgetConfigQuery.WidgetConfig item;

  public WidgetConfigMarshaller(WidgetConfigQuery.WidgetConfig item) {
    this.item = item;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    writer.writeString(WidgetConfigQuery.WidgetConfig.Companion.getFIELDS()[0], item.getTypename());
    // The status enum is written as its raw value string, not as the enum object.
    writer.writeString(WidgetConfigQuery.WidgetConfig.Companion.getFIELDS()[1], item.getStatus().getRawValue());
    // The whitelabel flag is written with writeBoolean at index 2.
    writer.writeBoolean(WidgetConfigQuery.WidgetConfig.Companion.getFIELDS()[2], item.getWhitelabel());
  }
}
