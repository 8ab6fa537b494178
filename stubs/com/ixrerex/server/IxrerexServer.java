/* Stand-in for the Ixrerex verification service, a server that can't be reached from here. It runs
 * in the app's process, one per data center, and answers the SDK's calls from what they carry: a
 * call needs a bearer token, and an upload needs at least one part with document data (a machine
 * readable zone, a barcode or a picture of the card). It opens a verification for each accepted
 * upload and keeps it. */
package com.ixrerex.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class IxrerexServer {
    private static final Map<String, IxrerexServer> SERVERS = new HashMap<>();

    public final List<JSONObject> verifications = new ArrayList<>();

    public static synchronized IxrerexServer forDataCenter(String dataCenter) {
        IxrerexServer server = SERVERS.get(dataCenter);
        if (server == null) {
            server = new IxrerexServer();
            SERVERS.put(dataCenter, server);
        }
        return server;
    }

    /** Answers one call with {"status": code, "body": {...}}. */
    public synchronized String handle(String method, String path, String authorization, String body) {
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
