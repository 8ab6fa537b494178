/*
 * Writes an ActiveMutation result to an Apollo response writer: the typename first, then the error
 * list, each keyed by its position in the result type's field array.
 */
package app.chat.mutation;

import ai.priledex.obfs.notifications.ActiveMutation;
import ai.priledex.obfs.notifications.ActiveErrorsWriter;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class ActiveResultMarshaller implements ResponseFieldMarshaller {
  public final ActiveMutation.ActiveResult result;

  public ActiveResultMarshaller(ActiveMutation.ActiveResult result) {
    this.result = result;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    writer.writeString(ActiveMutation.ActiveResult.Companion.getFIELDS()[0], result.getTypename());
    // Index 1 must stay the errors field, and each list element is written by the shared
    // ActiveErrorsWriter instance.
    writer.writeList(ActiveMutation.ActiveResult.Companion.getFIELDS()[1], result.getErrors(), ActiveErrorsWriter.INSTANCE);
  }
}
