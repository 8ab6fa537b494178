/*
 * Turns a broadcast into a push jump. Six string extras are copied from the intent into a
 * JPushExtraBean, and the bean is passed to JPushManager.pushJump along with the activity
 * ActivityCollector currently holds. An extra missing from the intent leaves its field null,
 * because getStringExtra returns null for absent keys.
 */
package com.dornebex.mark.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dornebex.frame.ActivityCollector;
import com.dornebex.mark.push.JPushExtraBean;
import com.dornebex.mark.push.JPushManager;

public class PushBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        JPushExtraBean extraBean = new JPushExtraBean();
        extraBean.jump_data = intent.getStringExtra("jump_data");
        extraBean.need_header = intent.getStringExtra("need_header");
        extraBean.need_login = intent.getStringExtra("need_login");
        extraBean.jump_type = intent.getStringExtra("jump_type");
        extraBean.jump_url = intent.getStringExtra("jump_url");
        extraBean.notification_title = intent.getStringExtra("notification_title");

        // The target activity is whatever ActivityCollector.mCurActivity holds when the broadcast
        // arrives.
        JPushManager.pushJump(ActivityCollector.mCurActivity, extraBean);
    }
}
