/* Stand-in for the KYC calls of the trading backend (audit/v1/...), a server that this machine can't
 * have. It listens on this machine only and answers as the app's KYC beans read them: the countries
 * with the identity SDK and the document types that each takes, an Ixrerex token for a country and a
 * document type that it takes, and the Drabelio initialize and result check, which it hands on to the
 * Drabelio verification service (DrabelioServer). It is the KYC area of the backend stand-in
 * (standin.Backend); the app reaches it through its host setting (UrlBuilder.baseUrl = KycBackend.start()). */
package standin;

import com.ap.drabelio.server.DrabelioServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

public final class KycBackend implements Backend.Calls {
    /** sdk_type 1 is Ixrerex (document types taken: true/false), 2 is Drabelio (its document type codes). */
    private static final String COUNTRIES = "["
            + "{\"country_code\":\"USA\",\"en\":\"United States\",\"common\":\"United States\",\"sdk_type\":\"1\","
            + "\"ixrerex_doc_type\":{\"passport\":true,\"id_card\":true,\"driving_license\":true}},"
            + "{\"country_code\":\"GBR\",\"en\":\"United Kingdom\",\"common\":\"United Kingdom\",\"sdk_type\":\"1\","
            + "\"ixrerex_doc_type\":{\"passport\":true,\"id_card\":false,\"driving_license\":true}},"
            + "{\"country_code\":\"IDN\",\"en\":\"Indonesia\",\"common\":\"Indonesia\",\"sdk_type\":\"2\","
            + "\"drabelio_doc_type\":{\"id_card\":\"00000001003\",\"passport\":\"00000001001\",\"driving_license\":\"\"}}]";

    KycBackend() {
    }

    /** Starts the backend (standin.Backend) once; returns its base URL. */
    public static String start() throws IOException {
        return Backend.start();
    }

    @Override
    public MockResponse answer(Backend.Call call) throws JSONException {
        if (!call.path.startsWith("/audit/")) {
            return null;
        }
        String answer = answer(call.path, call.query, call.json());
        return answer == null ? null : Backend.json(answer);
    }

    private static String answer(String path, Map<String, String> query, JSONObject body) throws JSONException {
        switch (path) {
            case "/audit/v1/action/get-country-docs":
                return ok(new JSONArray(COUNTRIES));
            case "/audit/v1/ixrerex/action/get-oauth2-token": {
                JSONObject country = country(query.get("country"), "1");
                String idType = String.valueOf(query.get("idType")).toLowerCase();
                if (country == null || !country.getJSONObject("ixrerex_doc_type").optBoolean(idType)) {
                    return error(25000021, "This document type is not supported in your country");
                }
                return ok(new JSONObject().put("access_token", UUID.randomUUID().toString()));
            }
            case "/audit/v1/drabelio/action/initialize": {
                JSONObject country = country(body.optString("country_code"), "2");
                String docType = body.optString("doc_type");
                JSONObject docTypes = country == null ? null : country.getJSONObject("drabelio_doc_type");
                boolean taken = false;
                for (String name : new String[]{"id_card", "passport", "driving_license"}) {
                    taken |= docTypes != null && !docType.isEmpty() && docType.equals(docTypes.optString(name));
                }
                if (!taken) {
                    return error(25000022, "This document type is not supported in your country");
                }
                JSONObject init = DrabelioServer.INSTANCE.initialize(body.getString("meta_info"), docType, body.getString("flow_type"));
                return ok(init.put("h5_url", ""));
            }
            case "/audit/v1/drabelio/action/check-result": {
                JSONObject transaction = DrabelioServer.INSTANCE.checkResult(body.optString("transaction_id"));
                if (transaction == null) {
                    return error(25000023, "Unknown transaction");
                }
                return ok(new JSONObject().put("status", transaction.getString("status")).put("reject_reason", ""));
            }
            default:
                return null;
        }
    }

    private static JSONObject country(String code, String sdkType) throws JSONException {
        JSONArray countries = new JSONArray(COUNTRIES);
        for (int i = 0; i < countries.length(); i++) {
            JSONObject country = countries.getJSONObject(i);
            if (country.getString("country_code").equals(code) && country.getString("sdk_type").equals(sdkType)) {
                return country;
            }
        }
        return null;
    }

    private static String ok(Object data) throws JSONException {
        return new JSONObject().put("code", 0).put("message", "SUCCESS").put("data", data).toString();
    }

    private static String error(int code, String message) throws JSONException {
        return new JSONObject().put("code", code).put("message", message).toString();
    }
}
