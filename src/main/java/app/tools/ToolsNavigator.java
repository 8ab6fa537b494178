package app.tools;

import android.content.Context;

import com.dornebex.mark.api_common.ProductTypes;
import com.dornebex.mark.model_invest.ui.ProductListActivity;

/**
 * Written from its callers (the links of splash.SchemeActivity): where the tools' products open.
 * The triple bull and bear purchases are pages of a Flutter host this program doesn't hold; their
 * links open the product list of their category (ProductTypes.TRIPLE_BULL / TRIPLE_BEAR).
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
}
