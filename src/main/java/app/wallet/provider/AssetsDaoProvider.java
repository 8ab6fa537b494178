/*
 * ARouter service at "/model_wallet/assetsDao" that hands an asset list straight to
 * AssetsCache.saveAssets. Its init is empty, so no setup is needed before saveAssets.
 */
package app.wallet.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mark.api_wallet.arouter.AssetsDaoIprovider;
import com.dornebex.mark.api_wallet.model.AssetsItemBean;

import java.util.List;

import app.wallet.cache.AssetsCache;

@Route(path = "/model_wallet/assetsDao")
public class AssetsDaoProvider implements AssetsDaoIprovider {

    @Override
    public void saveAssets(List<AssetsItemBean> assetsList) {
        AssetsCache.saveAssets(assetsList);
    }

    @Override
    public void init(Context context) {

    }
}
