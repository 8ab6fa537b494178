package app.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dornebex.mark.main.WebActivity;
import com.dornebex.mark.model_trade.ui.TradeToolsActivity;

/**
 * Written from its callers (the home provider and the navigation helper): where the home's tools
 * and links open. The tools are the trade tools screen; a link is a web page; a native link is the
 * app's own scheme, handed to the app's scheme screen.
 */
public class ToolsNavigator {

    /** A top tool's page (code 18): the trade tools screen. */
    public static void openTools(Context context, String toolId) {
        TradeToolsActivity.startActivity(context);
    }

    /** The top tools (code 19): the trade tools screen. */
    public static void openToolsList(Context context, String toolId) {
        TradeToolsActivity.startActivity(context);
    }

    public static void openJumpUrl(Context context, String url) {
        WebActivity.startActivity(context, url, "", false, true, 0);
    }

    public static void openLinkWithTitle(Context context, String title, String url, String linkParams) {
        WebActivity.startActivity(context, url, title, false, true, 0);
    }

    public static void openNativeLink(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.getPackageName());
        context.startActivity(intent);
    }
}
