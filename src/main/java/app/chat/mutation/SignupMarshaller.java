/*
 * Writes a sign-up result to an Apollo response writer as three string fields in array order:
 * typename, user id and password.
 */
package app.chat.mutation;

import ai.priledex.obfs.notifications.SignUpMutation;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class SignupMarshaller implements ResponseFieldMarshaller {
  public final SignUpMutation.Signup signup;

  public SignupMarshaller(SignUpMutation.Signup signup) {
    this.signup = signup;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    // Field indexes 0, 1 and 2 must line up with typename, userId and password in the Signup field
    // array.
    writer.writeString(SignUpMutation.Signup.Companion.getFIELDS()[0], signup.get__typename());
    writer.writeString(SignUpMutation.Signup.Companion.getFIELDS()[1], signup.getUserId());
    writer.writeString(SignUpMutation.Signup.Companion.getFIELDS()[2], signup.getPassword());
  }
}
