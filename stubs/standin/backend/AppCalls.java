/* Stand-in: the app's own calls of the app's backend (its configuration), part of the backend stand-in
 * (standin.Backend).
 * app/v1/anon/inland/config gives the app's configuration as AppConfigBean reads it: the settings that
 * this backend keeps (CONFIG, which a test may change) and the addresses of the backend's pages
 * (service agreement, privacy policy, registration questionnaire), on the host that the call came in
 * on, so that each host the app races answers with its own. */
package standin.backend;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;
import standin.Backend;

public final class AppCalls implements Backend.Calls {
    /** The backend's settings that the config call hands out, by AppConfigBean's field names. */
    public static final Map<String, String> CONFIG = new ConcurrentHashMap<>(Map.of("default_calling_code", "+1"));

    @Override
    public MockResponse answer(Backend.Call call) throws Exception {
        if (!call.path.equals("/app/v1/anon/inland/config")) {
            return null;
        }
        String host = call.request.getRequestUrl().newBuilder("/").build().toString();
        JSONObject config = new JSONObject()
                .put("land_host", host)
                .put("service_url", host + "pages/service")
                .put("privacy_url", host + "pages/privacy")
                .put("registered_questionnaire_url", host + "pages/questionnaire");
        for (Map.Entry<String, String> setting : CONFIG.entrySet()) {
            config.put(setting.getKey(), setting.getValue());
        }
        return Backend.ok(config);
    }
}
