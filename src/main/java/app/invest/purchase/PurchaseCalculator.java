/*
 * Holds the product chosen for purchase and turns a typed amount into an income label and a pay
 * text, using the product category provider and pushing both to ProductCallback. setProduct must
 * be called before updateAmount, getPayableText and getPrecision, because each passes the stored
 * product to the provider. The bounds and quantity are only stored and returned; nothing in this
 * class reads them.
 */
package app.invest.purchase;

import android.text.TextUtils;

import com.dornebex.mark.api_common.model.ProductItemBean;

import java.math.BigDecimal;

import app.decimal.DecimalUtils;
import app.invest.view.ProductCallback;
import app.navigation.AppRouter;
import app.resource.CurrencyUtil;

public class PurchaseCalculator {

    private ProductCallback view;
    private ProductItemBean product;
    private String categoryNum;

    private double lowerBound;//最小值
    private double upperBound;//最大值
    /**
     * Defaults to one unit.
     */
    private int quantity = 1;

    public PurchaseCalculator(ProductCallback view) {
        this.view = view;
    }

    /**
     * 更新购买金额并计算预计收益
     * @param amountText 用户输入的金额文本
     */
    public void updateAmount(String amountText) {
        if (TextUtils.isEmpty(amountText)) {
            // Empty input leaves the view untouched rather than clearing the previous result.
            return;
        }

        // The view is refreshed and the product reselected before the new figures are pushed.
        view.onRefresh();
        view.onProductSelected(product);

        // 计算并显示预计收益
        String result = AppRouter.getProductCategoryProvider().calculateIncome(product, amountText, "", "");
        String baseCurrency = product.getBase_currency();
        String resultText = CurrencyUtil.joinCurrencyLabel(result, baseCurrency);

        String amount = AppRouter.getProductCategoryProvider().calculatePayText(product, amountText, "", "", "USDC");
        view.onPriceUpdated(resultText, amount);
    }

    /**
     * 获取应支付金额文本
     * @return 应支付金额字符串
     */
    public String getPayableText() {
        return AppRouter.getProductCategoryProvider().getPayableText(product);
    }

    /**
     * 获取金额精度
     * @return 精度值
     */
    public int getPrecision() {
        return AppRouter.getProductCategoryProvider().getPrecision(product);
    }

    /**
     * 检查金额是否足够
     * @param amountText 用户输入的金额文本
     * @return true表示金额足够，false表示不足
     */
    public boolean isAmountSufficient(String amountText) {
        if (TextUtils.isEmpty(amountText)) {
            // Empty input counts as insufficient.
            return false;
        }

        try {
            String payableText = getPayableText();
            BigDecimal payable = DecimalUtils.toBigDecimal(payableText);
            BigDecimal input = DecimalUtils.toBigDecimal(amountText);
            // An input equal to the payable amount passes; for example, 100 against 100 returns
            // true. Any exception from the provider or from parsing returns false.
            return input.compareTo(payable) >= 0;
        } catch (Throwable t) {
            return false;
        }
    }

    // Getters and Setters
    public ProductItemBean getProduct() {
        return product;
    }

    public void setProduct(ProductItemBean product) {
        this.product = product;
        // A null product leaves the previous category number in place.
        if (product != null) {
            this.categoryNum = product.getCategory_num();
        }
    }

    public String getCategoryNum() {
        return categoryNum;
    }

    public double getLowerBound() {
        return lowerBound;
    }

    public void setLowerBound(double lowerBound) {
        this.lowerBound = lowerBound;
    }

    public double getUpperBound() {
        return upperBound;
    }

    public void setUpperBound(double upperBound) {
        this.upperBound = upperBound;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
