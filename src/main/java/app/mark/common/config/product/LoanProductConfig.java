package app.mark.common.config.product;

import app.invest.cache.ProductCategoryCache;
import app.navigation.AppRouter;

/**
 * The products' switches and names as the home modules read them, by category number: a product is
 * open when its category is enabled, and its simple name is the category's short show name.
 */
public class LoanProductConfig {

    private static final LoanProductConfig instance = new LoanProductConfig();

    public static LoanProductConfig getInstance() {
        return instance;
    }

    public boolean isProductOpened(String categoryNum) {
        return AppRouter.getProductCategoryProvider().isProductEnabled(categoryNum);
    }

    public String getSimpleProductName(String categoryNum) {
        return ProductCategoryCache.getShowShortName(categoryNum);
    }
}
