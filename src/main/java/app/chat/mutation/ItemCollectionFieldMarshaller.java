package app.chat.mutation;

import ai.priledex.obfs.notifications.EnableNotificationsMutation;
import ai.priledex.obfs.notifications.RawValueListWriterKt;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes the result of enabling notifications via FCM as its typename and error list.
 */
public final class ItemCollectionFieldMarshaller implements ResponseFieldMarshaller {
  public final EnableNotificationsMutation.EnableAndroidViaFcmNotifications items;

  public ItemCollectionFieldMarshaller(EnableNotificationsMutation.EnableAndroidViaFcmNotifications items) {
    this.items = items;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    writer.writeString(EnableNotificationsMutation.EnableAndroidViaFcmNotifications.Companion.getRESPONSE_FIELDS()[0], items.get__typename());
    // This type exposes its fields through getRESPONSE_FIELDS() and not getFields(). Index 1 is the
    // errors field, and each element is converted through the raw-value list writer.
    writer.writeList(EnableNotificationsMutation.EnableAndroidViaFcmNotifications.Companion.getRESPONSE_FIELDS()[1], items.getErrors(), RawValueListWriterKt.getRawValueListWriter());
  }
}
