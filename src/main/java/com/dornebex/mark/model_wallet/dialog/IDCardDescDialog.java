/*
 * A dialog that explains the ID card with a fixed layout and closes when its got-it button is
 * tapped.
 */
package com.dornebex.mark.model_wallet.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.common_base.dialog.BaseDialog;
import com.dornebex.mark.model_wallet.R;

public class IDCardDescDialog extends BaseDialog {

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_idcard_desc;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.tv_idcard_desc_got_it).setOnClickListener(this::onGotItClick);
    }

    @Override
    public void resolveBundle(Bundle bundle) {
    }

    @Override
    public void initWindow() {
        // The width is 305 dp converted to pixels for the screen's density.
        configWindowFixSize(17, UnitUtil.dip2px(context, 305.0F), -2);
    }

    /**
     * 点击弹窗按钮
     */
    private void onGotItClick(View view) {
        dismiss();
    }

    public void showDialog(FragmentManager fragmentManager) {
        // Shows the dialog under a fixed tag in the given fragment manager.
        super.showDialog(fragmentManager, null, "IDCardDescDialog");
    }
}
