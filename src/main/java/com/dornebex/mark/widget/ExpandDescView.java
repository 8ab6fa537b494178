/*
 * A collapsible section: a clickable title row with a subtitle and an arrow, above a content area
 * that slides open or shut. Constructors that receive attributes run readAttributes before
 * initViews, because initViews applies the fields that readAttributes fills. Content comes either
 * from a string, which setContentStr turns into an inflated TextView, or from any view passed to
 * setContentView. In both cases it becomes the only child of contentLayout. Clicking the title
 * expands the content when the area has no height and collapses it otherwise, animating the height
 * and rotating the arrow.
 */
package com.dornebex.mark.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.AnimUtil;
import com.dornebex.frame.util.LangUtil;

import app.dateutil.TypefaceUtils;
import app.resource.ViewUtil;

public class ExpandDescView extends LinearLayout {

    public final Context context;
    /**
     * A value of zero makes the title row wrap its content.
     */
    public int titleHeight;
    public int titleColor;
    public String titleText;
    public int titleSize;
    /**
     * A value of 1 requests the bold typeface, except when LangUtil.isBigCNLang is true.
     */
    public int titleStyle;
    public String contentStr;
    public String subTitle;
    public int subTitleSize;
    public int subTitleColor;

    public int contentHeight;
    public boolean expanded;

    public TextView subTitleView;
    public View contentView;

    public ImageView arrowImage;
    public LinearLayout contentLayout;

    /**
     * With no attributes every field keeps its zero or null default, and initViews applies those
     * values as they are.
     */
    public ExpandDescView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public ExpandDescView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(attrs);
        initViews();
    }

    public ExpandDescView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(attrs);
        initViews();
    }

    public final void readAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandDescView);
        titleHeight = ta.getDimensionPixelOffset(R.styleable.ExpandDescView_edvTitleHeight, 0);
        titleColor = ta.getColor(R.styleable.ExpandDescView_edvTitleColor, context.getColor(R.color.textColorLBDark));
        // If the attribute refers to a resource, the resource's entry name is passed on rather
        // than its value. A literal string is passed directly.
        int descSrcId = ta.getResourceId(R.styleable.ExpandDescView_edvTitle, -1);
        String titleStr = descSrcId == -1 ? ta.getString(R.styleable.ExpandDescView_edvTitle)
                : ta.getResources().getResourceEntryName(descSrcId);
        titleText = Applanga.b(titleStr, "");

        titleSize = ta.getDimensionPixelSize(R.styleable.ExpandDescView_edvTitleSize,
                context.getResources().getDimensionPixelOffset(R.dimen.fontSize15));
        titleStyle = ta.getInt(R.styleable.ExpandDescView_edvTitleStyle, 0);


        int contentStrSrcId = ta.getResourceId(R.styleable.ExpandDescView_edvContentStr, -1);
        String contentStrStr = contentStrSrcId == -1 ? ta.getString(R.styleable.ExpandDescView_edvContentStr)
                : ta.getResources().getResourceEntryName(contentStrSrcId);
        contentStr = Applanga.b(contentStrStr, "");


        int descSrcId2 = ta.getResourceId(R.styleable.ExpandDescView_edvSubTitle, -1);
        String subTitleStr = descSrcId2 == -1 ? ta.getString(R.styleable.ExpandDescView_edvSubTitle)
                : ta.getResources().getResourceEntryName(descSrcId2);
        subTitle = Applanga.b(subTitleStr, "");


        subTitleSize = ta.getDimensionPixelSize(R.styleable.ExpandDescView_edvSubTitleSize,
                context.getResources().getDimensionPixelOffset(R.dimen.fontSize13));
        subTitleColor = ta.getColor(R.styleable.ExpandDescView_edvSubTitleColor, context.getColor(R.color.textColorLBLight));
        ta.recycle();
    }

    public final void initViews() {
        this.removeAllViews();
        // The layout is inflated without a parent, so its root's XML layout params are not
        // applied. That is why explicit params are set on the next line.
        final View rootView = LayoutInflater.from(context).inflate(R.layout.view_expand_desc, null);
        rootView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.addView(rootView);
        ConstraintLayout titleLayout = rootView.findViewById(R.id.ll_expand_desc_title);
        titleLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, titleHeight != 0 ? titleHeight : LayoutParams.WRAP_CONTENT));
        TextView textView = rootView.findViewById(R.id.tv_expand_desc_title);
        if (titleStyle == 1 && !LangUtil.isBigCNLang()) {
            TypefaceUtils.applyTypeface(context, true, textView);
        }
        subTitleView = rootView.findViewById(R.id.tv_expand_desc_sub_title);
        arrowImage = rootView.findViewById(R.id.iv_expand_desc_title_arrow);
        contentLayout = rootView.findViewById(R.id.ll_expand_desc_content);

        textView.setTextColor(titleColor);
        Applanga.r(textView, titleText);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);


        subTitleView.setTextColor(subTitleColor);
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subTitleSize);
        Applanga.r(subTitleView, subTitle);

        titleLayout.setOnClickListener(v -> {
            onTitleClick(v);
        });
        // With no content string the content area stays empty, and setExpandContent does nothing
        // until a view is set.
        if (TextUtils.isEmpty(contentStr)) {
            return;
        }


        setContentStr(contentStr);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setContentStr(String contentStr) {

        if (TextUtils.isEmpty(contentStr)) {
            return;
        }
        this.contentStr = contentStr;
        final TextView contentStrView = (TextView) LayoutInflater.from(context).inflate(R.layout.view_common_expand_content, null);
        contentStrView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Applanga.r(contentStrView, contentStr);
        setContentView(contentStrView);
    }

    public void setContentView(View contentView) {
        if (contentView == null) {
            return;
        }
        this.contentView = contentView;
        // Clearing the cached height makes the next expand or collapse measure the new view.
        contentHeight = 0;
        contentLayout.removeAllViews();
        contentLayout.addView(contentView);
    }

    /**
     * The content height is measured once per content view and cached. If both measuring and getHeight return 0,
     * the content falls back to wrap_content or a height of 0 and is not animated.
     */
    public void setExpandContent(boolean expand) {
        if (null == this.contentView) {
            return;
        }
        // If measuring yields 0, the view's current laid-out height is tried next. For example,
        // measure 0 and height 120 animates between 0 and 120.
        if (contentHeight == 0) {
            contentHeight = ViewUtil.measureHeight(this.contentView);
        }
        if (contentHeight == 0) {
            this.contentHeight = this.contentView.getHeight();
        }
        expanded = expand;
        if (expand) {
            AnimUtil.rotateTransfer0To180(arrowImage, 300);
            if (contentHeight == 0) {
                contentLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            } else {
                AnimUtil.animViewVertical(contentLayout, 0, contentHeight, null);
            }

        } else {
            AnimUtil.rotateTransfer180To360(arrowImage, 300);
            if (contentHeight == 0) {
                // With no known height, collapsing snaps the area to height 0 with no animation.
                contentLayout.getLayoutParams().height = 0;
                contentLayout.requestLayout();
            } else {
                AnimUtil.animViewVertical(contentLayout, contentHeight, 0, null);
            }
        }
    }

    public void setSubTitleStr(String subTitleStr) {
        if (TextUtils.isEmpty(subTitleStr)) {
            // Null and empty input both store an empty string, while the view receives the
            // argument as given.
            this.subTitle = "";
        } else {
            this.subTitle = subTitleStr;
        }
        if (null != subTitleView) {
            Applanga.r(subTitleView, subTitleStr);
        }
    }

    private void onTitleClick(final View view) {
        // The decision uses the area's actual laid-out height, not the expanded field. A height of
        // 0 or less counts as collapsed, so a click on it expands.
        final boolean state = contentLayout.getHeight() <= 0;
        setExpandContent(state);
    }
}
