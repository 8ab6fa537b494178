package app.remote;

import app.chat.model.Credentials;

import kotlin.coroutines.Continuation;

/**
 * Authentication calls; results arrive through the passed continuations as coroutine suspensions.
 */
public interface CredentialService {
    Object exchangeToken(String str, String str2, String str3, String str4, Continuation<? super String> continuation);
    Object signIn(String str, Credentials credentials, Continuation<? super String> continuation);
    Object submitForm(String str, String str2, Continuation<? super Credentials> continuation);
}
