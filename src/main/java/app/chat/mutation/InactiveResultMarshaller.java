/*
 * Writes an InactiveMutation's inactive result to an Apollo response writer: the typename from
 * field 0, then the errors list from field 1.
 */
package app.chat.mutation;

import ai.priledex.obfs.notifications.InactiveErrorsWriter;
import ai.priledex.obfs.notifications.InactiveMutation;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class InactiveResultMarshaller implements ResponseFieldMarshaller {
  /**
   * The nested result being written; it is stored as given and read again on every marshal call.
   */
  public final InactiveMutation.InactiveData.Inactive inactive;

  public InactiveResultMarshaller(InactiveMutation.InactiveData.Inactive inactive) {
    this.inactive = inactive;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    writer.writeString(InactiveMutation.InactiveData.Inactive.Companion.getFields()[0], inactive.get__typename());
    // Elements of the errors list are written by the shared InactiveErrorsWriter instance.
    writer.writeList(InactiveMutation.InactiveData.Inactive.Companion.getFields()[1], inactive.getErrors(), InactiveErrorsWriter.INSTANCE);
  }
}
