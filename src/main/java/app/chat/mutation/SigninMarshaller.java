/*
 * Writes the sign-in payload: the typename, then the optional result object, then the credential
 * error list, each keyed by its position in the Signin field array.
 */
package app.chat.mutation;

import ai.priledex.obfs.notifications.SignInMutation;
import ai.priledex.obfs.notifications.CredentialErrorListWriter;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class SigninMarshaller implements ResponseFieldMarshaller {
  public final SignInMutation.Signin result;

  public SigninMarshaller(SignInMutation.Signin result) {
    this.result = result;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    writer.writeString(SignInMutation.Signin.Companion.getFIELDS()[0], result.get__typename());
    ResponseField resultField = SignInMutation.Signin.Companion.getFIELDS()[1];
    SignInMutation.Result signInResult = result.getResult();
    // A null result is passed as a null marshaller, so the writer records the field as null.
    // Otherwise the nested result's own marshaller writes its fields.
    writer.writeObject(resultField, signInResult != null ? signInResult.marshaller() : null);
    // Index 2 is the errors field; its elements go through CredentialErrorListWriter.INSTANCE.
    writer.writeList(SignInMutation.Signin.Companion.getFIELDS()[2], result.getErrors(), CredentialErrorListWriter.INSTANCE);
  }
}
