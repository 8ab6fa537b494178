/*
 * Reserves space for list dividers in a RecyclerView and paints them there. The drawable comes
 * from the theme's listDivider attribute unless setDrawable replaces it. getItemOffsets adds the
 * divider's intrinsic height below each item in vertical mode, or its intrinsic width to the right
 * in horizontal mode. onDraw then calls drawHorizontal or drawVertical to fill exactly that space.
 * When showLastDivider is false, the item at the last adapter position gets neither offset nor
 * divider.
 */
package com.dornebex.mark.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CommonItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Has a single entry, so index 0 of the styled attributes is listDivider.
     */
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    public Drawable divider;
    public int orientation;
    public boolean showLastDivider;
    /**
     * Reused for every child in each draw pass, so it only ever holds the bounds of the child
     * being drawn.
     */
    public final Rect mBounds = new Rect();

    public CommonItemDecoration(Context context, int mOrientation, boolean mShowLastDivider) {
        showLastDivider = mShowLastDivider;
        TypedArray ta = context.obtainStyledAttributes(ATTRS);
        // This is null when the theme does not define the attribute. In that case getItemOffsets
        // reserves nothing and onDraw returns early.
        divider = ta.getDrawable(0);
        ta.recycle();
        // Validation runs here too, so a constructor given any other orientation throws.
        setOrientation(mOrientation);
    }

    public void setDrawable(@NonNull Drawable drawable) {
        // The annotation is not enforced at runtime, so this check is what keeps a replaced
        // divider non-null.
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        divider = drawable;
    }


    public void setOrientation(int orientation) {
        // LinearLayout.HORIZONTAL and VERTICAL are 0 and 1, the same values as the RecyclerView
        // constants that onDraw compares against.
        if (orientation != LinearLayout.HORIZONTAL && orientation != LinearLayout.VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
    }


    // Draws a vertical divider at the right edge of each child (horizontal lists).
    public final void drawVertical(Canvas c, RecyclerView parent, RecyclerView.State state) {
        c.save();
        final int top;
        final int bottom;

        // When the list clips to its padding, dividers span only the padded height and the canvas
        // is clipped to the padded box, so nothing is drawn into the padding.
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            c.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            bottom = parent.getHeight();
            top = 0;
        }

        final int childCount = parent.getChildCount();
        // This is the last adapter position, not a count. With 10 items it is 9, so positions 0 to
        // 8 always get a divider and 9 gets one only when showLastDivider is set.
        final int itemCount = state.getItemCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int adapterPosition = parent.getChildAdapterPosition(child);
            if (showLastDivider || adapterPosition < itemCount) {
                parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
                // Adding the translation makes the divider move with a child during item
                // animations. The divider fills the rightmost intrinsic width of the decorated
                // bounds, which is the space getItemOffsets reserved.
                final int right = mBounds.right + Math.round(child.getTranslationX());
                final int left = right - divider.getIntrinsicWidth();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
        // Pairs with the save above, so the padding clip does not leak into later drawing on this
        // canvas.
        c.restore();
    }

    // Draws a horizontal divider at the bottom edge of each child (vertical lists).
    public final void drawHorizontal(Canvas c, RecyclerView parent, RecyclerView.State state) {
        c.save();
        final int left;
        final int right;

        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            c.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            right = parent.getWidth();
            left = 0;
        }

        final int childCount = parent.getChildCount();
        final int itemCount = state.getItemCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int adapterPosition = parent.getChildAdapterPosition(child);
            if (showLastDivider || adapterPosition < itemCount) {
                parent.getDecoratedBoundsWithMargins(child, mBounds);
                // The divider fills the bottom intrinsic height of the decorated bounds, offset by
                // the child's vertical translation.
                final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                final int top = bottom - divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
        c.restore();
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With no drawable, no space is reserved, which matches onDraw skipping the draw.
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        final int itemCount = state.getItemCount() - 1;
        int adapterPosition = parent.getChildAdapterPosition(view);

        if (orientation == LinearLayout.VERTICAL) {
            if (!showLastDivider && adapterPosition >= itemCount)
                outRect.set(0, 0, 0, 0);
            else
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            if (!showLastDivider && adapterPosition >= itemCount)
                outRect.set(0, 0, 0, 0);
            else
                outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // drawVertical reads the layout manager, so drawing is skipped until one is attached.
        if (null == parent.getLayoutManager() || null == divider) {
            return;
        }
        // A vertical list is separated by horizontal lines, and a horizontal list by vertical
        // ones.
        if (orientation == RecyclerView.VERTICAL) {
            drawHorizontal(c, parent, state);
        } else {
            drawVertical(c, parent, state);
        }
    }

}
