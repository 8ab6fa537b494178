/*
 * Small helpers: isTrackedPath checks a request URL against a fixed exclusion list,
 * setTextOrPlaceholder fills a TextView, and isIgnorableErrorCode tests membership in a fixed set
 * of server error codes.
 */
package app.resource;

import android.text.TextUtils;
import android.widget.TextView;

import com.applanga.android.Applanga;
import com.dornebex.mark.common.R;

public class ViewTextUtil {


    public static boolean isTrackedPath(String url){
        if(TextUtils.isEmpty(url)) return false;
        // Strips the base URL and any query string, then matches the rest exactly. For example,
        // the base plus "app/v1/user/status?id=1" leaves "app/v1/user/status" and returns false.
        // Some entries start with a slash and some do not, so each must match exactly what remains
        // after the base is removed.
        String path = url.replace(UrlBuilder.getBaseUrl(),"");
        if(path.contains("?")) path = path.split("[?]")[0];
        // Any path containing "coupons" is excluded before the list is checked.
        if(path.contains("coupons")) return false;
        switch (path){
            case "/msgr/v1/register-app-token":
            case "app/v1/user/status":
            case "app/v1/activities":
            case "/fairy/v1/dual/list":
            case "mark/v1/member/info":
            case "app/v1/price/now":
            case "audit/v1/audit":
            case "mark/v1/abs/gray/recommended-products":
            case "mark/v1/finance/user/{user_id}/not_shown_activity":
            case "/fairy/v1/dual/volume":
                return false;
        }
        return true;
    }

    public static void setTextOrPlaceholder(TextView textView, String value) {
        if (TextUtils.isEmpty(value)) {
            Applanga.r(textView, "");
        } else {
            // The color is set only for a non-empty value, so an empty value leaves the view with
            // whatever color it already has.
            textView.setTextColor(ResourceUtil.getColor(R.color.textColorRed));
            Applanga.r(textView, value);
        }
    }

    public static boolean isIgnorableErrorCode(int code){
        switch (code){
            case -10113:
            case -10094:
            case 13020300:
            case 13031044:
            case 13031055:
            case 13031066:
            case 13031118:
            case 13031119:
            case 13031120:
            case 13031121:
            case 13061016:
            case 25000021:
                return true;
        }
        return false;
    }
}
