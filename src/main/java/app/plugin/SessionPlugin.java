package app.plugin;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import app.WebEnv;
import app.bridge.BridgeCallback;
import app.bridge.model.BridgeRequest;
import app.page.WebPage;

/**
 * The page calls that move between the pages of a web session: "pushWindow" opens a URL as a new
 * page, "popWindow" closes the calling page and hands its "data" to the page below (which gets it
 * with its resume event), "closeWebview" closes the calling page.
 */
public class SessionPlugin implements JSPlugin {

    /** Opens a URL as a new page of the container. */
    public interface PageOpener {
        void open(BridgeRequest request, String url, String title);
    }

    public final String apiName;
    public final String sessionTag;
    public final PageOpener opener;

    public SessionPlugin(String apiName, String sessionTag, PageOpener opener) {
        this.apiName = apiName;
        this.sessionTag = sessionTag;
        this.opener = opener;
    }

    @Override
    public String getJSApiName() {
        return apiName;
    }

    @Override
    public void handleBridgeEvent(BridgeRequest request, BridgeCallback callback) {
        JSONObject param = request.getParam() == null ? new JSONObject() : request.getParam();
        WebPage page = request.getTarget();
        JSONObject result = new JSONObject();
        switch (apiName) {
            case "pushWindow": {
                String url = param.getString("url");
                if (url == null || url.isEmpty()) {
                    result.put("error", 2);
                    result.put("errorMessage", "url is empty");
                    break;
                }
                // Pages are opened on the main thread; plugins run on the bridge's own thread.
                new Handler(Looper.getMainLooper()).post(() -> opener.open(request, url, param.getString("title")));
                result.put("success", true);
                break;
            }
            case "popWindow":
                if (param.get("data") != null) {
                    WebEnv.getInstance().getParams().put("h5_session_pop_param", JSONObject.toJSONString(param.get("data")));
                }
                new Handler(Looper.getMainLooper()).post(() -> WebEnv.getInstance().getSessionManager().popSession(sessionTag, 1));
                result.put("success", true);
                break;
            default:
                if (page != null) {
                    new Handler(Looper.getMainLooper()).post(page::exit);
                }
                result.put("success", true);
                break;
        }
        if (callback != null) {
            callback.sendResult(result);
        }
    }
}
