/*
 * Lists community channels and shows one shared dialog with the chosen channel's title, subtitle
 * and link. Each of the four rows passes its own strings and address to showGroupDialog. That
 * method creates the dialog on first use, overwrites its three fields and shows it under the tag
 * "JoinGroupDialog".
 */
package com.dornebex.mark.me.ui;

import android.content.Context;
import android.content.Intent;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.model_me.dialog.JoinGroupDialog;

public class JoinGroupActivity extends BaseActivity {

    /**
     * Created by showGroupDialog on the first tap and kept for the life of the activity.
     */
    public JoinGroupDialog dialog;

    public static void start(Context context) {
        Intent intent = new Intent(context, JoinGroupActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_group;
    }

    @Override
    public int statusBarColor() {
        return getResources().getColor(R.color.white);
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(v -> finish());
        setHeaderTitle(getResources().getString(R.string.join_group));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        // Titles and subtitles come from string resources so they follow the current locale, while
        // each link is fixed in code.
        findViewById(R.id.lay_telegram).setOnClickListener(view -> {
            showGroupDialog(getResources().getString(R.string.dornebex_en),
                    getResources().getString(R.string.tg_board),
                    "https://t.me/example_group");
        });
        findViewById(R.id.lay_twitter).setOnClickListener(view -> {
            showGroupDialog(getResources().getString(R.string.dornebex_intro),
                    getResources().getString(R.string.feel_us),
                    "https://twitter.com/example_app");
        });
        findViewById(R.id.lay_facebook).setOnClickListener(view -> {
            showGroupDialog(getResources().getString(R.string.account_name),
                    getResources().getString(R.string.account_name_fb),
                    "https://www.facebook.com/example.app");
        });
        findViewById(R.id.lay_weibo).setOnClickListener(view -> {
            showGroupDialog(getResources().getString(R.string.community),
                    getResources().getString(R.string.community_hint),
                    "https://weibo.com/exampleapp");
        });
    }

    public final void showGroupDialog(String title, String subTitle, String url) {
        // Because one dialog is reused, its fields are set before every showDialog call. A tap on
        // a different row therefore shows that row's text and link rather than the previous one.
        if (dialog == null) {
            dialog = new JoinGroupDialog();
        }
        dialog.titleText = title;
        dialog.groupNameText = subTitle;
        dialog.pathUrl = url;
        dialog.showDialog(getSupportFragmentManager(), null, "JoinGroupDialog");
    }
}
