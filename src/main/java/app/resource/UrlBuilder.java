/*
 * Builds request URLs from two roots: a lazily cached base URL chosen by the stored host type, and
 * the host URL held by AppHostManager. Relative paths are joined after a leading slash is
 * stripped. Guest or login state picks between alternative paths, and image URLs for the app's
 * host get a jwt-token header for Glide. The class also extracts the current language's entry from
 * multi-language JSON text and appends query parameters.
 */
package app.resource;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.mark.common.AppHostManager;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import app.core.UserPrefs;
import app.navigation.AppRouter;
import app.prefs.MarkDataStore;

/**
 * Central URL construction helpers.
 */
public class UrlBuilder {

    /**
     * Null until the first getCachedBaseUrl call. Because it is public and cached, a later
     * host-type change only takes effect once this is cleared.
     */
    public static String baseUrl;

    public static String getUrl(String url) {
        if (TextUtils.isEmpty(url)) return "";
        // The leading slash is dropped because both base URLs end in "/". For example, "/a/b"
        // becomes base + "a/b".
        if (url.startsWith("/")) {
            url = url.substring(1);
        }
        return getCachedBaseUrl() + url;
    }

    public static String getUserUrl(String userUrl) {
        if (TextUtils.isEmpty(userUrl)) return "";
        if (userUrl.contains("{user_id}")) {
            // The placeholder is filled with the provider's user id. The path is appended to the
            // host as given, without the slash stripping used by joinHostPath.
            userUrl = userUrl.replace("{user_id}", AppRouter.getUserInfoProvider().getUserId());
        }
        return getHostUrl() + userUrl;
    }

    public static String getTestBaseUrl() {
        // Host type 5 selects the gateway URL, and every other value selects staging.
        return (MarkDataStore.getHostType() == 5) ? "https://gateway.example/" : "https://staging.example/";
    }

    public static String getApiBaseUrl() {
        int hostType = MarkDataStore.getHostType();

        if (hostType == 2 || hostType == 3 || hostType == 4) {
            return "https://aa/";
        } else {
            return "https://api.example/";
        }
    }

    public static String getCachedBaseUrl() {
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = getTestBaseUrl();
        }
        return baseUrl;
    }

    public static String getHostUrl() {
        return AppHostManager.INSTANCE.getBaseURL();
    }

    public static String joinHostPath(String path) {
        if (TextUtils.isEmpty(path)) return "";
        if (path.startsWith("/")) path = path.substring(1);
        return getHostUrl() + path;
    }

    public static String joinPath(String base, String path) {
        if (TextUtils.isEmpty(base) || TextUtils.isEmpty(path)) return "";
        // Exactly one slash ends up at the join. For example, "x" and "/y" give "x/y", and "x/"
        // and "y" also give "x/y".
        if (!base.endsWith("/")) base = base + "/";
        if (path.startsWith("/")) path = path.substring(1);
        return base + path;
    }

    public static String getImageUrl(String apiUrl) {
        // The guest state decides between the anonymous and the finance image-config paths.
        return AppRouter.getUserInfoProvider().isGuest() ? (getHostUrl() + "mark/v1/guest/anon/cfg/img/" + apiUrl) : (getHostUrl() + "mark/v1/finance/cfg/img/" + apiUrl);
    }

    public static GlideUrl buildJwtRequest(String imgUrl) {
        // A null or empty input becomes "". It is then not an "http" URL, so it resolves to the
        // image-config path with nothing appended.
        imgUrl = TextUtils.isEmpty(imgUrl) ? "" : imgUrl;
        if (!imgUrl.startsWith("http")) {
            imgUrl = getImageUrl(imgUrl);
        }
        // The request carries the stored cookie as a "jwt-token" header only for the app's own host.
        if (!imgUrl.startsWith(getHostUrl())) {
            return new GlideUrl(imgUrl);
        }
        return new GlideUrl(imgUrl, new LazyHeaders.Builder().addHeader("jwt-token", UserPrefs.getCookie()).build());
    }

    public static String parseLocalizedText(String text) {
        if (TextUtils.isEmpty(text) || text.equals("{}")) return "";
        // Text without an "en-US" key is treated as plain text and returned trimmed. Text with the
        // key must be a JSON object, or Gson throws.
        if (!text.contains("\"en-US\":")) {
            return text.trim();
        }

        JsonObject jsonObject = (new JsonParser()).parse(text).getAsJsonObject();

        // Language codes 1, 5 and 2 select zh-CN, zh-TW and ru-RU, and any other code selects
        // en-US. If the selected key is missing, the result is "" with no fallback to English.
        int lang = LangUtil.getLang();
        if (lang == 1) {
            if (jsonObject.has("zh-CN")) return jsonObject.get("zh-CN").getAsString().trim();
        } else if (lang == 5) {
            if (jsonObject.has("zh-TW")) return jsonObject.get("zh-TW").getAsString().trim();
        } else if (lang == 2) {
            if (jsonObject.has("ru-RU")) return jsonObject.get("ru-RU").getAsString().trim();
        } else {
            if (jsonObject.has("en-US")) return jsonObject.get("en-US").getAsString().trim();
        }
        return "";
    }

    public static String resolveUrl(String defaultUrl, String guestUrl) {
        // Because isLoginRequired is also true for temporary guests, they get the guest path too.
        return LoginUtil.isLoginRequired()? UrlBuilder.joinHostPath(guestUrl) : UrlBuilder.joinHostPath(defaultUrl);
    }

    public static String appendQueryParam(String url, String key, String value) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (TextUtils.isEmpty(key)) {
            return url;
        }
        // Neither the key nor the value is URL-encoded, an existing key is not replaced, and a
        // null value is appended as the text "null".
        if (url.contains("?")) {
            url = url + "&" + key + "=" + value;
        } else {
            url = url + "?" + key + "=" + value;
        }
        return url;
    }

    // The forms the callers use, for the methods above.
    public static String getBaseUrl() { return getCachedBaseUrl(); }
    public static String buildUrl(String url) { return getUrl(url); }
    public static String build(String url) { return getUrl(url); }
    public static String getUrl(String base, String path) { return joinPath(base, path); }
    public static String buildPath(String userUrl) { return getUserUrl(userUrl); }
    public static String getHost() { return getHostUrl(); }
    public static String urlIncludeHost(String path) { return joinHostPath(path); }
    /**
     * Returns "" when the host URL is empty.
     */
    public static String getBitUrl(String path) { return joinPath(getHostUrl(), path); }
    public static String appendParam(String url, String key, String value) { return appendQueryParam(url, key, value); }
    public static String selectUrl(String defaultUrl, String guestUrl) { return resolveUrl(defaultUrl, guestUrl); }
    public static String buildForLoginState(String defaultUrl, String guestUrl) { return resolveUrl(defaultUrl, guestUrl); }
    public static String buildAuthAwareUrl(String defaultUrl, String guestUrl) { return resolveUrl(defaultUrl, guestUrl); }
    public static String getUrlWithFallback(String defaultUrl, String guestUrl) { return resolveUrl(defaultUrl, guestUrl); }
}
