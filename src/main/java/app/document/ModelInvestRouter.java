/*
 * Static ARouter entry points into the invest module. The get methods look up provider services by
 * path and cast them, and the open methods start invest screens with their arguments as extras. No
 * state is kept, and each call builds its route anew.
 */
package app.document;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_invest.arouter.CommonRiskReminderDialogIprovider;
import com.dornebex.mark.api_invest.arouter.CommonShowPdfIProvider;
import com.dornebex.mark.api_invest.arouter.InvestProductCategoryIprovider;
import com.dornebex.mark.api_invest.model.OrderItemBean;

public class ModelInvestRouter {

    public static CommonShowPdfIProvider getShowPdfProvider(){
        return  (CommonShowPdfIProvider) ARouter.getInstance().build("/model_invest/CommonShowPdfIPROVIDER").navigation();
    }
    public static CommonRiskReminderDialogIprovider getRiskReminderProvider(){
        return  (CommonRiskReminderDialogIprovider) ARouter.getInstance().build("/model_invest/CommonRiskReminderIprovider").navigation();
    }
    /**
     * Unlike the other getters, this delegates to AppRouter and returns the common
     * ProductCategoryIprovider type, not the invest one.
     */
    public static com.dornebex.mark.common.arouter.iprovider.ProductCategoryIprovider getInstance() { return app.navigation.AppRouter.getProductCategoryProvider(); }
    /**
     * Alias of getProductCategoryProvider, with the same path and cast.
     */
    public static InvestProductCategoryIprovider getProductCategory() { return getProductCategoryProvider(); }
    public static InvestProductCategoryIprovider getProductCategoryProvider(){
        return  (InvestProductCategoryIprovider) ARouter.getInstance().build("/model_invest/ProductCategoryIPROVIDER").navigation();
    }
    public static void openFeaturedProduct(String productId,String currency){
        ARouter.getInstance().build("/model_invest/FeaturedProductActivity")
                .withString("productId",productId)
                .withString("currency",currency)
                .navigation();
    }
    /**
     * The two beans travel as Serializable extras and the amount and currency as strings, under
     * keys the result screen must read back with the same names.
     */
    public static void openFinanceResult(ProductItemBean productItemBean, OrderItemBean orderItemBean, String paymentQuantity,String payCurrency){
        ARouter.getInstance().build("/model_invest/FinanceResultActivity")
                .withSerializable("orderItemBean",orderItemBean)
                .withSerializable("productItemBean",productItemBean)
                .withString("paymentQuantity",paymentQuantity)
                .withString("payCurrency",payCurrency)
                .navigation();
    }
    /**
     * Opens a screen that takes no extras.
     */
    public static void openInvestStatistics(){
        ARouter.getInstance().build("/model_invest/InvestStatisticsActivity").navigation();
    }
    public static void openSpecialOffers(){
        ARouter.getInstance().build("/model_invest/SpecialOffersActivity").navigation();
    }
}
