package app.camera;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvolia.zoom.sdk.ZoomSDK;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import com.google.gson.stream.JsonReader;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.internal.Primitives;
import okhttp3.FormBody;
import r.j.a.a.g1.i1;
import r.j.a.a.g1.l1;
import okhttp3.OkHttpClient;
import com.google.gson.internal.bind.JsonTreeWriter;
import r.j.a.a.g1.m1;
import com.google.gson.GsonBuilder;
import okhttp3.Request;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public final class SessionManager {
    public static SessionManager instance;
    public static String packageName;
    public static String deviceInfo;
    public static String apiKey;
    public static String sessionToken;
    public static char[] keyTable;
    public static long mask;
    // Counters driving the obfuscation's opaque predicates.
    public static int stateIndex;
    public static int flag;
    public static int stateCursor;
    @NonNull
    public final OkHttpClient httpClient = createHttpClient();

    static {
        stateCursor = 1;
        initKeyTable();
        flag = 0;
        int seed = stateIndex + 105;
        stateCursor = seed % 128;
        if (seed % 2 == 0) {
            throw null;
        }
    }

    public SessionManager(Context context) {
        String serviceName = decodeString(5, 0, '\u0000').intern();
        context.getSystemService(serviceName);
        if (apiKey == null) {
            apiKey = computeApiKey(context);
        }
        if (packageName == null) {
            packageName = context.getPackageName();
        }
        if (deviceInfo == null) {
            deviceInfo = DensityUtils.describeDevice(context);
        }
    }

    @NonNull
    public static OkHttpClient getHttpClient(Context context) {
        int entry = stateIndex + 45;
        stateCursor = entry % 128;
        int entryParity = entry % 2;
        OkHttpClient client = getInstance(context).httpClient;
        int exit = stateIndex + 41;
        stateCursor = exit % 128;
        if (exit % 2 != 0) {
            return client;
        }
        throw null;
    }

    // Decodes an obfuscated string from the key table.
    public static String decodeString(int length, int offset, char key) {
        char[] chars = new char[length];
        int entry = stateIndex + 111;
        stateCursor = entry % 128;
        int entryParity = entry % 2;
        for (int index = 0; index < length; index++) {
            int step = stateCursor + 119;
            stateIndex = step % 128;
            int stepParity = step % 2;
            chars[index] = (char) (keyTable[offset + index] ^ index * mask ^ key);
        }
        return new String(chars);
    }

    public static String computeApiKey(Context context) {
        int entry = stateIndex + 85;
        stateCursor = entry % 128;
        int entryParity = entry % 2;
        String substring;
        try {
            decodeString(20, 5, '\u0000').intern();
            substring = CryptoUtil2.hmacHex(ConfigStore.deriveKey(context),
                    decodeString(20, 5, '\u0000').intern()).substring(0, 16);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return decodeString(7, 25, '\u0000').intern();
        }
        int exit = stateCursor + 81;
        stateIndex = exit % 128;
        int exitParity = exit % 2;
        return substring;
    }

    public static void dispatchResult(ResultCallback callback, Outcome outcome) {
        int entry = stateCursor + 49;
        stateIndex = entry % 128;
        int entryParity = entry % 2;
        if (callback != null) {
            AsyncTask.execute(new DispatchTask(callback, outcome));
            int exit = stateIndex + 115;
            stateCursor = exit % 128;
            int exitParity = exit % 2;
        }
    }

    @NonNull
    public static synchronized SessionManager getInstance(Context context) {
        int entry = stateCursor + 83;
        stateIndex = entry % 128;
        if (entry % 2 != 0) {
            SessionManager current = instance;
            int unreachable = 51 / 0;
            if (current != null) {
                return instance;
            }
        } else if (instance != null) {
            return instance;
        }
        instance = new SessionManager(context);
        int exit = stateIndex + 5;
        stateCursor = exit % 128;
        int exitParity = exit % 2;
        return instance;
    }

    public static synchronized OkHttpClient createHttpClient() {
        OkHttpClient client;
        try {
            X509TrustManager trustManager = PinnedTrustManager.create();
            SSLContext sslContext = SSLContext
                    .getInstance(decodeString(3, 32, '\u5630').intern());
            TrustManager[] trustManagers = new TrustManager[] { trustManager };
            sslContext.init(null, trustManagers, null);
            TlsSocketFactory socketFactory = new TlsSocketFactory(sslContext.getSocketFactory());
            client = new OkHttpClient.Builder().sslSocketFactory(socketFactory, trustManager).build();
            client.s().g();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            throw new RuntimeException();
        }
        int exit = stateCursor + 117;
        stateIndex = exit % 128;
        if (exit % 2 == 0) {
            return client;
        }
        throw null;
    }

    public static String buildUserAgent(String platformInfo) {
        String delimiter = decodeString(1, 59, '\u0000').intern();
        Locale locale = Locale.getDefault();
        String userAgent = new StringBuilder().append(decodeString(24, 35, '\u0000').intern())
                .append(packageName).append(delimiter).append(platformInfo).append(delimiter)
                .append(apiKey).append(delimiter).append(Build.MODEL).append(delimiter)
                .append(ZoomSDK.b()).append(delimiter).append(locale.toString()).append(delimiter)
                .append(locale.getLanguage()).append(delimiter).append(BuildInfo.platform).toString();
        int exit = stateIndex + 121;
        stateCursor = exit % 128;
        if (exit % 2 != 0) {
            return userAgent;
        }
        throw null;
    }

    public static void parseConfigAndNotify(Context context, String responseBody, ResultCallback callback) {
        boolean configEnabled = true;
        boolean debugEnabled = false;
        Throwable failure = null;
        ConfigResponse configResponse = null;
        boolean success = false;
        try {
            Object parsedRootValue = new Gson().fromJson(responseBody, ConfigResponse.class);
            configResponse = (ConfigResponse) Primitives.wrap(ConfigResponse.class).cast(parsedRootValue);
            success = configResponse.status.success;
        } catch (Throwable th) {
            failure = th;
            configEnabled = false;
        }
        if (failure == null) {
            if (!success) {
                configEnabled = false;
                int skip = stateIndex + 33;
                stateCursor = skip % 128;
                int skipParity = skip % 2;
            } else {
                int apply = stateIndex + 13;
                stateCursor = apply % 128;
                int applyParity = apply % 2;
                try {
                    ConfigStore.saveSettings(context,
                            configResponse.status.message.equals(decodeString(3, 116, '\uf692').intern()),
                            configResponse.config);
                    ConfigData configData = configResponse.config;
                    ScreenMetrics.name = configData.name;
                    sessionToken = configData.label;
                    debugEnabled = configData.verbose;
                    ScreenMetrics.retryCount = configResponse.config.retryCount.intValue();
                    int timeout = configResponse.config.timeoutSeconds.intValue();
                    if (timeout > 0) {
                        int scan = stateCursor + 3;
                        stateIndex = scan % 128;
                        int scanParity = scan % 2;
                        ScanHelper.configure(context, timeout);
                        if (scanParity != 0) {
                            int unreachable = 40 / 0;
                        }
                        int scanned = stateIndex + 73;
                        stateCursor = scanned % 128;
                        int scannedParity = scanned % 2;
                    }
                    int done = stateIndex + 33;
                    stateCursor = done % 128;
                    int doneParity = done % 2;
                } catch (Throwable th) {
                    failure = th;
                }
            }
        }
        if (failure != null) {
            try {
                decodeString(7, 119, '\u5458').intern();
                decodeString(39, 126, '\u0000').intern();
                DensityUtils.logError(failure.getMessage());
            } catch (Throwable th) {
                try {
                    th.printStackTrace();
                } finally {
                    Outcome outcome = new Outcome(configEnabled, debugEnabled);
                    if (callback != null) {
                        AsyncTask.execute(new DispatchTask(callback, outcome));
                    }
                }
                Tracker.flush(context);
                Cleaner.clean(context);
                return;
            }
        }
        Outcome outcome = new Outcome(configEnabled, debugEnabled);
        if (callback != null) {
            AsyncTask.execute(new DispatchTask(callback, outcome));
            int notified = stateCursor + 9;
            stateIndex = notified % 128;
            int notifiedParity = notified % 2;
        }
        Tracker.flush(context);
        Cleaner.clean(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        int entry = stateCursor + 85;
        stateIndex = entry % 128;
        NetworkInfo activeNetworkInfo;
        if (entry % 2 == 0) {
            activeNetworkInfo = ((ConnectivityManager) context
                    .getSystemService(decodeString(12, 60, '\u0000').intern())).getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return false;
            }
        } else {
            activeNetworkInfo = ((ConnectivityManager) context
                    .getSystemService(decodeString(17, 94, '\u0000').intern())).getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return false;
            }
        }
        int probe = stateCursor + 19;
        stateIndex = probe % 128;
        boolean typeMatches;
        if (probe % 2 != 0) {
            typeMatches = activeNetworkInfo.getType() == 0;
        } else {
            typeMatches = activeNetworkInfo.getType() == 1;
        }
        if (activeNetworkInfo.isConnected() & typeMatches) {
            int exit = stateCursor + 25;
            stateIndex = exit % 128;
            int exitParity = exit % 2;
            return true;
        }
        return false;
    }

    public static synchronized String getApiKey(Context context) {
        int cursor = stateCursor;
        int entry = cursor + 45;
        stateIndex = entry % 128;
        int entryParity = entry % 2;
        if (apiKey == null) {
            cursor += 5;
            stateIndex = cursor % 128;
            if (cursor % 2 == 0) {
                apiKey = computeApiKey(context);
            } else {
                apiKey = computeApiKey(context);
                int unreachable = 22 / 0;
            }
        }
        String key = apiKey;
        int exit = stateCursor + 49;
        stateIndex = exit % 128;
        int exitParity = exit % 2;
        return key;
    }

    public final synchronized void fetchConfig(Context context, ResultCallback callback) {
        Context applicationContext = context.getApplicationContext();
        try {
            Request request = RequestFactory.buildRequest(context,
                            decodeString(44, 72, '\u0000').intern(), Boolean.FALSE).post(new FormBody.Builder().build())
                    .build();
            httpClient.newCall(request).enqueue(new ConfigCallback(applicationContext, callback));
        } catch (RequestFactory.UrlException e) {
            if (callback != null) {
                AsyncTask.execute(new DispatchTask(callback, null));
            }
            return;
        }
        int exit = stateIndex + 21;
        stateCursor = exit % 128;
        if (exit % 2 != 0) {
            return;
        }
        throw null;
    }

    public final void sendRequest(Context context,
            SessionRequest sessionRequest,
            boolean includeExtra,
            Listener listener) {
        Gson gson = new GsonBuilder().a().create();
        JsonObject recordBuilder = new JsonObject();
        if (sessionRequest.payload == null) {
            int entry = stateCursor + 3;
            stateIndex = entry % 128;
            int entryParity = entry % 2;
            recordBuilder.addProperty(decodeString(14, 165, '\u0000').intern(), sessionRequest.clientId);
            ArrayList<String> tags = sessionRequest.tags;
            JsonElement tagsElement;
            if (tags != null) {
                Class<?> tagsClass = tags.getClass();
                JsonTreeWriter treeWriter = new JsonTreeWriter();
                gson.toJson(tags, tagsClass, treeWriter);
                tagsElement = treeWriter.get();
            } else {
                int probe = stateIndex + 15;
                stateCursor = probe % 128;
                if (probe % 2 == 0) {
                    throw null;
                }
                tagsElement = JsonNull.INSTANCE;
            }
            recordBuilder.add(decodeString(2, 179, '\u0000').intern(), tagsElement);
            if (includeExtra) {
                JsonArray extraArray = new JsonArray();
                extraArray.add(decodeString(13, 181, '\u0000').intern());
                recordBuilder.add(decodeString(4, 194, '\u0000').intern(), extraArray);
            }
            recordBuilder.addProperty(decodeString(19, 198, '\u0000').intern(), sessionRequest.locale);
            recordBuilder.addProperty(decodeString(19, 217, '\u70c9').intern(), sessionRequest.region);
            recordBuilder.addProperty(decodeString(12, 236, '\u0000').intern(), sessionRequest.model);
            recordBuilder.addProperty(decodeString(8, 248, '\u71fa').intern(), apiKey);
            recordBuilder.addProperty(decodeString(10, 256, '\u0000').intern(), Build.MANUFACTURER);
            recordBuilder.addProperty(decodeString(11, 266, '\u0000').intern(), Build.MODEL);
            recordBuilder.addProperty(decodeString(15, 277, '\u0000').intern(), Build.VERSION.RELEASE);
            recordBuilder.addProperty(decodeString(12, 292, '\u74b7').intern(),
                    decodeString(7, 304, '\ub072').intern());
            recordBuilder.addProperty(decodeString(11, 311, '\ue8b6').intern(), Build.BRAND);
            recordBuilder.addProperty(decodeString(16, 322, '\u2a07').intern(), Build.BOOTLOADER);
            recordBuilder.addProperty(decodeString(17, 338, '\ub099').intern(), Build.FINGERPRINT);
            String sdkKey = decodeString(16, 355, '\u0000').intern();
            int sdkInt = Build.VERSION.SDK_INT;
            recordBuilder.addProperty(sdkKey, sdkInt);
            recordBuilder.addProperty(decodeString(13, 371, '\uedd0').intern(), packageName);
            recordBuilder.addProperty(decodeString(11, 384, '\ubbf3').intern(), ZoomSDK.b());
            recordBuilder.addProperty(decodeString(13, 395, '\u0000').intern(), ScreenMetrics.retryCount);
            recordBuilder.addProperty(decodeString(32, 408, '\u0000').intern(), FaceViewBase.label);
            if (sdkInt >= 21) {
                int abiProbe = stateCursor + 105;
                stateIndex = abiProbe % 128;
                String abiKey;
                String supportedAbis;
                if (abiProbe % 2 != 0) {
                    abiKey = decodeString(65, 7008, '\uae07').intern();
                    supportedAbis = Arrays.toString(Build.SUPPORTED_ABIS);
                } else {
                    abiKey = decodeString(19, 440, '\uae07').intern();
                    supportedAbis = Arrays.toString(Build.SUPPORTED_ABIS);
                }
                recordBuilder.addProperty(abiKey, supportedAbis);
            }
        } else {
            recordBuilder.add(decodeString(7, 459, '\u0000').intern(), sessionRequest.payload);
            recordBuilder.addProperty(decodeString(4, 466, '\u4fe5').intern(), 1);
            recordBuilder.addProperty(decodeString(3, 470, '\u0e1b').intern(), 1);
            recordBuilder.addProperty(decodeString(4, 473, '\u0000').intern(), BuildInfo.platform);
            recordBuilder.addProperty(decodeString(5, 477, '\u0000').intern(), sessionRequest.version);
            recordBuilder.addProperty(decodeString(2, 482, '\u8840').intern(), ScreenMetrics.appId);
            recordBuilder.addProperty(decodeString(2, 484, '\uf38b').intern(), packageName);
            recordBuilder.addProperty(decodeString(2, 486, '\u9439').intern(), Build.MODEL);
            recordBuilder.addProperty(decodeString(2, 488, '\u0000').intern(), ZoomSDK.b());
            recordBuilder.addProperty(decodeString(4, 490, '\ua141').intern(), UUID.randomUUID().toString());
            recordBuilder.addProperty(decodeString(5, 494, '\u0000').intern(), "");
            recordBuilder.addProperty(decodeString(8, 499, '\u0000').intern(), "");
            recordBuilder.addProperty(decodeString(2, 507, '\u7138').intern(), apiKey);
            JsonArray jArray = new JsonArray();
            jArray.add(StringUtils.wrap(SettingsStrings.settingP));
            recordBuilder.add(decodeString(2, 179, '\u0000').intern(), jArray);
        }
        String token = sessionRequest.token;
        String url;
        if (token != null) {
            int check = stateCursor + 35;
            stateIndex = check % 128;
            int checkParity = check % 2;
            if (!token.isEmpty()) {
                int pick = stateIndex + 39;
                stateCursor = pick % 128;
                if (pick % 2 != 0) {
                    recordBuilder.addProperty(decodeString(15, 509, '\ucabb').intern(), token);
                    url = decodeString(53, 524, '\u2554').intern();
                } else {
                    recordBuilder.addProperty(decodeString(90, 30146, '\ucabb').intern(), token);
                    url = decodeString(75, 25835, '\u2554').intern();
                }
            } else {
                url = decodeString(46, 577, '\u0000').intern();
            }
        } else {
            url = decodeString(46, 577, '\u0000').intern();
        }
        try {
            Request request = RequestFactory.buildPostRequest(context, url, recordBuilder);
            httpClient.newCall(request).enqueue(new ResponseCallback(listener));
        } catch (RequestFactory.UrlException e) {
            e.printStackTrace();
        }
    }

    public static void initKeyTable() {
        try {
            mask = -2308784434335687280L;
            char[] keyChars = new char[623];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(keyChars, 0, 623);
            keyTable = keyChars;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class ConfigData {
        public String name;
        public Double ratio;
        public Double minRatio;
        public String label;
        public Integer timeoutSeconds;
        public Integer retryCount;
        public Boolean enabled;
        public Boolean debug;
        public Integer maxItems;
        public Integer pageSize;
        public Boolean strictMode;
        public Double score;
        public Boolean verbose;
        public Boolean tracing;
        public Boolean sendReports;
        public Boolean cacheEnabled;

        public ConfigData() {
            this.enabled = false;
            this.debug = false;
            this.maxItems = 10;
            this.pageSize = 0;
            this.strictMode = true;
            this.score = 0.0d;
            this.verbose = false;
            this.tracing = false;
            this.sendReports = true;
            this.cacheEnabled = false;
        }

        public final void readFrom(Gson gson, JsonReader reader, l1 fieldNames) throws IOException {
            reader.beginObject();
            while (reader.hasNext()) {
                int field = fieldNames.a(reader);
                boolean notNull = reader.peek() != JsonToken.NULL;
                switch (field) {
                    case 0:
                        if (notNull) {
                            this.minRatio = (Double) gson.getAdapter(TypeToken.get(Double.class)).read(reader);
                            continue;
                        }
                        this.minRatio = null;
                        break;
                    case 10:
                        if (notNull) {
                            this.score = (Double) gson.getAdapter(TypeToken.get(Double.class)).read(reader);
                            continue;
                        }
                        this.score = null;
                        break;
                    case 12:
                        if (notNull) {
                            this.verbose = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                            continue;
                        }
                        this.verbose = null;
                        break;
                    case 16:
                        if (notNull) {
                            this.ratio = (Double) gson.getAdapter(TypeToken.get(Double.class)).read(reader);
                            continue;
                        }
                        this.ratio = null;
                        break;
                    case 18:
                        if (notNull) {
                            this.tracing = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                            continue;
                        }
                        this.tracing = null;
                        break;
                    case 2:
                        if (notNull) {
                            this.enabled = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                            continue;
                        }
                        this.enabled = null;
                        break;
                    case 3:
                        if (notNull) {
                            this.label = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                                    : Boolean.toString(reader.nextBoolean());
                            continue;
                        }
                        this.label = null;
                        break;
                    case 5:
                        if (notNull) {
                            this.timeoutSeconds = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(reader);
                            continue;
                        }
                        this.timeoutSeconds = null;
                        break;
                    case 6:
                        if (notNull) {
                            this.retryCount = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(reader);
                            continue;
                        }
                        this.retryCount = null;
                        break;
                    case 7:
                        if (notNull) {
                            this.name = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                                    : Boolean.toString(reader.nextBoolean());
                            continue;
                        }
                        this.name = null;
                        break;
                    case 22:
                        if (notNull) {
                            this.sendReports = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                            continue;
                        }
                        this.sendReports = null;
                        break;
                    case 23:
                        if (notNull) {
                            this.strictMode = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                            continue;
                        }
                        this.strictMode = null;
                        break;
                    case 25:
                        if (notNull) {
                            this.maxItems = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(reader);
                            continue;
                        }
                        this.maxItems = null;
                        break;
                    case 26:
                        if (notNull) {
                            this.pageSize = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(reader);
                            continue;
                        }
                        this.pageSize = null;
                        break;
                    case 27:
                        if (notNull) {
                            this.debug = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                            continue;
                        }
                        this.debug = null;
                        break;
                    case 28:
                        if (notNull) {
                            this.cacheEnabled = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                            continue;
                        }
                        this.cacheEnabled = null;
                        break;
                    default:
                        reader.nextNull();
                        continue;
                }
                reader.skipValue();
            }
            reader.endObject();
        }

        // The identity checks always pass, so every field is written, nulls included.
        public final void writeTo(Gson gson, JsonWriter writer, i1 typeAdapters) throws IOException {
            writer.beginObject();
            if (this != (Object) this.name) {
                typeAdapters.a(writer, 17);
                writer.value(this.name);
            }
            if (this != (Object) this.enabled) {
                typeAdapters.a(writer, 22);
                writer.value(this.enabled);
            }
            if (this != (Object) this.debug) {
                typeAdapters.a(writer, 11);
                writer.value(this.debug);
            }
            if (this != (Object) this.maxItems) {
                typeAdapters.a(writer, 28);
                m1.c(gson, Integer.class, this.maxItems).write(writer, this.maxItems);
            }
            if (this != (Object) this.pageSize) {
                typeAdapters.a(writer, 13);
                m1.c(gson, Integer.class, this.pageSize).write(writer, this.pageSize);
            }
            if (this != (Object) this.strictMode) {
                typeAdapters.a(writer, 19);
                writer.value(this.strictMode);
            }
            if (this != (Object) this.score) {
                typeAdapters.a(writer, 26);
                m1.c(gson, Double.class, this.score).write(writer, this.score);
            }
            if (this != (Object) this.ratio) {
                typeAdapters.a(writer, 3);
                m1.c(gson, Double.class, this.ratio).write(writer, this.ratio);
            }
            if (this != (Object) this.minRatio) {
                typeAdapters.a(writer, 24);
                m1.c(gson, Double.class, this.minRatio).write(writer, this.minRatio);
            }
            if (this != (Object) this.label) {
                typeAdapters.a(writer, 2);
                writer.value(this.label);
            }
            if (this != (Object) this.verbose) {
                typeAdapters.a(writer, 0);
                writer.value(this.verbose);
            }
            if (this != (Object) this.tracing) {
                typeAdapters.a(writer, 8);
                writer.value(this.tracing);
            }
            if (this != (Object) this.timeoutSeconds) {
                typeAdapters.a(writer, 20);
                m1.c(gson, Integer.class, this.timeoutSeconds).write(writer, this.timeoutSeconds);
            }
            if (this != (Object) this.retryCount) {
                typeAdapters.a(writer, 1);
                m1.c(gson, Integer.class, this.retryCount).write(writer, this.retryCount);
            }
            if (this != (Object) this.sendReports) {
                typeAdapters.a(writer, 23);
                writer.value(this.sendReports);
            }
            if (this != (Object) this.cacheEnabled) {
                typeAdapters.a(writer, 14);
                writer.value(this.cacheEnabled);
            }
            writer.endObject();
        }
    }

    public static class ConfigResponse {
        public ResponseStatus status;
        public ConfigData config;

        public static class ResponseStatus {
            public Boolean success;
            public Integer code;
            public String message;

            public final void readFrom(Gson gson, JsonReader reader, l1 fieldNames) throws IOException {
                reader.beginObject();
                while (reader.hasNext()) {
                    int field = fieldNames.a(reader);
                    boolean notNull = reader.peek() != JsonToken.NULL;
                    switch (field) {
                        case 9:
                            if (notNull) {
                                this.code = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(reader);
                                continue;
                            }
                            this.code = null;
                            break;
                        case 11:
                            if (notNull) {
                                this.message = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                                        : Boolean.toString(reader.nextBoolean());
                                continue;
                            }
                            this.message = null;
                            break;
                        case 17:
                            if (notNull) {
                                this.success = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                                continue;
                            }
                            this.success = null;
                            break;
                        default:
                            reader.nextNull();
                            continue;
                    }
                    reader.skipValue();
                }
                reader.endObject();
            }

            // The identity checks always pass, so every field is written, nulls included.
            public final void writeTo(Gson gson, JsonWriter writer, i1 typeAdapters) throws IOException {
                writer.beginObject();
                if (this != (Object) this.success) {
                    typeAdapters.a(writer, 4);
                    writer.value(this.success);
                }
                if (this != (Object) this.code) {
                    typeAdapters.a(writer, 25);
                    m1.c(gson, Integer.class, this.code).write(writer, this.code);
                }
                if (this != (Object) this.message) {
                    typeAdapters.a(writer, 9);
                    writer.value(this.message);
                }
                writer.endObject();
            }
        }
    }

    public abstract static class ResultCallback {
        public abstract void onResult(@Nullable Outcome outcome);
    }

    public static final class Outcome {
        public boolean ok;
        public boolean retryable;

        public Outcome(boolean ok, boolean retryable) {
            this.ok = ok;
            this.retryable = retryable;
        }
    }

    public abstract static class Listener {
        public abstract void onSuccess();

        public abstract void onFailure();
    }
}
