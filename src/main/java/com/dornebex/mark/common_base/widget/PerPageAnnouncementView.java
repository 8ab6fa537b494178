/*
 * Shows one announcement line and, when it has detail content, opens a dialog with that content on
 * click. Constructors store the context and inflate the layout through initViews; setData fills
 * the text and chooses what is visible, and the click handler reads the bean that setData stored.
 * The FragmentManager comes from setFragmentManager or, on the first click, from the hosting
 * activity.
 */
package com.dornebex.mark.common_base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import app.resource.ResourceUtil;
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.common_base.BaseVMActivity;
import com.dornebex.mark.common_base.R;
import com.dornebex.mark.common_base.dialog.CommonDialog;
import com.dornebex.mark.widget.RegularTextView;

/**
 * @apiNote 每页公告 View
 */
public class PerPageAnnouncementView extends LinearLayout {

    public Context context;

    /**
     * Null until setFragmentManager runs or a click finds an activity; once found, it is kept for
     * later clicks.
     */
    public FragmentManager fragmentManager;

    public LinearLayout viewContainer;
    public LinearLayout announcementLayout;
    public RegularTextView contentText;
    public ImageView arrowIcon;

    public PerPageAnnouncementItemBean announcement;

    public PerPageAnnouncementView(Context context) {
        super(context);

        this.context = context;

        initViews();
    }

    public PerPageAnnouncementView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);

        this.context = context;

        initViews();
    }

    public PerPageAnnouncementView(Context context, @Nullable AttributeSet attributeSet, int defaultStyleAttr) {
        super(context, attributeSet, defaultStyleAttr);

        this.context = context;

        initViews();
    }

    /**
     * 点击公告内容触发
     *
     * @param view 被点击的公告的 View
     */
    private void onAnnouncementClick(View view) {

        // Three early returns leave the click doing nothing: no bean, a bean with empty content,
        // or no FragmentManager.
        if (announcement == null) {

            return;
        }

        if (TextUtils.isEmpty(announcement.getContent())) {

            return;
        }

        if (fragmentManager == null) {

            // Only BaseActivity and BaseVMActivity hosts are recognised; any other context leaves
            // the field null, and the click ends at the next check.
            if (context instanceof BaseActivity) {
                fragmentManager = ((BaseActivity) context).getSupportFragmentManager();
            } else if (context instanceof BaseVMActivity) {
                fragmentManager = ((BaseVMActivity) context).getSupportFragmentManager();
            }
        }

        if (fragmentManager == null) {

            return;
        }


        // The bar shows getDescribe(), while the dialog shows getContent(), so the two texts come
        // from different fields.
        new CommonDialog()
                .setTitle(Applanga.d(context.getResources(), R.string.notice))
                .setContent(announcement.getContent())
                .setButtonContent(ResourceUtil.getString(R.string.got_it))
                .show(fragmentManager);
    }


    /**
     * 初始化 UI
     */
    @SuppressLint("InflateParams")
    public final void initViews() {

        // Clearing first keeps a repeated initViews from stacking a second copy of the layout.
        removeAllViews();

        // Inflated with a null root, so the layout root's own params are dropped and the explicit
        // MATCH_PARENT by WRAP_CONTENT params below take their place.
        View mainView = LayoutInflater.from(context).inflate(R.layout.layout_per_page_announcement, null);
        addView(mainView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        viewContainer = findViewById(R.id.ll_per_page_announcement_view);

        announcementLayout = findViewById(R.id.ll_per_page_announcement);
        contentText = findViewById(R.id.tv_per_page_announcement);
        arrowIcon = findViewById(R.id.iv_per_page_announcement);

        announcementLayout.setOnClickListener(this::onAnnouncementClick);
    }


    /**
     * 设置 FragmentManager
     *
     * @param fm FragmentManager
     */
    public void setFragmentManager(FragmentManager fm) {

        fragmentManager = fm;
    }


    /**
     * 设置公告内容的背景资源
     *
     * @param resourceId 背景资源 id
     */
    public void setBackground(int resourceId) {

        // Only the bar changes here; this int overload sits beside View.setBackground(Drawable),
        // which still sets this view's own background.
        if (announcementLayout != null) {

            announcementLayout.setBackgroundResource(resourceId);
        }
    }

    public void setBackColor(int color) {
        viewContainer.setBackgroundColor(color);
    }

    public void setContentBackColor(int color) {
        announcementLayout.setBackgroundColor(color);
    }

    /**
     * 设置公告内容的字体颜色
     *
     * @param resourceId 颜色值
     */
    public void setContentColor(int resourceId) {

        if (contentText != null) {

            // setTextColor takes a color value, so callers must pass a resolved color, not a
            // resource id.
            contentText.setTextColor(resourceId);
        }
    }

    /**
     * 设置公告内容或隐藏
     */
    public void setData(PerPageAnnouncementItemBean bean) {

        if (bean == null) {

            // A null bean keeps this view visible but hides the bar, and announcement keeps the
            // previous bean.
            setVisibility(VISIBLE);
            announcementLayout.setVisibility(GONE);

            return;
        }

        announcement = bean;

        Applanga.r(contentText, bean.getDescribe());

        setVisibility(VISIBLE);

        announcementLayout.setVisibility(VISIBLE);

        // The arrow is shown only when content is non-empty, which is the same test that lets a
        // click open the dialog.
        if (TextUtils.isEmpty(bean.getContent())) {

            arrowIcon.setVisibility(GONE);
        } else {

            arrowIcon.setVisibility(VISIBLE);
        }
    }
}
