/*
 * Writes a sign-in mutation's inputs to an Apollo input writer: the app, instance and author ids
 * and the auth type's raw string, then authToken and password only when each optional input is
 * defined.
 */
package app.chat.mutation;

import ai.priledex.obfs.notifications.SignInMutation;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public final class SessionInputMarshaller implements InputFieldMarshaller {

  public final SignInMutation session;

  public SessionInputMarshaller(SignInMutation session) {
    this.session = session;
  }

  @Override
  public final void marshal(InputFieldWriter writer) throws IOException {
    writer.writeString("appId", session.getAppId());
    writer.writeString("instanceId", session.getInstanceId());
    writer.writeString("authorId", session.getAuthorId());
    // The auth type enum is written as its raw value string.
    writer.writeString("authType", session.getAuthType().getRawValue());
    // An undefined optional is left out of the output entirely rather than written as null.
    if (session.getAuthToken().defined) {
      writer.writeString("authToken", session.getAuthToken().value);
    }
    if (session.getPassword().defined) {
      writer.writeString("password", session.getPassword().value);
    }
  }
}
