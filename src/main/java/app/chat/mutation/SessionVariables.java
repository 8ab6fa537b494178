/*
 * Exposes a SignInMutation's inputs as Apollo operation variables: an ordered map of the same
 * fields SessionInputMarshaller writes, with the two optional inputs added only when defined.
 */
package app.chat.mutation;

import ai.priledex.obfs.notifications.SignInMutation;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SessionVariables extends Operation.Variables {

  public final SignInMutation session;

  public SessionVariables(SignInMutation session) {
    this.session = session;
  }


  @Override
  public final InputFieldMarshaller marshaller() {
    return new SessionInputMarshaller(session);
  }

  @Override
  public final Map<String, Object> valueMap() {
    Map<String, Object> valueMap = new LinkedHashMap<>();
    valueMap.put("appId", session.getAppId());
    valueMap.put("instanceId", session.getInstanceId());
    valueMap.put("authorId", session.getAuthorId());
    // Unlike the marshaller, which writes getRawValue(), the map stores the auth type object
    // itself.
    valueMap.put("authType", session.getAuthType());
    // Keys for undefined optionals are absent from the map. For example, with neither authToken
    // nor password defined, the map has four entries.
    if (session.getAuthToken().defined) {
      valueMap.put("authToken", session.getAuthToken().value);
    }
    if (session.getPassword().defined) {
      valueMap.put("password", session.getPassword().value);
    }
    return valueMap;
  }
}
