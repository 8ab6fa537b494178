package app.chat.mutation;

import ai.priledex.obfs.notifications.EnableNotificationsMutation;
import ai.priledex.obfs.notifications.EnableNotificationsErrorsWriterKt;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes the result of enabling notifications via FCM as its typename and error list.
 */
public final class EnableNotificationsResultMarshaller implements ResponseFieldMarshaller {
  public final EnableNotificationsMutation.EnableAndroidViaFcmNotifications result;

  public EnableNotificationsResultMarshaller(EnableNotificationsMutation.EnableAndroidViaFcmNotifications result) {
    this.result = result;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    writer.writeString(EnableNotificationsMutation.EnableAndroidViaFcmNotifications.Companion.getRESPONSE_FIELDS()[0], result.get__typename());
    // This type exposes its fields through getRESPONSE_FIELDS() and not getFields(). Index 1 is the
    // errors field, and each element is converted through the raw-value list writer.
    writer.writeList(EnableNotificationsMutation.EnableAndroidViaFcmNotifications.Companion.getRESPONSE_FIELDS()[1], result.getErrors(), EnableNotificationsErrorsWriterKt.getEnableNotificationsErrorsWriter());
  }
}
