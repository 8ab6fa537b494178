/*
 * Offers fingerprint unlock as a setting screen that, when opened during launch, hands off to
 * gesture setup on every way out. start passes the launch flag as an extra, and initData copies it
 * into fromLaunch. The header close button, the confirm button and the back key each read that
 * flag to decide whether GestureSettingActivity opens before this one finishes.
 */
package com.dornebex.mark.me.ui;

import shared.support.core.utils.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.main.MarkApplication;

public class FingerprintSettingActivity extends BaseActivity {

    /**
     * Stays false when the activity is started without extras, so every exit then simply closes
     * the screen.
     */
    public boolean fromLaunch;

    public static void start(Context context, boolean isFromLaunch) {
        Intent intent = new Intent(context, FingerprintSettingActivity.class);
        intent.putExtra("isFromLaunch", isFromLaunch);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fingerprint_setting;
    }

    @Override
    public boolean showHeader() {
        return true;
    }

    @Override
    public int statusBarColor() {
        return getResources().getColor(R.color.setting_status_bar);
    }

    /** @noinspection DataFlowIssue*/
    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        fromLaunch = bundle.getBoolean("isFromLaunch");
    }

    @Override
    public void initHeader() {
        super.initHeader();

        headerIcon.setImageResource(R.drawable.ic_close);
        setHeaderBackListener(v -> {
            if (fromLaunch) {
                GestureSettingActivity.start(context);
            }
            finish();
        });
    }

    @Override
    public void initViews() {
        findViewById(R.id.tv_finger_set).setOnClickListener(v -> {
            // Stores the choice in the "mark_user_data" preferences before leaving, so it is
            // written whether or not the gesture screen follows.
            AppUtils.putPreference(MarkApplication.appContext, "mark_user_data", "isSetFingerprint", true);
            if (fromLaunch) {
                GestureSettingActivity.start(context);
            }
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        if (fromLaunch) {
            GestureSettingActivity.start(context);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
