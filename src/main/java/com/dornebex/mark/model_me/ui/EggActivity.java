/*
 * Shows a static page from activity_egg with the app name as its title and a back action that
 * closes it. It loads no data and sets up no views beyond the header.
 */
package com.dornebex.mark.model_me.ui;

import android.content.Context;

import com.applanga.android.Applanga;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_me.R;

public class EggActivity extends BaseActivity {

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_egg;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initHeader() {
        super.initHeader();
        // The header back control simply finishes this activity.
        setHeaderBackListener(v -> finish());
        setPageTitle(Applanga.d(getResources(), R.string.app_name));
    }

    @Override
    public void initView() {
    }

    /**
     * for applanga
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }
}
