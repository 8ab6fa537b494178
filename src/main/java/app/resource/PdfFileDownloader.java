/*
 * Downloads a file with a POST or a GET request, caches it in the app's root folder and reports
 * through DownloadCallback. downloadFileIfAbsent and getFileIfAbsent look for a cached copy first.
 * When it is missing or too small, they call postAndDownloadFile or getAndDownloadFile, which
 * enqueue an OkHttp call and write a status-200 body to disk. The POST path names the file after
 * the last segment of the file URL, while the GET path uses the given name unchanged, and each
 * IfAbsent method derives the name the same way as the download it calls.
 */
package app.resource;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.dornebex.frame.util.FileUtil;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.VersionUtil;

import app.core.UserPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class PdfFileDownloader {
    /**
     * post 请求下载pdf 文件
     *
     * @param context  context
     * @param url      请求地址
     * @param fileName 文件名
     * @param callback 返回数据
     */
    public static void postAndDownloadFile(Context context, String url, String fileName, DownloadCallback callback) {
        // An empty name returns before onStart, so the callback hears nothing.
        if (TextUtils.isEmpty(fileName)) return;
        if (callback != null) callback.onStart();
        // The POST body is a JSON object with a fixed biz_key and the file URL under "url".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("biz_key", "dornebex");
            jsonObject.put("url", fileName);
        } catch (JSONException exception) {
            throw new RuntimeException(exception);
        }
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Request request = new Request.Builder()
                .url(url)
                .addHeader("app-lang", LangUtil.getRequestHeaderLang())
                .addHeader("channel", "2")
                .addHeader("app-version-code", VersionUtil.getVersionCode())
                .addHeader("jwt-token", UserPrefs.getCookie())
                .addHeader("client-version", "android-" + android.os.Build.BRAND)
                .addHeader("Accept-Encoding", "application/octet-stream")
                .post(requestBody)
                .build();
        // A fresh OkHttpClient is built per call. Callbacks from the Firebase Performance wrapper
        // run on OkHttp's background thread, not the main thread.
        Call call = new OkHttpClient().newCall(request);
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                if (callback != null) {
                    callback.onFailed("");
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                // Only status 200 with a body is saved. Every other status, including other 2xx
                // codes, closes the response and reports failure with an empty message.
                if (response.body() != null && response.code() == 200) {
                    // Keeps the last slash with the final segment, so "docs/x/a.pdf" becomes
                    // "/a.pdf", which fileInRootFolder appends to the root. A name with no slash
                    // makes lastIndexOf return -1, and substring then throws.
                    String str = fileName.substring(fileName.lastIndexOf("/"));
                    File pdfFile = fileInRootFolder(str);
                    if (pdfFile == null) {
                        response.close();
                        if (callback != null) {
                            callback.onFailed("");
                        }
                        return;
                    }
                    // bytes() loads the whole body into memory before writing, unlike the chunked
                    // copy in getAndDownloadFile.
                    byte[] bytes = response.body().bytes();
                    OutputStream bos = new FileOutputStream(pdfFile);
                    try {
                        bos.write(bytes, 0, bytes.length);
                        bos.flush();
                    } finally {
                        // Closing in finally releases the file handle even when write or flush
                        // throws.
                        bos.close();
                    }
                    if (callback != null) {
                        Uri fileUri = FileUtil.getExistFileUri(context, pdfFile.getPath());
                        callback.onSuccess(fileUri);
                    }
                } else {
                    response.close();
                    if (callback != null) {
                        callback.onFailed("");
                    }
                }
            }
        });
    }

    /**
     * get 请求下载pdf 文件
     *
     * @param activity activity
     * @param url      url
     * @param fileName fileName
     * @param callback 返回数据
     */
    public static void getAndDownloadFile(Activity activity, String url, String fileName, DownloadCallback callback) {
        if (TextUtils.isEmpty(fileName)) return;
        if (callback != null) callback.onStart();
        Request request = new Request.Builder()
                .url(url)
                .addHeader("app-lang", LangUtil.getRequestHeaderLang())
                .addHeader("channel", "2")
                .addHeader("app-version-code", VersionUtil.getVersionCode())
                .addHeader("jwt-token", UserPrefs.getCookie())
                .addHeader("client-version", "android-" + android.os.Build.BRAND)
                .addHeader("Accept-Encoding", "application/octet-stream")
                .get()
                .build();
        Call call = new OkHttpClient().newCall(request);
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                if (callback != null) {
                    callback.onFailed("");
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                if (response.body() != null && response.code() == 200) {
                    // The name is used directly as the relative path, so callers must include a
                    // leading separator, e.g. "/a.pdf".
                    File pdfFile = fileInRootFolder(fileName);
                    if (pdfFile == null) {
                        response.close();
                        if (callback != null) {
                            callback.onFailed("");
                        }
                        return;
                    }
                    InputStream inputStream = response.body().byteStream();
                    OutputStream outputStream;
                    // If the output file cannot be opened, the input stream is closed before the
                    // exception is rethrown.
                    try {
                        outputStream = new FileOutputStream(pdfFile);
                    } catch (IOException e) {
                        inputStream.close();
                        throw e;
                    }
                    int read;
                    byte[] buffer = new byte[8192];
                    boolean complete = false;
                    try {
                        // Copies in 8192-byte chunks. A read or write IOException is caught here,
                        // so complete stays false and the cleanup below runs.
                        while ((read = inputStream.read(buffer, 0, 8192)) != -1) {
                            outputStream.write(buffer, 0, read);
                        }
                        complete = true;
                    } catch (IOException e) {
                        // handled below after the streams are closed
                    } finally {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            // A failed close may leave buffered bytes unwritten, so the file is
                            // treated as incomplete.
                            complete = false;
                        }
                        inputStream.close();
                    }
                    // An incomplete copy deletes the partial file and reports failure, so no
                    // truncated file is left behind for getFileIfAbsent to find.
                    if (!complete) {
                        pdfFile.delete();
                        if (callback != null) {
                            callback.onFailed("");
                        }
                        return;
                    }
                    if (callback != null) {
                        Uri fileUri = FileUtil.getExistFileUri(activity, pdfFile.getPath());
                        callback.onSuccess(fileUri);
                    }
                } else {
                    response.close();
                    if (callback != null) {
                        callback.onFailed("");
                    }
                }
            }
        });
    }

    /**
     * Same containment rule as PdfDownloader's helper: the canonical path must start with the
     * canonical root plus a separator; otherwise the result is null.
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
     * onStart runs on the caller's thread. onSuccess and onFailed come from the HTTP thread after
     * a download, or from the caller's thread on a cache hit or a rejected path.
     */
    public interface DownloadCallback {
        void onStart();

        void onSuccess(Uri pdf);

        void onFailed(String msg);
    }

    /**
     * post方式获取本地文件
     */
    public static void downloadFileIfAbsent(Activity activity, String downloadUrl, String fileUrl, DownloadCallback callback) {
        if (activity == null || TextUtils.isEmpty(fileUrl)) return;
        // Derives the same "/name" segment as postAndDownloadFile, so the lookup and the later
        // save use one file.
        String str = fileUrl.substring(fileUrl.lastIndexOf("/"));
        File pdfFile = fileInRootFolder(str);
        if (pdfFile == null) {
            if (callback != null) callback.onFailed("");
            return;
        }

        if (pdfFile.exists()) {
            // Files under 10240 bytes are deleted and fetched again, and larger ones are returned
            // directly. If the delete fails, neither callback runs.
            if (pdfFile.length() < 1024 * 10) {
                if (pdfFile.delete()) {
                    postAndDownloadFile(activity, downloadUrl, fileUrl, callback);
                }
            } else {
                if (callback != null) {
                    Uri fileUri = FileUtil.getExistFileUri(activity, pdfFile.getPath());
                    callback.onSuccess(fileUri);
                }
            }
        } else {
            postAndDownloadFile(activity, downloadUrl, fileUrl, callback);
        }
    }

    /**
     * get方式获取本地文件
     */
    public static void getFileIfAbsent(Activity activity, String downloadUrl, String fileName, DownloadCallback callback) {
        if (activity == null || TextUtils.isEmpty(fileName)) return;
        // Uses fileName unchanged, as getAndDownloadFile does, so the cache lookup and the save
        // use the same path.
        File pdfFile = fileInRootFolder(fileName);
        if (pdfFile == null) {
            if (callback != null) callback.onFailed("");
            return;
        }

        if (pdfFile.exists()) {
            if (pdfFile.length() < 1024 * 10) {
                if (pdfFile.delete()) {
                    getAndDownloadFile(activity, downloadUrl, fileName, callback);
                }
            } else {
                if (callback != null) {
                    Uri fileUri = FileUtil.getExistFileUri(activity, pdfFile.getPath());
                    callback.onSuccess(fileUri);
                }
            }
        } else {
            getAndDownloadFile(activity, downloadUrl, fileName, callback);
        }
    }
}
