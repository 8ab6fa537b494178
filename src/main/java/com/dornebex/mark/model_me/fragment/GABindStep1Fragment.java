/*
 * Inflates fragment_ga_bind_step1 and does nothing else. initData and initView are empty, so the
 * layout alone defines this step, and newInstance passes no arguments.
 */
package com.dornebex.mark.model_me.fragment;

import android.os.Bundle;
import android.view.View;

import com.dornebex.mark.common_base.BaseFragment;
import com.dornebex.mark.model_me.R;

public class GABindStep1Fragment extends BaseFragment {

    public static GABindStep1Fragment newInstance() {
        return new GABindStep1Fragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ga_bind_step1;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {

    }

}
