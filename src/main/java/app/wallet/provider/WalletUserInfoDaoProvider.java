/*
 * ARouter registration for the wallet user info DAO interface; its only method, init, has an empty
 * body.
 */
package app.wallet.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mark.api_wallet.arouter.WalletUserInfoDaoIprovider;

@Route(path = "/model_wallet/walletUseInfoDaoIprovider")
public class WalletUserInfoDaoProvider implements WalletUserInfoDaoIprovider {
    @Override
    public void init(Context context) {
    }
}
