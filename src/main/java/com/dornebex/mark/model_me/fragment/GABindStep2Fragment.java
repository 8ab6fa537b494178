/*
 * Shows a secret key passed in through the fragment arguments and lets the user copy it.
 * newInstance stores the key under "secretKey", and initData reads it back and writes it into
 * keyView. initData does nothing when the arguments are missing or the key is empty. The copy
 * action reads the displayed text, trims it and hands it to CopyUtil along with the localized
 * copy_success message.
 */
package com.dornebex.mark.model_me.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.CopyUtil;
import com.dornebex.mark.common_base.BaseFragment;
import com.dornebex.mark.model_me.R;

public class GABindStep2Fragment extends BaseFragment {

    public static GABindStep2Fragment newInstance(String secretKey) {
        GABindStep2Fragment fragment = new GABindStep2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("secretKey", secretKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    public TextView keyView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ga_bind_step2;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (null == bundle) {
            return;
        }
        String secretKey = bundle.getString("secretKey");
        if (TextUtils.isEmpty(secretKey)) {
            return;
        }
        // This only reaches the screen if initView has already assigned keyView.
        Applanga.r(keyView, secretKey);
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        keyView = rootView.findViewById(R.id.tv_ga_bind_key);
        rootView.findViewById(R.id.tv_ga_bind_key_copy).setOnClickListener(this::copyKey);
    }

    private void copyKey(View view) {
        String secret = keyView.getText().toString().trim();
        CopyUtil.copyString(mActivity, secret, Applanga.d(getResources(), R.string.copy_success));
    }
}
