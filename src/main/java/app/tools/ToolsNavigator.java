package app.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dornebex.mark.api_common.ProductTypes;
import com.dornebex.mark.main.WebActivity;
import com.dornebex.mark.model_invest.ui.ProductListActivity;
import com.dornebex.mark.model_trade.ui.TradeToolsActivity;

/**
 * Written from its callers (the links of splash.SchemeActivity): where the tools' products open.
 * The triple bull and bear purchases are pages of a Flutter host this program doesn't hold; their
 * links open the product list of their category (ProductTypes.TRIPLE_BULL / TRIPLE_BEAR).
 * The home's tools (the home provider, the navigation helper) are the trade tools screen; a link
 * is a web page; a native link is the app's own scheme, handed to the app's scheme screen.
 */
public final class ToolsNavigator {
    private ToolsNavigator() {
    }

    public static void openTripleBull(Context context, String currency) {
        ProductListActivity.startActivity(context, ProductTypes.TRIPLE_BULL);
    }

    public static void openTripleBear(Context context, String currency) {
        ProductListActivity.startActivity(context, ProductTypes.TRIPLE_BEAR);
    }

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
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.getPackageName()));
    }
}
