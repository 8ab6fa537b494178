/*
 * ARouter service that forwards wallet user reads and updates to the DAO provider, which it
 * fetches from LoginRouter on every call. It casts between Object and WalletUserInfoBean in both
 * directions; init is empty.
 */
package app.wallet.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mark.api_wallet.arouter.WalletIprovider;
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean;

import app.login.route.LoginRouter;

@Route(path = "/model_wallet/walletIprovider")
public class WalletProvider implements WalletIprovider {
    @Override
    public void init(Context context) {

    }

    @Override
    public String getBindAddress() {
        return LoginRouter.getWalletUserDaoProvider().getBindAddress();
    }

    @Override
    public WalletUserInfoBean getWalletUserInfo() {
        // The cast throws a ClassCastException if the DAO returns any other type; null passes
        // through.
        return (WalletUserInfoBean) LoginRouter.getWalletUserDaoProvider().getWalletUserInfo();
    }

    @Override
    public void updateWalletUserInfo(Object data) {
        // Non-null data that is not a WalletUserInfoBean fails the cast before it reaches the DAO.
        LoginRouter.getWalletUserDaoProvider().updateWalletUserInfo((WalletUserInfoBean) data);
    }
}
