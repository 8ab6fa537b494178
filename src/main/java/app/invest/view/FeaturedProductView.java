/*
 * Callbacks a featured-product screen receives: the product, a quota text with its progress value,
 * and a theme color.
 */
package app.invest.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_invest.model.FeaturedProductBean;

public interface FeaturedProductView extends BaseViewListener {
    void paddingProduct(FeaturedProductBean item);

    void paddingQuota(String quotaInfo,float progress);

    void updateThemeColor(int showTypeColor);
}
