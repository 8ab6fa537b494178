package com.dornebex.mark.model_home;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Insets the first item of a horizontal home module list from the screen's left edge (15dp, as
 * the callers give it in pixels); the cards keep their own spacing between them.
 */
public class Common15LeftDecoration extends RecyclerView.ItemDecoration {
    private final int left;

    public Common15LeftDecoration(int left) {
        this.left = left;
    }

    public Common15LeftDecoration(float left) {
        this(Math.round(left));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = left;
        }
    }
}
