/* Stand-in for the app's trading backend and for the exchanges that the linked sub-accounts call
 * (Binance, OKX): servers that this machine can't have. One server on 127.0.0.1 (port 0), OkHttp's
 * MockWebServer, answers the REST calls and the WebSocket upgrades. Each call goes by its path to the
 * calls class of its area (standin.backend.*Calls), and all of them answer from the one in-memory
 * state of this process (standin.backend.State). The app reaches it through the host settings it
 * already has (UrlBuilder.baseUrl and AppHostManager.hostArray; OKBrokerUrlUtil's and the Binance
 * base URLs): the start command and the tests point them at start(). */
package standin;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import standin.backend.State;

public final class Backend {
    /** The calls of one area. */
    public interface Calls {
        /** The answer to a call of this area, or null when the call is not this area's. */
        MockResponse answer(Call call) throws Exception;
    }

    /** One call as the app made it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query = new HashMap<>();
        public final String body;
        /** The body's bytes as sent (a file upload's content). */
        public final byte[] bytes;
        public final RecordedRequest request;

        Call(RecordedRequest request) {
            this.request = request;
            this.method = request.getMethod();
            String target = request.getPath() == null ? "/" : request.getPath();
            int q = target.indexOf('?');
            this.path = q < 0 ? target : target.substring(0, q);
            this.bytes = request.getBody().readByteArray();
            this.body = new String(bytes, StandardCharsets.UTF_8);
            parse(q < 0 ? null : target.substring(q + 1), query);
            String type = request.getHeader("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(body, query);
            }
        }

        /** The JSON body, or an empty object when the call sent none. */
        public JSONObject json() throws JSONException {
            return body.trim().startsWith("{") ? new JSONObject(body) : new JSONObject();
        }

        /** A parameter from the query, a form body or the JSON body. */
        public String param(String name) throws JSONException {
            return query.containsKey(name) ? query.get(name) : json().has(name) ? json().get(name).toString() : null;
        }

        public String header(String name) {
            return request.getHeader(name);
        }

        /** The signed-in user that the call's jwt-token names, or null. */
        public State.User user() {
            return State.userByToken(header("jwt-token"));
        }
    }

    private static final List<Calls> AREAS = Arrays.asList(
            new standin.backend.AppCalls(),
            new KycBackend(),
            new standin.backend.InvestorCalls(),
            new standin.backend.LoginCalls(),
            new standin.backend.TradeCalls(),
            new standin.backend.SpotCalls(),
            new standin.backend.RfqCalls(),
            new standin.backend.CopyTradeCalls(),
            new standin.backend.BankCalls(),
            new standin.backend.BinanceCalls(),
            new standin.backend.OkxCalls(),
            new standin.backend.WalletCalls(),
            new standin.backend.HomeCalls(),
            new standin.backend.InvestCalls(),
            new standin.backend.MeCalls(),
            new standin.backend.ImCalls());

    private static MockWebServer server;

    private Backend() {
    }

    /** Starts the backend once; returns its base URL (ending in /). */
    public static synchronized String start() throws IOException {
        if (server == null) {
            MockWebServer started = new MockWebServer();
            started.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return answer(new Call(request));
                }
            });
            started.start(InetAddress.getByName("127.0.0.1"), 0);
            server = started;
        }
        return server.url("/").toString();
    }

    /** The base URL for WebSocket calls (ws://127.0.0.1:port/). */
    public static String wsUrl() throws IOException {
        return start().replaceFirst("^http", "ws");
    }

    private static MockResponse answer(Call call) {
        try {
            for (Calls area : AREAS) {
                MockResponse answer = area.answer(call);
                if (answer != null) {
                    return answer;
                }
            }
            return new MockResponse().setResponseCode(404).setHeader("Content-Type", "application/json")
                    .setBody("{\"code\":404,\"message\":\"not found\"}");
        } catch (Exception e) {
            return error(400, "malformed request: " + e.getMessage());
        }
    }

    /** The app backend's answer envelope with data. */
    public static MockResponse ok(Object data) {
        try {
            return json(new JSONObject().put("code", 0).put("message", "SUCCESS").put("data", data == null ? JSONObject.NULL : data).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app backend's error envelope. */
    public static MockResponse error(int code, String message) {
        try {
            return json(new JSONObject().put("code", code).put("message", message).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    static void parse(String raw, Map<String, String> into) {
        for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }
}
