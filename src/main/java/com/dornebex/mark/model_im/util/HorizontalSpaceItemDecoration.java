/*
 * Gives each RecyclerView item a right gap of spaceWidth pixels except the last one; with 3 items
 * and spaceWidth 8, positions 0 and 1 get 8 and position 2 gets 0.
 */
package com.dornebex.mark.model_im.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration{

    /**
     * Defaults to 0, so there is no gap until it is set.
     */
    public int spaceWidth;   //水平方向右间距

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);   //当前项Item位置
        int totalCount = state.getItemCount();   //Item总数

        if (position == totalCount - 1){   //不为最后一项Item设置水平方向右间距
            outRect.left = 0;
            outRect.right = 0;
        } else {
            outRect.left = 0;
            outRect.right = spaceWidth;
        }
    }
}
