/* Stand-in for the Ixrerex verification service, a server that can't be reached from here. One
 * server per data center listens on 127.0.0.1 (port 0; start gives its URL, which the tests set as
 * the data center's URL) and answers the SDK's calls from what they carry: a call needs a bearer
 * token, and an upload needs at least one part with document data (a machine readable zone, a
 * barcode or a picture of the card). It opens a verification for each accepted upload and keeps it. */
package com.ixrerex.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class IxrerexServer {
    private static final Map<String, IxrerexServer> SERVERS = new HashMap<>();

    public final List<JSONObject> verifications = new ArrayList<>();
    private MockWebServer server;

    public static synchronized IxrerexServer forDataCenter(String dataCenter) {
        IxrerexServer server = SERVERS.get(dataCenter);
        if (server == null) {
            server = new IxrerexServer();
            SERVERS.put(dataCenter, server);
        }
        return server;
    }

    /** Starts the data center's server once; returns its base URL. */
    public static synchronized String start(String dataCenter) throws IOException {
        IxrerexServer service = forDataCenter(dataCenter);
        if (service.server == null) {
            MockWebServer started = new MockWebServer();
            started.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    try {
                        JSONObject answer = new JSONObject(service.handle(request.getMethod(), request.getPath(),
                                request.getHeader("Authorization"), request.getBody().readUtf8()));
                        return new MockResponse().setResponseCode(answer.getInt("status"))
                                .setHeader("Content-Type", "application/json").setBody(answer.get("body").toString());
                    } catch (JSONException e) {
                        return new MockResponse().setResponseCode(500);
                    }
                }
            });
            started.start(InetAddress.getByName("127.0.0.1"), 0);
            service.server = started;
        }
        return service.server.url("/").toString();
    }

    /** Answers one call with {"status": code, "body": {...}}. */
    private synchronized String handle(String method, String path, String authorization, String body) {
        try {
            if (authorization == null || !authorization.startsWith("Bearer ") || authorization.length() <= 7) {
                return answer(401, new JSONObject().put("message", "missing token"));
            }
            if (!"POST".equals(method) || !"/api/v1/verifications".equals(path)) {
                return answer(404, new JSONObject().put("message", path));
            }
            JSONArray parts = new JSONObject(body).optJSONArray("parts");
            boolean hasData = false;
            for (int i = 0; parts != null && i < parts.length(); i++) {
                JSONObject part = parts.getJSONObject(i);
                hasData |= part.has("documentNumber") || part.has("rawBarcodeData") || part.has("image");
            }
            if (!hasData) {
                return answer(400, new JSONObject().put("message", "no document data"));
            }
            JSONObject verification = new JSONObject()
                    .put("accountId", UUID.nameUUIDFromBytes(authorization.getBytes()).toString())
                    .put("workflowExecutionId", UUID.randomUUID().toString())
                    .put("parts", parts);
            verifications.add(verification);
            return answer(201, verification);
        } catch (JSONException e) {
            return "{\"status\":400,\"body\":{\"message\":\"malformed request\"}}";
        }
    }

    private static String answer(int status, JSONObject body) throws JSONException {
        return new JSONObject().put("status", status).put("body", body).toString();
    }
}
