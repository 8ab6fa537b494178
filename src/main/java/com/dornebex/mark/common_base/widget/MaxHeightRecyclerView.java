package com.dornebex.mark.common_base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.common_base.R;

/**
 * 内容最大高度的 RecyclerView
 *
 */
public class MaxHeightRecyclerView extends RecyclerView {

    public Context context;
    public int maxHeight;

    public MaxHeightRecyclerView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    /**
     * maxHeight defaults to 400dp when the attribute is missing. The one-arg constructor skips
     * this, which leaves maxHeight at 0.
     */
    public final void initAttributes(AttributeSet attributeSet) {

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MaxHeightRecyclerView);

        maxHeight = typedArray.getDimensionPixelOffset(R.styleable.MaxHeightRecyclerView_mhrMaxHeight, UnitUtil.dip2px(context, 400));

        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // AT_MOST lets the list shrink to its content but grow only to maxHeight. The parent's
        // height spec is ignored.
        int realHeightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, realHeightSpec);
    }
}
