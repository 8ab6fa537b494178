/*
 * Suspending credential calls keyed by instance id: submitForm yields Credentials, while signIn
 * and exchangeToken each resume with a String.
 */
package app.remote;

import app.chat.model.Credentials;

import kotlin.coroutines.Continuation;

public interface CredentialService {
    Object exchangeToken(String instanceId, String userId, String conversationId, String jwtToken, Continuation<? super String> continuation);
    Object signIn(String instanceId, Credentials credentials, Continuation<? super String> continuation);
    Object submitForm(String instanceId, String userId, Continuation<? super Credentials> continuation);
}
