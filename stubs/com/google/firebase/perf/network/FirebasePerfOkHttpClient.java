/* Stand-in for Firebase Performance's OkHttp wrapper (not served by any registry): a plain
 * pass-through to OkHttp's own Call, with no performance tracing. */
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
