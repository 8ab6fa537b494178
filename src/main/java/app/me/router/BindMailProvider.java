/*
 * ARouter service at /model_me/bindMail that holds one BindMailDialog. init creates the dialog,
 * and the callback and show methods act on that instance, so they need init to have run first.
 */
package app.me.router;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mark.api_me.arouter.BindMailIprovider;
import com.dornebex.mark.model_me.dialog.BindMailDialog;
import app.shared.lib.listener.account.OnEmailBoundListener;

@Route(path="/model_me/bindMail")
public class BindMailProvider
implements BindMailIprovider {
    public BindMailDialog dialog;

    @Override
    public void setBindMailCallback(OnEmailBoundListener responseFragments) {
        this.dialog.setResultCallback(responseFragments);
    }

    @Override
    public void showBindMailDialog(FragmentManager fragmentManager) {
        this.dialog.showDialog(fragmentManager);
    }

    @Override
    public void init(Context context) {
        // Each init call replaces the dialog, dropping any callback set on the earlier one.
        this.dialog = new BindMailDialog();
    }
}
