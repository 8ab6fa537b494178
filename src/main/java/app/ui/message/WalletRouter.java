/*
 * Looks up wallet services and opens wallet screens through ARouter path strings, so callers
 * depend only on provider interfaces and route keys, not on the wallet module's classes. Getter
 * methods build a path, call navigation() and cast the returned object to the expected interface.
 * Open methods attach extras under fixed keys and start the screen. Each path and extra key must
 * match what the target registers and reads.
 */
package app.ui.message;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dornebex.mark.api_wallet.arouter.AssetsDaoIprovider;
import com.dornebex.mark.api_wallet.arouter.DepositDialogIprovider;
import com.dornebex.mark.api_wallet.arouter.IFiatCountryDaoProvider;
import com.dornebex.mark.api_wallet.arouter.WalletIprovider;

public class WalletRouter {

    public static WalletIprovider getWalletProvider() {
        return (WalletIprovider) ARouter.getInstance().build("/model_wallet/walletIprovider").navigation();
    }
    /**
     * The activity-and-request-code form of navigation starts the deposit screen for a result, so
     * its answer comes back to the given activity's onActivityResult under requestCode.
     */
    public static void openDeposit(Activity context, String currency, int requestCode) {
        ARouter.getInstance().build("/model_wallet/depositActivity").withString("currency", currency).navigation(context, requestCode);
    }
    public static DepositDialogIprovider getDepositDialog() {
        return (DepositDialogIprovider) ARouter.getInstance().build("/model_wallet/depositDialog").navigation();
    }
    public static AssetsDaoIprovider getAssetsDao() {
        return (AssetsDaoIprovider) ARouter.getInstance().build("/model_wallet/assetsDao").navigation();
    }
    /**
     * All five values travel as string extras, amount included, so the detail screen receives the
     * amount as text.
     */
    public static void openFundFlowDetail (String bizSerialNumber,String fundFlowType,String txName,String currency,String amount) {
        ARouter.getInstance().build("/model_wallet/FundFlowDetailActivity")
                .withString("bizSerialNumber", bizSerialNumber)
                .withString("fundFlowType", fundFlowType)
                .withString("txName", txName)
                .withString("currency", currency)
                .withString("amount", amount)
                .navigation();
    }
    public static IFiatCountryDaoProvider getFiatCountryDao() {
        return (IFiatCountryDaoProvider) ARouter.getInstance().build("/model_wallet/FiatCountryDao").navigation();
    }
    /**
     * Unlike openDeposit, this and the other open methods use plain navigation(), so no result
     * returns to the caller.
     */
    public static void openCurrencyNew (String currency) {
        ARouter.getInstance().build("/model_wallet/CurrencyNew").withString("currency",currency).navigation();
    }
    public static void openBindBankActivity () {
        ARouter.getInstance().build("/model_wallet/bindBankActivity").navigation();
    }
    /**
     * The coin goes under the key currency, not coin, alongside the integer flag isToWithdraw.
     */
    public static void openWithdrawSafety (String coin,int isToWithdraw) {
        ARouter.getInstance().build("/model_wallet/WithdrawSafetyActivity").withString("currency",coin).withInt("isToWithdraw",isToWithdraw).navigation();
    }

    /**
     * The withdrawal address book of a currency ("" for all); type 1 opens it to choose an address.
     */
    public static void openAddressBook(String currency, int type) {
        ARouter.getInstance().build("/model_wallet/addressBook").withString("currency", currency).withInt("type", type).navigation();
    }

    // The form the home presenter calls.
    public static IFiatCountryDaoProvider getFiatProvider() { return getFiatCountryDao(); }
}
