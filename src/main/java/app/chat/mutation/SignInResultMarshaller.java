/*
 * Writes a sign-in result to an Apollo response writer as two strings: its typename at field index
 * 0 and its token at index 1.
 */
package app.chat.mutation;

import ai.priledex.obfs.notifications.SignInMutation;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class SignInResultMarshaller implements ResponseFieldMarshaller {
  public final SignInMutation.Result field;

  public SignInResultMarshaller(SignInMutation.Result field) {
    this.field = field;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    // Both writes use descriptors from the same getFIELDS() array, so that array must place
    // typename before token.
    writer.writeString(SignInMutation.Result.Companion.getFIELDS()[0], field.get__typename());
    writer.writeString(SignInMutation.Result.Companion.getFIELDS()[1], field.getToken());
  }
}
