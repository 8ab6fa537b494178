/* Stand-in for the Drabelio (ZOLOZ) identity verification service, a server that can't be reached
 * from here. It runs in the app's process and answers from what it is sent: the merchant backend
 * initializes a transaction with the device's meta info (and gets the client config that the SDK
 * is started with), the SDK uploads the document and face frames it took, and the backend checks
 * the transaction's result. A transaction passes once an upload carries every step its flow
 * asked for. */
package com.ap.drabelio.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class DrabelioServer {
    public static final DrabelioServer INSTANCE = new DrabelioServer();

    private final Map<String, JSONObject> transactions = new HashMap<>();

    /** The backend's initialize call; returns {"transaction_id", "client_cfg"}. */
    public synchronized JSONObject initialize(String metaInfo, String docType, String flowType) throws JSONException {
        JSONObject meta = new JSONObject(metaInfo);
        if (meta.optString("appName").isEmpty() || meta.optString("deviceType").isEmpty()) {
            throw new IllegalArgumentException("meta_info lacks the app or the device");
        }
        String transactionId = UUID.randomUUID().toString();
        JSONArray steps = new JSONArray().put("doc");
        if (flowType.startsWith("REALID")) {
            steps.put("face");
        }
        JSONObject clientCfg = new JSONObject()
                .put("transactionId", transactionId)
                .put("docType", docType)
                .put("steps", steps)
                .put("keyInfo", new JSONObject().put("frameType", "camera_params"));
        transactions.put(transactionId, new JSONObject().put("steps", steps).put("status", "PENDING"));
        return new JSONObject().put("transaction_id", transactionId).put("client_cfg", clientCfg.toString());
    }

    /** The SDK's upload of its frames; answers {"retCode"}: Z1000 when the transaction passed. */
    public synchronized String upload(String request) throws JSONException {
        JSONObject upload = new JSONObject(request);
        JSONObject transaction = transactions.get(upload.optString("transactionId"));
        if (transaction == null || !"PENDING".equals(transaction.getString("status"))) {
            return new JSONObject().put("retCode", "Z1004").toString();
        }
        JSONArray steps = transaction.getJSONArray("steps");
        for (int i = 0; i < steps.length(); i++) {
            JSONObject frame = upload.optJSONObject(steps.getString(i));
            if (frame == null || frame.optString("image").isEmpty() || frame.optJSONObject("region") == null) {
                return new JSONObject().put("retCode", "Z1001").toString();
            }
        }
        transaction.put("status", "SUCCESS").put("cameraParam", upload.optString("cameraParam"));
        return new JSONObject().put("retCode", "Z1000").toString();
    }

    /** The backend's check of a transaction: {"status": PENDING|SUCCESS} or null when unknown. */
    public synchronized JSONObject checkResult(String transactionId) {
        return transactions.get(transactionId);
    }
}
