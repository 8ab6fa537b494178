/*
 * Debug-only OkHttp logger that gathers the lines of one request or response into a buffer and
 * prints them as a single block through the default logger. Lines arrive one at a time from
 * HttpLoggingInterceptor: a request-start line clears the buffer, JSON-looking lines are
 * pretty-printed, and an end marker flushes and clears it.
 */
package app.network3;

import androidx.annotation.NonNull;

import com.dornebex.frame.AppConfig;
import com.dornebex.frame.util.JsonUtil;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger{

    /**
     * Block being built; every instance locks the same class object below, so only one log call
     * from any instance runs at a time.
     */
    public final StringBuffer mMessage = new StringBuffer();

    @Override
    public void log(@NonNull String message) {
        if (AppConfig.isDebug) {
            synchronized (HttpLogger.class) {
                //新请求开始，清除上一次的数据
                if (message.startsWith("--> GET") ||
                        message.startsWith("--> POST") ||
                        message.startsWith("--> PUT") ||
                        message.startsWith("--> PATCH") ||
                        message.startsWith("--> DELETE")) {
                    mMessage.setLength(0);
                }

                //如果是JSON数据就将json数据格式化
                if ((message.startsWith("{") && message.endsWith("}")) || (message.startsWith("[") && message.endsWith("]"))) {
                    message = JsonUtil.formatJson(JsonUtil.decodeUnicode(message));
                }
                mMessage.append(message + "\n");
                if (message.startsWith("--> END GET") ||
                        message.startsWith("--> END POST") ||
                        message.startsWith("--> END PUT") ||
                        message.startsWith("--> END PATCH") ||
                        message.startsWith("--> END DELETE")) {

                    HttpLoggingInterceptor.Logger.DEFAULT.log(mMessage.toString());
                    mMessage.setLength(0);
                } else if (message.startsWith("<-- END HTTP")) {
                    HttpLoggingInterceptor.Logger.DEFAULT.log(mMessage.toString());
                    mMessage.setLength(0);
                }
            }
        }
    }
}
