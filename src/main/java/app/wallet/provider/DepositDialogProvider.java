/*
 * ARouter service for the deposit dialog interface that opens DepositActivity instead. It uses
 * ActivityCollector.mCurActivity as the launch context and passes the coin code with fixed extra
 * arguments; the FragmentManager is ignored.
 */
package app.wallet.provider;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.frame.ActivityCollector;
import com.dornebex.mark.api_wallet.arouter.DepositDialogIprovider;
import com.dornebex.mark.model_wallet.ui.DepositActivity;

@Route(path = "/model_wallet/depositDialog")
public class DepositDialogProvider implements DepositDialogIprovider {

    @Override
    public void showDepositDialog(FragmentManager fragmentManager, String coinCode) {
        DepositActivity.startActivity(ActivityCollector.mCurActivity, coinCode, true,0);
    }

    @Override
    public void init(Context context) {
    }
}
