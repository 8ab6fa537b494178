/*
 * Writes a disable-notifications result to an Apollo response writer: its typename, then its error
 * list.
 */
package app.chat.mutation;

import ai.priledex.obfs.notifications.ErrorCodesWriter;
import ai.priledex.obfs.notifications.DisableNotificationsMutation;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class DisableNotificationsResultMarshaller implements ResponseFieldMarshaller {
  public final DisableNotificationsMutation.NotificationResult result;

  public DisableNotificationsResultMarshaller(DisableNotificationsMutation.NotificationResult result) {
    this.result = result;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    // Field descriptors here come from Creator.getFields(), not a Companion. Index 0 is the
    // typename field and index 1 the errors list, so the array order must match these writes.
    writer.writeString(DisableNotificationsMutation.NotificationResult.Creator.getFields()[0], result.getTypename());
    // Each error element is written by ErrorCodesWriter.INSTANCE.
    writer.writeList(DisableNotificationsMutation.NotificationResult.Creator.getFields()[1], result.getErrors(), ErrorCodesWriter.INSTANCE);
  }
}
