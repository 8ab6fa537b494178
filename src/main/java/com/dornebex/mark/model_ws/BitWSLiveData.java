/*
 * Keeps one OkHttp WebSocket to WsUrls.getSpotUrl() open while this singleton LiveData has active
 * observers, and turns its callbacks into WSEventBean values. observe and onActive call connect,
 * whose compare-and-set on the static disconnected flag lets only one socket open until the flag
 * returns to true; onInactive closes it. Open and failure callbacks publish through postValue,
 * while each text message is posted to MainThreadHandler and set with setValue. Close and failure
 * callbacks act only when they come from the socket currently stored.
 */
package com.dornebex.mark.model_ws;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.dornebex.frame.util.LogUtils;
import com.dornebex.mark.model_ws.model.WSEventBean;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.websocket.endpoint.MainThreadHandler;
import app.websocket.endpoint.WsUrls;

public class BitWSLiveData extends LiveData<WSEventBean> {

    /**
     * Starts true so the first connect succeeds; connect sets it false before the handshake
     * finishes, so another call during the handshake opens nothing.
     */
    public static final AtomicBoolean disconnected = new AtomicBoolean(true);
    /**
     * The socket that listener callbacks compare against; each connect replaces it and disconnect
     * does not clear it.
     */
    public static WebSocket socket;

    private BitWSLiveData() {
    }

    /**
     * The JVM initialises this holder, and so INSTANCE, once and thread-safely on first use.
     */
    public static class InstanceHolder {
        public static final BitWSLiveData INSTANCE = new BitWSLiveData();

        public static BitWSLiveData getInstance() {
            return INSTANCE;
        }
    }

    public static BitWSLiveData getInstance() {
        return InstanceHolder.getInstance();
    }


    /**
     * setValue must run on the main thread, so this is reached only through the runnable posted in
     * dispatchOnMainThread.
     */
    private void setMessageValue(String message) {
        setValue(new WSEventBean(4, message));
    }

    /**
     * Shares the instance lock with connect, so a callback arriving while connect is still
     * assigning socket waits and then compares against the new one.
     */
    private synchronized boolean isCurrent(WebSocket webSocket) {
        return webSocket == socket;
    }

    public synchronized void connect() {
        try {
            LogUtils.d("BitWS--->", "Attempting to connect");
            // If building the request throws, the flag is already false and disconnect does
            // nothing while socket is null, so later connect calls are skipped.
            if (disconnected.compareAndSet(true, false)) {
                LogUtils.d("BitWS--->", "Connecting...");

                String webSocketAddress = WsUrls.getSpotUrl();
                LogUtils.d("BitWS--->", "WS URL:" + webSocketAddress);
                Request request = new Request.Builder().url(webSocketAddress).build();
                socket = new OkHttpClient().newWebSocket(request, createListener());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void disconnect() {
        if (socket != null) {
            // 1000 is the WebSocket normal-closure code; the flag is set here rather than in
            // onClosed so an immediate connect opens a fresh socket.
            socket.close(1000, "Done using");
            disconnected.set(true);
        }
    }

    @NotNull
    public final WebSocketListener createListener() {
        return new WebSocketListener() {
            @Override
            public void onOpen(@NotNull WebSocket webSocket, @NotNull Response response) {
                super.onOpen(webSocket, response);
                LogUtils.d("BitWS--->", "onOpen");
                disconnected.set(false);
                // postValue keeps only the latest pending value, so an open quickly followed by a
                // failure may reach observers only as the failure event.
                postValue(new WSEventBean(1, ""));
            }

            @Override
            public void onMessage(@NotNull WebSocket webSocket, @NotNull String text) {
                // Handing each message over separately gives each its own setValue, where
                // postValue could drop all but the latest.
                dispatchOnMainThread(text);
            }

            @Override
            public void onClosed(@NotNull WebSocket webSocket, int code, @NotNull String reason) {
                super.onClosed(webSocket, code, reason);
                // A replaced socket closing late must not mark the newer connection as
                // disconnected.
                if (isCurrent(webSocket)) {
                    disconnected.set(true);
                }
            }

            @Override
            public void onFailure(@NotNull WebSocket webSocket, @NotNull Throwable t, @Nullable Response response) {
                super.onFailure(webSocket, t, response);
                if (!isCurrent(webSocket)) {
                    return;
                }
                disconnected.set(true);
                // With no HTTP response, as when the connection itself fails, the log shows 400
                // and the throwable's message.
                int code = response != null ? response.code() : 400;
                String message = response != null ? response.message() : t.getMessage();
                LogUtils.d("BitWS--->", String.format("On Failure. Code: %s, message: %s", code, message));
                postValue(new WSEventBean(2, ""));
            }
        };
    }

    public final synchronized void dispatchOnMainThread(String text) {
        try {
            MainThreadHandler.getInstance().post(() -> setMessageValue(text));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendMessage(String stringWS) {
        // Null or empty text and calls before the first connect are dropped; nothing is queued.
        if (!TextUtils.isEmpty(stringWS) && socket != null) {
            socket.send(stringWS);
        }
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super WSEventBean> observer) {
        super.observe(owner, observer);
        LogUtils.d("BitWS--->", "Observing");
        // Connects even before the owner is started; the later onActive call then finds the flag
        // false and does nothing.
        connect();
    }

    @Override
    public synchronized void onActive() {
        super.onActive();
        connect();
    }

    @Override
    public void onInactive() {
        super.onInactive();
        disconnect();
        LogUtils.d("BitWS--->", "Inactive. Has observers observers? " + (hasActiveObservers()));
    }

    /**
     * Returns the shared flag itself, so callers can change it as well as read it.
     */
    public static AtomicBoolean getDisconnected() {
        return disconnected;
    }
}
