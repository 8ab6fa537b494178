/*
 * Builds OkHttp requests. prepareRequest parses the URL and adds a fixed set of headers, plus a
 * stored token when one exists. When asked, it also adds a lowercase digest of a fixed value
 * joined with SessionManager.sessionKey. buildJsonRequest serializes a payload with Gson into a
 * POST body and calls prepareRequest for the headers. Every header name and most values come from
 * decode, which reads the char table set by initKeys. The static block therefore runs initKeys
 * before anything else. The two static counters are stepped modulo 128, and in some methods their
 * parity picks which branch runs.
 */
package app.camera;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.Charset;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import java.nio.charset.StandardCharsets;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Request;

public final class RequestFactory {
    /**
     * Parsed once in the static block. It may be null if the decoded text is not a valid media
     * type, and buildJsonRequest allows for that.
     */
    public static final MediaType defaultContentType;
    public static char[] decodedKeyChars;
    public static long keySeed;
    public static int previousIndex = 1;
    public static int currentIndex;

    public static final class UrlException extends Exception {
        public UrlException(String message) {
            super(message);
        }
    }

    static {
        initKeys();
        String decoded = decode(188, '\u9345', 31);
        defaultContentType = MediaType.parse(decoded.intern());
        int prev = previousIndex + 27;
        currentIndex = prev % 128;
        int flag = prev % 2;
    }

    /**
     * Each output char is the table entry at startIndex + i, XORed with i * keySeed and with seed,
     * then cut down to 16 bits. For i = 0 the middle term is zero, so the first char is just the
     * table entry XOR seed. The table must hold every index from startIndex to startIndex + length
     * - 1, or the read throws ArrayIndexOutOfBoundsException.
     */
    public static String decode(int startIndex, char seed, int length) {
        int snapshot = previousIndex;
        int next = snapshot + 99;
        currentIndex = next % 128;
        int flag = next % 2;
        char[] filtered = new char[length];
        int next2 = snapshot + 93;
        currentIndex = next2 % 128;
        int flag2 = next2 % 2;
        for (int i = 0; i < length; i++) {
            int step = previousIndex + 59;
            currentIndex = step % 128;
            int stepFlag = step % 2;
            filtered[i] = (char) (decodedKeyChars[startIndex + i] ^ i * keySeed ^ seed);
        }
        String result = new String(filtered);
        int prev = previousIndex + 29;
        currentIndex = prev % 128;
        int last = prev % 2;
        return result;
    }

    /**
     * Builds a request with four fixed-position headers and then, depending on the inputs, a token
     * header and a digest header. It throws UrlException when the digest is requested but cannot
     * be made.
     */
    public static Request.Builder prepareRequest(Context context, String url, Boolean includeOriginHeader) throws UrlException {
        Request.Builder request = new Request.Builder();
        if (url == null) {
            throw new NullPointerException("url == null");
        }
        if (url.regionMatches(true, 0, "", 0, 3)) {
            String substring = url.substring(3);
            url = "http:" + substring;
        } else if (url.regionMatches(true, 0, "", 0, 4)) {
            String substring2 = url.substring(4);
            url = "https:" + substring2;
        }

        // HttpUrl.parse returns null for text it cannot parse, and that null is reported as
        // IllegalArgumentException carrying the URL.
        HttpUrl parsedUrl = HttpUrl.parse(url);
        if (parsedUrl == null) {
            throw new IllegalArgumentException("unexpected url: " + url);
        }

        Request.Builder builder = request.url(parsedUrl);
        builder = builder.header(decode(0, '\u70aa', 11).intern(), ScreenMetrics.appId);
        builder = builder.header(decode(11, '\0', 10).intern(), SessionManager.buildUserAgent(ScreenMetrics.appId));
        builder = builder.header(decode(21, '\u9f82', 15).intern(), decode(36, '\u3439', 32).intern());
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences(decode(68, '\0', 17).intern(), 0);
        String token = prefs.getString(decode(85, '\0', 30).intern(), "");
        // Both an absent key and an empty stored value give the "" default, so neither adds the
        // token header.
        if (!token.equals("")) {
            builder.header(decode(115, '\udb8a', 12).intern(), token);
        }
        if (includeOriginHeader.booleanValue()) {
            int prev = currentIndex + 61;
            previousIndex = prev % 128;
            int flag = prev % 2;
            // The digest needs the session key, so a missing key stops the request with
            // UrlException before any hashing.
            if (SessionManager.sessionKey == null) {
                throw new UrlException(decode(127, '\0', 22).intern());
            }
            try {
                // Hashes the same decoded value that is sent as the third header's value, followed
                // by the session key, and sends the result in lowercase.
                String digest = HashUtils.digest(new StringBuilder().append(decode(36, '\u3439', 32).intern())
                        .append(SessionManager.sessionKey).toString()).toLowerCase();
                builder.header(decode(149, '\0', 13).intern(), digest);
            } catch (Exception e) {
                throw new UrlException(decode(162, '\0', 26).intern());
            }
        }
        Request.Builder result = builder;
        // The builder is returned only when this sum is odd. For example, currentIndex 0 gives 83,
        // which is odd, so the builder is returned.
        int prev = currentIndex + 83;
        previousIndex = prev % 128;
        if (!(prev % 2 == 0)) {
            return result;
        }
        throw null;
    }

    /**
     * Same as prepareRequest, with the digest header always requested. It therefore throws
     * UrlException whenever SessionManager.sessionKey is null.
     */
    public static Request.Builder prepareDefaultRequest(Context context, String url) throws UrlException {
        int prev = currentIndex + 85;
        previousIndex = prev % 128;
        int check = prev % 2;
        Request.Builder result = prepareRequest(context, url, Boolean.TRUE);
        int prev2 = currentIndex + 57;
        previousIndex = prev2 % 128;
        boolean returnEarly = prev2 % 2 == 0;
        if (returnEarly) {
            int prev3 = 75 / 0;
            return result;
        }
        return result;
    }

    /**
     * A null payload is serialized as JsonNull, so the body is the JSON literal null instead of
     * being empty.
     */
    public static Request buildJsonRequest(Context context, String url, Object payload) throws UrlException {
        Gson gson = new GsonBuilder().a().create();
        boolean usePayload = payload != null;
        String json;
        if (usePayload) {
            json = gson.toJson(payload, payload.getClass());
            int prev = currentIndex + 15;
            previousIndex = prev % 128;
            int flag = prev % 2;
        } else {
            int prev = previousIndex + 93;
            currentIndex = prev % 128;
            int variant = prev % 2 == 0 ? 1 : 0;
            json = gson.toJson(JsonNull.INSTANCE);
            if (variant == 0) {
                int bad = 88 / 0;
            }
        }

        MediaType contentType = defaultContentType;
        Charset charset = StandardCharsets.UTF_8;
        // If the media type declares no charset, "; charset=utf-8" is appended and UTF-8 is used.
        // For example, "type/subtype" becomes "type/subtype; charset=utf-8". If it declares one,
        // that charset encodes the body. A null media type keeps UTF-8 and creates the body with
        // no content type.
        if (contentType != null) {
            Charset body = contentType.charset(null);
            if (body == null) {
                String val1 = contentType + "; charset=utf-8";
                int nextVal = currentIndex + 23;
                previousIndex = nextVal % 128;
                int flag = nextVal % 2;
                contentType = MediaType.parse(val1);
            } else {
                charset = body;
            }
        }

        byte[] bytes = json.getBytes(charset);
        RequestBody requestBody = RequestBody.create(contentType, bytes);
        // Headers are added with the digest requested, so this POST also needs
        // SessionManager.sessionKey to be set.
        Request.Builder request = prepareRequest(context, url, Boolean.TRUE);
        return request.post(requestBody).build();
    }

    /**
     * Sets the seed and table that decode reads. They must be set before the first decode call.
     */
    public static void initKeys() {
        keySeed = -4836461930117808982L;
        decodedKeyChars = new char[]{};
    }
}
