package app.network3;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.dornebex.frame.AppConfig;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.VersionUtil;

import java.util.concurrent.TimeUnit;

import app.core.UserPrefs;
import app.resource.UrlBuilder;
import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the OkHttp client of the app (the common headers, the debug log, the certificate pins
 * of the release host) and the Retrofit services on the base URL of the chosen host type.
 */
public class CallbackApiClient {
    private static volatile CallbackApiClient instance;
    private Retrofit retrofit;
    private String retrofitBaseUrl;

    public static CallbackApiClient getInstance() {
        if (instance == null) {
            synchronized (CallbackApiClient.class) {
                if (instance == null) instance = new CallbackApiClient();
            }
        }
        return instance;
    }

    public OkHttpClient buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder()
                            .header("app-lang", LangUtil.getRequestHeaderLang())
                            .header("channel", "2")
                            .header("app-version-code", VersionUtil.getVersionCode())
                            .header("client-version", "android-" + Build.BRAND);
                    String cookie = UserPrefs.getCookie();
                    if (cookie != null && !cookie.isEmpty()) request.header("jwt-token", cookie);
                    return chain.proceed(request.build());
                });
        if (AppConfig.isDebug) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger());
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }
        CertificatePinner pinner = CertificatePinnerProvider.getCertificatePinner();
        if (pinner != null) builder.certificatePinner(pinner);
        return builder.build();
    }

    /** The Retrofit is built again when the base URL has changed (another host type). */
    private synchronized Retrofit retrofit() {
        String baseUrl = UrlBuilder.getBaseUrl();
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .client(buildHttpClient())
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    // The callbacks update screens: they run on the main thread, as Android's
                    // default gives them (a JVM host would run them on OkHttp's threads).
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }

    public <T> T createService(Class<T> service) {
        return retrofit().create(service);
    }

    public <T> T create(Class<T> service) {
        return createService(service);
    }

    public <T> T api(Class<T> service) {
        return createService(service);
    }

    public <T> T getService(Class<T> service) {
        return createService(service);
    }
}
