/*
 * Contract for uploading a file of a given MIME type to an API using an auth token and an id,
 * written in Kotlin's continuation-passing form.
 */
package app.network;

import ai.priledex.message.model.MimeType;

import java.io.File;

import app.rest.SendFileRestResponse;

import kotlin.coroutines.Continuation;

public interface FileUploader {
    /**
     * Returns Object because a Kotlin suspend call compiled into this form returns either the
     * upload response or a suspension marker.
     */
    Object upload(MimeType mimeType, File file, String api, String authToken, String mId, Continuation<? super SendFileRestResponse> continuation);
}
