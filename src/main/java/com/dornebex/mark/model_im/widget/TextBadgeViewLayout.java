/*
 * Badge container whose content is a text view. It reads the content_text attribute while the base
 * class builds the view, stores it in contentText and shows it on the title text view when it is
 * non-empty. setTextContent replaces the text afterwards.
 */
package com.dornebex.mark.model_im.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applanga.android.Applanga;
import com.dornebex.mark.model_im.R;
import com.dornebex.mark.widget.MediumTextView;

public class TextBadgeViewLayout extends BadgeViewLayout{

    public MediumTextView mContentTv;
    public String contentText;

    public TextBadgeViewLayout(@NonNull Context context) {
        super(context);
    }

    public TextBadgeViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextBadgeViewLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initContentView(Context context, View contentLayout, AttributeSet attrs) {
        if (attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NotificationBadgeView);
            //有资源id时取资源名，没有就取string里的字符
            int resourceId = typedArray.getResourceId(R.styleable.NotificationBadgeView_content_text, -1);
            String contentString = (resourceId == -1)
                    ? typedArray.getString(R.styleable.NotificationBadgeView_content_text)
                    : typedArray.getResources().getResourceEntryName(resourceId);
            contentText = Applanga.b(contentString,"");
            typedArray.recycle();
        }

        mContentTv = contentLayout.findViewById(R.id.tvTitle);
        // When attrs is null, contentText stays null and the layout's own title text is left
        // unchanged; the same holds for any empty result.
        if (!TextUtils.isEmpty(contentText)){
            Applanga.r(mContentTv, contentText);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.badge_text_layout;
    }

    public void setTextContent(String text){
        Applanga.r(mContentTv, text);
    }
}
