/*
 * Shows a fixed layout under a titled header whose back control finishes the activity, and loads
 * no data.
 */
package com.dornebex.mark.me.ui;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;

public class EggActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return 2131558436;
    }

    @Override
    public int getStatusBarColor() {
        return this.getResources().getColor(R.color.applanga_light_grey);
    }

    /**
     * Left empty: the screen depends only on its layout and header.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(v -> finish());
        setHeaderTitle(getResources().getString(2131755086));

    }

    @Override
    public void initViews() {
    }
}
