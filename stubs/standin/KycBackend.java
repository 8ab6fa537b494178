/* Stand-in for the KYC calls of the trading backend (audit/v1/...), a server that this machine can't
 * have. It answers as the app's KYC beans read them: the countries with the identity SDK and the
 * document types that each takes, an Ixrerex token for a country and a document type that it takes,
 * and the Drabelio initialize and result check, which it hands on to the Drabelio verification
 * service (DrabelioServer). For a signed-in user it keeps the KYC: the level-2 submission (country and
 * the identity SDK's session), the declaration (save-pep), the proof of address with its address
 * (save-kyc2 with level 2, save-kyc3 for level 3) and the back office's review of the latter. Level 2 passes
 * when the identity service has the user's document (an Ixrerex upload for the token, a Drabelio
 * transaction that succeeded) and then gives the user's KYC country (State.User.kycCountry); a proof
 * of address waits for the back office's review (reviewAddress); level 4 is the professional investor
 * (InvestorCalls). From that it answers the audit (level and tiers), the KYC country, whether a country
 * asks the declaration, and the risk assessment (none made: "-1"). It is the KYC area of the backend
 * stand-in (standin.Backend); the app reaches it through its host setting (UrlBuilder.baseUrl = KycBackend.start()). */
package standin;

import com.ap.drabelio.server.DrabelioServer;
import com.ixrerex.server.IxrerexServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;
import standin.backend.InvestorCalls;
import standin.backend.State;

public final class KycBackend implements Backend.Calls {
    /** sdk_type 1 is Ixrerex (document types taken: true/false), 2 is Drabelio (its document type codes). */
    private static final String COUNTRIES = "["
            + "{\"country_code\":\"USA\",\"en\":\"United States\",\"common\":\"United States\",\"sdk_type\":\"1\","
            + "\"ixrerex_doc_type\":{\"passport\":true,\"id_card\":true,\"driving_license\":true}},"
            + "{\"country_code\":\"GBR\",\"en\":\"United Kingdom\",\"common\":\"United Kingdom\",\"sdk_type\":\"1\","
            + "\"ixrerex_doc_type\":{\"passport\":true,\"id_card\":false,\"driving_license\":true}},"
            + "{\"country_code\":\"IDN\",\"en\":\"Indonesia\",\"common\":\"Indonesia\",\"sdk_type\":\"2\","
            + "\"drabelio_doc_type\":{\"id_card\":\"00000001003\",\"passport\":\"00000001001\",\"driving_license\":\"\"}}]";
    /** The countries whose users make the declaration (politically exposed person, crimes) before level 2. */
    private static final List<String> DECLARING_COUNTRIES = Arrays.asList("GBR");

    /** One user's KYC as the backend keeps it. */
    static final class Kyc {
        /** The level-2 submission: the document's country and the identity SDK's session ("ixrerex" + token, "drabelio" + transaction). */
        volatile String country, sdk, session;
        volatile long submitted;
        /** The declaration (is_pep, pep_info, is_crime, crime_info), null until made. */
        volatile JSONObject declaration;
        /** The addresses with their proof: given with level 2 (save-kyc2), for level 3 (save-kyc3). */
        volatile JSONObject address2, address3;
        /** The back office's review of the proof of address: null while none, with its comment. */
        volatile Boolean tier3Passed;
        volatile String tier3Comment = "";
    }

    private static final Map<String, Kyc> KYC = new ConcurrentHashMap<>();
    /** The calls of a signed-in user's own KYC. */
    private static final List<String> USER_CALLS = Arrays.asList("/audit/v1/audit", "/audit/v1/action/get-country",
            "/audit/v1/risk", "/audit/v1/action/is-pep-country", "/audit/v1/action/save-pep", "/audit/v1/action/save-kyc2",
            "/audit/v1/action/save-kyc3");

    KycBackend() {
    }

    /** Starts the backend (standin.Backend) once; returns its base URL. */
    public static String start() throws IOException {
        return Backend.start();
    }

    /** The user's KYC level: 0 until level 2 passed, 3 with the proof of address passed, 4 as a professional investor. */
    public static int level(State.User user) throws JSONException {
        Kyc kyc = record(user);
        passWithDocument(user, kyc);
        if (user.kycCountry == null) {
            return 0;
        }
        if (!Boolean.TRUE.equals(kyc.tier3Passed)) {
            return 2;
        }
        return InvestorCalls.authenticated(user) ? 4 : 3;
    }

    /** The back office's review of the user's proof of address (level 3): passed, or failed with its comment. */
    public static void reviewAddress(State.User user, boolean passed, String comment) {
        Kyc kyc = record(user);
        kyc.tier3Passed = passed;
        kyc.tier3Comment = comment;
    }

    @Override
    public MockResponse answer(Backend.Call call) throws JSONException {
        if (!call.path.startsWith("/audit/")) {
            return null;
        }
        State.User user = call.user();
        switch (call.path) {
            case "/audit/v1/action/get-country-docs":
                return Backend.ok(new JSONArray(COUNTRIES));
            case "/audit/v1/ixrerex/action/get-oauth2-token": {
                JSONObject country = country(call.query.get("country"), "1");
                String idType = String.valueOf(call.query.get("idType")).toLowerCase();
                if (country == null || !country.getJSONObject("ixrerex_doc_type").optBoolean(idType)) {
                    return Backend.error(25000021, "This document type is not supported in your country");
                }
                String token = UUID.randomUUID().toString();
                submitted(user, country.getString("country_code"), "ixrerex", token);
                return Backend.ok(new JSONObject().put("access_token", token));
            }
            case "/audit/v1/drabelio/action/initialize": {
                JSONObject body = call.json();
                JSONObject country = country(body.optString("country_code"), "2");
                String docType = body.optString("doc_type");
                JSONObject docTypes = country == null ? null : country.getJSONObject("drabelio_doc_type");
                boolean taken = false;
                for (String name : new String[]{"id_card", "passport", "driving_license"}) {
                    taken |= docTypes != null && !docType.isEmpty() && docType.equals(docTypes.optString(name));
                }
                if (!taken) {
                    return Backend.error(25000022, "This document type is not supported in your country");
                }
                JSONObject init = DrabelioServer.INSTANCE.initialize(body.getString("meta_info"), docType, body.getString("flow_type"));
                submitted(user, country.getString("country_code"), "drabelio", init.getString("transaction_id"));
                return Backend.ok(init.put("h5_url", ""));
            }
            case "/audit/v1/drabelio/action/check-result": {
                JSONObject transaction = DrabelioServer.INSTANCE.checkResult(call.json().optString("transaction_id"));
                if (transaction == null) {
                    return Backend.error(25000023, "Unknown transaction");
                }
                return Backend.ok(new JSONObject().put("status", transaction.getString("status")).put("reject_reason", ""));
            }
            default:
                break;
        }
        if (!USER_CALLS.contains(call.path)) {
            return null;
        }
        if (user == null) {
            return Backend.error(401, "please sign in");
        }
        Kyc kyc = record(user);
        switch (call.path) {
            case "/audit/v1/audit":
                return Backend.ok(audit(user, kyc));
            case "/audit/v1/action/get-country":
                level(user);
                return Backend.ok(new JSONObject().put("country", user.kycCountry != null ? user.kycCountry
                        : kyc.country != null ? kyc.country : ""));
            case "/audit/v1/risk":
                // No risk assessment has been made (the assessment is a web page of its own).
                return Backend.ok(new JSONObject().put("risk_level", "-1"));
            case "/audit/v1/action/is-pep-country": {
                String code = call.param("country_code");
                if (code == null || country(code, null) == null) {
                    return Backend.error(25000024, "This country is not supported");
                }
                return Backend.ok(new JSONObject().put("is_pep_country", DECLARING_COUNTRIES.contains(code)));
            }
            case "/audit/v1/action/save-pep": {
                JSONObject body = call.json();
                if (!(body.opt("is_pep") instanceof Boolean) || !(body.opt("is_crime") instanceof Boolean)) {
                    return Backend.error(25000025, "Please answer both questions");
                }
                if ((body.getBoolean("is_pep") && body.optString("pep_info").trim().isEmpty())
                        || (body.getBoolean("is_crime") && body.optString("crime_info").trim().isEmpty())) {
                    return Backend.error(25000026, "Please give the details of a yes answer");
                }
                kyc.declaration = body;
                return Backend.ok(null);
            }
            case "/audit/v1/action/save-kyc2":
            case "/audit/v1/action/save-kyc3": {
                JSONObject body = call.json();
                for (String field : new String[]{"residential_proof_url", "address_country", "address_district", "address_line1"}) {
                    if (body.optString(field).trim().isEmpty()) {
                        return Backend.error(25000027, "Please fill in your address and add its proof");
                    }
                }
                body.put("submitted", System.currentTimeMillis());
                if (call.path.endsWith("kyc2")) {
                    kyc.address2 = body;
                } else {
                    if (level(user) < 2) {
                        return Backend.error(25000028, "Please pass level 2 first");
                    }
                    kyc.address3 = body;
                    kyc.tier3Passed = null;
                }
                return Backend.ok(null);
            }
            default:
                return null;
        }
    }

    private static Kyc record(State.User user) {
        return KYC.computeIfAbsent(user.uid, u -> new Kyc());
    }

    /** A level-2 submission: the identity SDK's session for the country, a new one replacing the last. */
    private static void submitted(State.User user, String country, String sdk, String session) {
        if (user == null || user.kycCountry != null) {
            return;
        }
        Kyc kyc = record(user);
        kyc.country = country;
        kyc.sdk = sdk;
        kyc.session = session;
        kyc.submitted = System.currentTimeMillis();
    }

    /** Level 2 passes once the identity service has the user's document for the session. */
    private static void passWithDocument(State.User user, Kyc kyc) throws JSONException {
        if (user.kycCountry != null || kyc.session == null) {
            return;
        }
        boolean passed = false;
        if (kyc.sdk.equals("drabelio")) {
            JSONObject transaction = DrabelioServer.INSTANCE.checkResult(kyc.session);
            passed = transaction != null && "SUCCESS".equals(transaction.getString("status"));
        } else {
            String account = UUID.nameUUIDFromBytes(("Bearer " + kyc.session).getBytes(StandardCharsets.UTF_8)).toString();
            for (String dataCenter : new String[]{"US", "EU", "SG"}) {
                IxrerexServer server = IxrerexServer.forDataCenter(dataCenter);
                List<JSONObject> verifications;
                synchronized (server) {
                    verifications = new ArrayList<>(server.verifications);
                }
                for (JSONObject verification : verifications) {
                    passed |= account.equals(verification.getString("accountId"));
                }
            }
        }
        if (passed) {
            user.kycCountry = kyc.country;
        }
    }

    /** The audit: the level and the tiers as KycBean reads them. */
    private static JSONObject audit(State.User user, Kyc kyc) throws JSONException {
        int level = level(user);
        JSONObject tier1 = level >= 2 ? tier("K1_SUCCESS", 3, "", kyc.submitted) : tier("K1_NOT_EXIST", 0, "", 0);
        JSONObject tier2;
        if (user.kycCountry != null) {
            tier2 = tier("K2_SUCCESS", 3, "", kyc.submitted);
        } else if (kyc.session != null) {
            tier2 = tier(kyc.sdk.equals("drabelio") ? "K2_DRABELIO_PENDING" : "K2_IXREREX_PENDING", 1, "", kyc.submitted);
        } else if (kyc.address2 != null) {
            tier2 = tier("K2_SAVE_SUCCESS", 0, "", kyc.address2.getLong("submitted"));
        } else {
            tier2 = tier("K2_NOT_EXIST", 0, "", 0);
        }
        tier2.put("is_pep", kyc.declaration != null);
        JSONObject tier3;
        long proof = kyc.address3 == null ? 0 : kyc.address3.getLong("submitted");
        if (level >= 3) {
            tier3 = tier("K3_SUCCESS", 3, "", proof);
        } else if (Boolean.FALSE.equals(kyc.tier3Passed)) {
            tier3 = tier("K3_RESIDENTIAL_FAILED", 4, kyc.tier3Comment, proof);
        } else if (kyc.address3 != null) {
            // A proof of address is read by a person: under manual review.
            tier3 = tier("K3_RESIDENTIAL_PENDING", 2, "", proof);
        } else {
            tier3 = tier("K3_NOT_EXIST", 0, "", 0);
        }
        return new JSONObject().put("level", level).put("user_id", user.uid)
                .put("kyc_tier1", tier1).put("kyc_tier2", tier2).put("kyc_tier3", tier3);
    }

    private static JSONObject tier(String extraInfo, int status, String comment, long time) throws JSONException {
        // In UTC, as the me tab reads it (TimeUtils.parseTimestamp) for the rating asked after a level passed.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        String updated = time == 0 ? "" : utc.format(new Date(time));
        return new JSONObject().put("extra_info", extraInfo).put("status", status).put("comment", comment)
                .put("extra_detail", status == 4 ? comment : "").put("updated_at", updated).put("need_ocr", "1")
                .put("need_residential", "1").put("is_pep", false).put("need_mask", false);
    }

    /** The country of a code (of the SDK type, or of any with null). */
    private static JSONObject country(String code, String sdkType) throws JSONException {
        JSONArray countries = new JSONArray(COUNTRIES);
        for (int i = 0; i < countries.length(); i++) {
            JSONObject country = countries.getJSONObject(i);
            if (country.getString("country_code").equals(code) && (sdkType == null || country.getString("sdk_type").equals(sdkType))) {
                return country;
            }
        }
        return null;
    }
}
