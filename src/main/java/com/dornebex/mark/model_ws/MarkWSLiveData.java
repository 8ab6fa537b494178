/*
 * Keeps one OkHttp WebSocket to WsUrls.getMatrixWsUrl() open while this singleton LiveData has
 * active observers. A compare-and-set on the static disconnected flag lets connect open only one
 * socket at a time; onInactive closes it and sets the flag back. Open and failure callbacks
 * publish WSEventBean values through postValue, while non-empty text frames are handed to
 * MainThreadHandler and set with setValue; binary frames are ignored. Close and failure callbacks
 * from a socket other than the stored one change nothing.
 */
package com.dornebex.mark.model_ws;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.dornebex.mark.model_ws.model.WSEventBean;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.websocket.endpoint.MainThreadHandler;
import app.websocket.endpoint.WsUrls;

public class MarkWSLiveData extends LiveData<WSEventBean> {

    /**
     * Begins true so the first connect opens a socket; connect sets it false straight away, not on
     * open, so overlapping calls do not open a second one.
     */
    public static final AtomicBoolean disconnected = new AtomicBoolean(true);
    /**
     * Each connect replaces it and disconnect leaves it set; listeners compare callbacks against
     * it to ignore replaced sockets.
     */
    public static WebSocket socket;

    private MarkWSLiveData() {
    }

    /**
     * INSTANCE is created once, thread-safely, when this holder class is first initialised.
     */
    public static class InstanceHolder {
        public static final MarkWSLiveData INSTANCE = new MarkWSLiveData();

        public static MarkWSLiveData getInstance() {
            return INSTANCE;
        }
    }

    public static MarkWSLiveData getInstance() {
        return InstanceHolder.getInstance();
    }


    /**
     * setValue is main-thread only, so this is reached only from the runnable that
     * dispatchOnMainThread posts.
     */
    private void setMessageValue(String message) {
        setValue(new WSEventBean(4, message));
    }

    /**
     * Holds the same lock as connect, so a failure callback waits until the new socket has been
     * stored.
     */
    private synchronized boolean isCurrent(WebSocket webSocket) {
        return webSocket == socket;
    }

    public synchronized void connect() {
        try {
            if (disconnected.compareAndSet(true, false)) {
                String webSocketAddress = WsUrls.getMatrixWsUrl();
                Request request = new Request.Builder().url(webSocketAddress).build();
                // Each connection builds its own OkHttpClient; an exception here is printed and
                // the flag stays false.
                socket = new OkHttpClient().newWebSocket(request, createListener());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void disconnect() {
        if (socket != null) {
            // 1000 is the normal-closure code; the flag is set immediately so a following connect
            // can start a new socket.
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
                disconnected.set(false);
                // postValue keeps only the latest pending value, so a quick failure can replace
                // this event before observers see it.
                postValue(new WSEventBean(1, ""));
            }

            @Override
            public void onMessage(@NotNull WebSocket webSocket, @NotNull String text) {
                // Empty frames are dropped without an event.
                if (!TextUtils.isEmpty(text)) {
                    dispatchOnMainThread(text);
                }
            }

            @Override
            public void onMessage(@NotNull WebSocket webSocket, @NotNull ByteString bytes) {

            }

            @Override
            public void onClosed(@NotNull WebSocket webSocket, int code, @NotNull String reason) {
                super.onClosed(webSocket, code, reason);
                // A replaced socket closing late must not flag the current connection as
                // disconnected.
                if (webSocket == socket) {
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
                if (response != null) {
                    response.code();
                }
                if (response != null) {
                    response.message();
                } else {
                    t.getMessage();
                }
                // Observers get only an empty-string failure event, without the code or message.
                postValue(new WSEventBean(2, ""));
            }
        };
    }

    public final synchronized void dispatchOnMainThread(String text) {
        try {
            // Posting one runnable per message gives each message its own setValue.
            MainThreadHandler.getInstance().post(() -> setMessageValue(text));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports false from the moment connect starts, before onOpen has run.
     */
    public boolean isDisconnected() {
        return disconnected.get();
    }

    public void sendMessage(String stringWS) {
        // Null or empty text, or a call before any connect, sends nothing.
        if (!TextUtils.isEmpty(stringWS) && socket != null) {
            socket.send(stringWS);
        }
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super WSEventBean> observer) {
        super.observe(owner, observer);
        // Connects even before the owner is started; the compare-and-set makes the later onActive
        // call do nothing.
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
        // Called once no observer is active, closing the socket rather than keeping it open.
        disconnect();
    }

    /**
     * Returns the shared flag itself, so callers can write it as well as read it.
     */
    public static AtomicBoolean getDisconnected() {
        return disconnected;
    }
}
