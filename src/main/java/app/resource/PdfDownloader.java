/*
 * Downloads agreement PDFs over HTTP, caches them as files in the app's root folder and reports
 * progress through DownloadListener. The IfAbsent and refresh entry points check storage
 * permission and the cached file first. When a download is needed they call a download method,
 * which builds an OkHttp request with the shared headers and hands it to enqueuePdfRequest.
 * enqueuePdfRequest runs the call asynchronously, writes a PDF body to <name>.pdf or turns a JSON
 * body into an error message, and reports the file's URI through onSuccess. Caching and saving use
 * the same file name, because each entry point and its download method derive it the same way.
 */
package app.resource;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.dornebex.frame.BaseBean;
import com.dornebex.frame.util.FileUtil;
import com.dornebex.frame.util.JsonUtil;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.PermissionUtil;
import com.dornebex.frame.util.VersionUtil;

import app.core.UserPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public class PdfDownloader {
    /**
     * Requested with request code 1 whenever a method below finds write-storage permission
     * missing. The result arrives in the activity's permission callback, and nothing in this class
     * retries the download.
     */
    public static final String[] storagePermissions = PermissionUtil.INSTANCE.getReadAndWriteStorage();

    public static void downloadAgreement(Context context, String url, String agreement_id, String pdfStatus, DownloadListener listener) {
        // Returns before onStart when the id is empty, so the listener gets no callback at all.
        if (TextUtils.isEmpty(agreement_id)) return;
        if (listener != null) listener.onStart();
        // The url is a template in which every "{agreement_id}" is replaced. For example,
        // "x/{agreement_id}/y" with id "42" becomes "x/42/y".
        url = url.replace("{agreement_id}", agreement_id);
        Request request = new Request.Builder()
                .url(url)
                .addHeader("app-lang", LangUtil.getRequestHeaderLang())
                .addHeader("channel", "2")
                .addHeader("app-version-code", VersionUtil.getVersionCode())
                .addHeader("jwt-token", UserPrefs.getCookie())
                .addHeader("client-version", "android-" + android.os.Build.BRAND)
                .build();
        // Saves under pdfStatus when it is set, else under the id. This matches the name
        // downloadAgreementIfAbsent looks up, so a later call finds this file.
        if (!TextUtils.isEmpty(pdfStatus)) {
            enqueuePdfRequest(context, pdfStatus, listener, request);
        } else {
            enqueuePdfRequest(context, agreement_id, listener, request);
        }

    }

    public static void downloadClaimAgreement(Context context, String currency, DownloadListener listener) {
        if (TextUtils.isEmpty(currency)) return;
        if (listener != null) listener.onStart();
        // The currency is appended after "currency=" without encoding, so it must already be
        // URL-safe.
        String url = UrlBuilder.buildUrl("app/v1/file/download_claim_agreement?currency=")+currency;
        Request request = new Request.Builder()
                .url(url)
                .addHeader("app-lang", LangUtil.getRequestHeaderLang())
                .addHeader("channel", "2")
                .addHeader("app-version-code", VersionUtil.getVersionCode())
                .addHeader("jwt-token", UserPrefs.getCookie())
                .addHeader("client-version", "android-" + android.os.Build.BRAND)
                .build();
        enqueuePdfRequest(context, currency, listener, request);
    }

    public static void downloadAgreementPdfData(Context context, String pdf_record_id, String pdf_type, DownloadListener listener) {
        if (TextUtils.isEmpty(pdf_record_id)) return;
        if (listener != null) listener.onStart();

        // HttpUrl.parse returns null for a string it cannot parse, and newBuilder would then
        // throw, so buildUrl must produce an absolute http or https URL. Values added through
        // addQueryParameter are percent-encoded.
        HttpUrl url = HttpUrl.parse(UrlBuilder.buildUrl("loan-operation/v1/query/agreement-pdf-data"));
        HttpUrl.Builder builder = url.newBuilder();
        builder.addQueryParameter("pdf_record_id", pdf_record_id);
        builder.addQueryParameter("pdf_type", pdf_type);

        Request request = new Request.Builder()
                .url(builder.build())
                .addHeader("app-lang", LangUtil.getRequestHeaderLang())
                .addHeader("channel", "2")
                .addHeader("app-version-code", VersionUtil.getVersionCode())
                .addHeader("jwt-token", UserPrefs.getCookie())
                .addHeader("client-version", "android-" + android.os.Build.BRAND)
                .build();
        enqueuePdfRequest(context, pdf_record_id, listener, request);
    }

    public static void enqueuePdfRequest(Context context, String fileName, DownloadListener listener, Request request) {
        // A new OkHttpClient is built per call, so downloads share no connection pool. The
        // Firebase Performance wrapper enqueues the call and records its metrics. Callbacks run on
        // OkHttp's background thread, so listener code that touches views must switch to the main
        // thread.
        Call call = new OkHttpClient().newCall(request);
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                if (listener != null) {
                    // Network errors carry no text; the listener receives an empty string.
                    listener.onFailed("");
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                ResponseBody body = response.body();
                if (body == null) {
                    if (listener != null) {
                        listener.onFailed("");
                    }
                    return;
                }
                Headers responseHeaders = response.headers();
                if (responseHeaders == null) {
                    body.close();
                    return;
                }
                String contentType = responseHeaders.get("Content-Type");
                // A response without a content type closes the body and returns without calling
                // the listener.
                if (TextUtils.isEmpty(contentType)) {
                    body.close();
                    return;
                }
                // Content types are compared as exact strings, so a type with parameters such as
                // "application/pdf; charset=..." falls through to the last branch and fails. A
                // JSON body is treated as a server error; its show message goes to onFailed, or ""
                // when it cannot be parsed.
                if (contentType.equals("application/json")) {
                    String msg = "";
                    BaseBean baseBean = JsonUtil.parseToBean(response.body().string(), BaseBean.class);
                    if (baseBean != null) {
                        msg = baseBean.getShowMsg();
                    }
                    if (listener != null) {
                        listener.onFailed(msg);
                    }
                } else if (contentType.equals("application/pdf") || contentType.equals("application/octet-stream") || contentType.equals("binary/octet-stream")) {
                    // A null file means the name resolved outside the root folder, so nothing is
                    // written and the request fails.
                    File pdfFile = fileInRootFolder("/" + fileName + ".pdf");
                    if (pdfFile == null) {
                        body.close();
                        if (listener != null) {
                            listener.onFailed("");
                        }
                        return;
                    }
                    InputStream inputStream = response.body().byteStream();
                    OutputStream outputStream = null;
                    boolean complete = false;
                    try {
                        outputStream = new FileOutputStream(pdfFile);
                        int read;
                        byte[] buffer = new byte[8192];
                        // Copies in 8192-byte chunks until read returns -1 at end of stream, so
                        // the whole body never sits in memory.
                        while ((read = inputStream.read(buffer, 0, 8192)) != -1) {
                            outputStream.write(buffer, 0, read);
                        }
                        outputStream.close();
                        complete = true;
                    } finally {
                        // complete is set only after the explicit close succeeds. If any exception
                        // interrupts the copy, the stream is closed, the partial file is deleted,
                        // and the exception then leaves onResponse.
                        if (!complete && outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException ignored) {
                            }
                            pdfFile.delete();
                        }
                        inputStream.close();
                    }
                    if (listener != null) {
                        // Success is reported only after both streams are closed, using the URI
                        // that FileUtil builds for the finished file.
                        Uri fileUri = FileUtil.getExistFileUri(context, pdfFile.getPath());
                        listener.onSuccess(fileUri);
                    }
                } else {
                    body.close();
                    if (listener != null) {
                        listener.onFailed("");
                    }
                }
            }
        });
    }

    public static void refreshClaimAgreement(Activity activity, String currency, DownloadListener listener) {
        if (activity == null || TextUtils.isEmpty(currency)) return;
        // This check runs on every API level, unlike the IfAbsent methods, which skip it from API
        // 33 (TIRAMISU).
        if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(storagePermissions, 1);
            return;
        }
        File pdfFile = fileInRootFolder("/" + currency + ".pdf");
        if (pdfFile == null) {
            if (listener != null) listener.onFailed("");
            return;
        }
        // An existing file is always deleted so the claim agreement is fetched fresh. If the
        // delete fails, no download starts and the listener is not called.
        if (pdfFile.exists()) {
            if (pdfFile.delete()) {
                downloadClaimAgreement(activity, currency, listener);
            }
        } else {
            downloadClaimAgreement(activity, currency, listener);
        }
    }

    public static void openPdf(Context context, Uri fileUri) {
        // No-op for a null URI. NEW_TASK lets a non-activity context start the viewer, and the
        // read grant lets the viewer open a content URI. Any failure, such as
        // ActivityNotFoundException when no installed app handles PDFs, is printed and dropped.
        if (fileUri == null) return;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(fileUri, "application/pdf");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Concatenates the root with the path, so the path needs its own leading separator, then
     * canonicalizes both. The file is returned only if its canonical path starts with the root
     * plus a separator, which also rejects a sibling folder whose name merely begins with the
     * root's name. For example, "/a.pdf" is returned, while "/../a.pdf" resolves outside and gives
     * null, as does any IOException.
     */
    private static File fileInRootFolder(String relativePath) {
        String root = FileUtil.getRootFolderPath();
        File file = new File(root + relativePath);
        try {
            String rootPath = new File(root).getCanonicalPath();
            String prefix = rootPath.endsWith(File.separator) ? rootPath : rootPath + File.separator;
            if (file.getCanonicalPath().startsWith(prefix)) {
                return file;
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    /**
     * onStart is called on the caller's thread before the request is queued. onSuccess and
     * onFailed from enqueuePdfRequest arrive on the HTTP client's thread, while a cache hit calls
     * onSuccess directly on the caller's thread.
     */
    public interface DownloadListener {
        void onStart();

        void onSuccess(Uri pdf);

        void onFailed(String msg);
    }

    public static void downloadAgreementIfAbsent(Activity activity, String url, String agreement_id, @Nullable String pdfStatus, DownloadListener listener) {
        if (activity == null || TextUtils.isEmpty(agreement_id)) return;
        // Below API 33, write-storage permission is required. When it is missing, permission is
        // requested and the method returns without calling the listener.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU
                && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(storagePermissions, 1);
            return;
        }
        File pdfFile;
        if (!TextUtils.isEmpty(pdfStatus)) {
            pdfFile = fileInRootFolder("/" + pdfStatus + ".pdf");
        } else {
            pdfFile = fileInRootFolder("/" + agreement_id + ".pdf");
        }
        if (pdfFile == null) {
            if (listener != null) listener.onFailed("");
            return;
        }

        if (pdfFile.exists()) {
            // A cached file under 10240 bytes (1024 * 10) is deleted and downloaded again, and one
            // of 10240 bytes or more is returned at once through onSuccess. For example, a
            // 9000-byte file is fetched again and a 20000-byte file is reused.
            if (pdfFile.length() < 1024 * 10) {
                if (pdfFile.delete()) {
                    downloadAgreement(activity, url, agreement_id, pdfStatus, listener);
                }
            } else {
                if (listener != null) {
                    Uri fileUri = FileUtil.getExistFileUri(activity, pdfFile.getPath());
                    listener.onSuccess(fileUri);
                }
            }
        } else {
            downloadAgreement(activity, url, agreement_id, pdfStatus, listener);
        }
    }

    public static void downloadAgreementPdfIfAbsent(Activity activity, String pdf_record_id, String pdf_type, DownloadListener listener) {
        if (activity == null || TextUtils.isEmpty(pdf_record_id)) return;
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU
                && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(storagePermissions, 1);
            return;
        }
        File pdfFile;
        // The file is named by record id only, so two pdf_type values for the same record share
        // one cached file.
        pdfFile = fileInRootFolder("/" + pdf_record_id + ".pdf");
        if (pdfFile == null) {
            if (listener != null) listener.onFailed("");
            return;
        }
        if (pdfFile.exists()) {
            if (pdfFile.length() < 1024 * 10) {
                if (pdfFile.delete()) {
                    downloadAgreementPdfData(activity, pdf_record_id, pdf_type, listener);
                }
            } else {
                if (listener != null) {
                    Uri fileUri = FileUtil.getExistFileUri(activity, pdfFile.getPath());
                    listener.onSuccess(fileUri);
                }
            }
        } else {
            downloadAgreementPdfData(activity, pdf_record_id, pdf_type, listener);
        }
    }
}
