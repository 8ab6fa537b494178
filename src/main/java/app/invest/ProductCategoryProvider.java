/*
 * Exposes product-category lookups to other modules through an ARouter provider registered at the
 * annotated path. Every query and the save call are one-line delegations to the static
 * ProductCategoryCache, so all callers share the cache's state. Lists stored through
 * setCategoryList go into the same cache the getters read.
 */
package app.invest;

import android.content.Context;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mark.api_common.model.ProductCategoryBean;
import com.dornebex.mark.api_invest.arouter.InvestProductCategoryIprovider;

import java.util.List;

import app.invest.cache.ProductCategoryCache;

@Route(path = "/model_invest/ProductCategoryIPROVIDER")
public class ProductCategoryProvider implements InvestProductCategoryIprovider {
    /**
     * There is nothing to initialise, because the provider keeps no state of its own.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public boolean isCategoryVisible(String id) {
		// Visibility is exactly the cache's cashier-switch answer for the id.
		return ProductCategoryCache.isCashierSwitchOn(id);
	}

    @Override
    public String getArticleId(String id) {
		// Returns the cache's article id for the code.
		return ProductCategoryCache.getArticleId(id);
	}

    @Override
    public String getCategoryTitle(String id) {
		return ProductCategoryCache.getShowName(id);
	}

    @Override
    @Nullable
    public List<ProductCategoryBean> getCategoryList() {
        // The result can be null; when present, it is the order the cache produces by recommend
        // weight.
        return ProductCategoryCache.getCategoriesByRecommendWeight();

    }

    @Override
    public boolean isCategoryEnabled(String id) {
		// This returns the cache's closed-status check for the id, so true here means the cache
		// sees that status as closed.
		return ProductCategoryCache.isStatusClosed(id);
	}

    @Override
    public void setCategoryList(List<ProductCategoryBean> list) {
        ProductCategoryCache.saveCategories(list);
    }

    @Override
    public String getCategoryCode(String id) {
        // The category code getter returns the cache's url value.
        return ProductCategoryCache.getUrl(id);
    }

    @Override
    public String getCategoryDesc(String id) {
        // The description returned is the cache's KYC level string for the id.
        return ProductCategoryCache.getKycLevel(id);
    }
}
