package com.dornebex.frame.widget.letterBar;

import app.base.core.util.AppUtils;
import app.module.core.data.letter.TitleStyle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组标题样式
 */
public class TitleDecoration extends RecyclerView.ItemDecoration {

    public TextPaint textPaint;
    public Paint backgroundPaint;
    public TitleStyle style;

    public TitleDecoration(TitleStyle style) {
        this.style = style;
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(this.style.textSize);
        textPaint.setColor(this.style.textColor);
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(this.style.backgroundColor);
    }

    /**
     * A view starts a section when it is the first item or its letter differs from the previous item's.
     */
    public final boolean isSectionHeader(View view, RecyclerView parent) {
        // Headers work only with a LetterBaseAdapter that has items; otherwise no space is
        // reserved and nothing is drawn.
        if (!(parent.getAdapter() != null && parent.getAdapter() instanceof LetterBaseAdapter)) {
            return false;
        }

        LetterBaseAdapter adapter = (LetterBaseAdapter) parent.getAdapter();
        if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
            return false;
        }
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        // Position 0 always starts a section. Any other position compares its letter with the
        // previous one, so letters must be non-null.
        return position == 0 || adapter.getItems().get(position) != null
                && !adapter.getLetter(position).equals(adapter.getLetter(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isSectionHeader(view, parent)) {
            // Only section-start items get a top offset of the title height; the title is painted
            // into that gap.
            outRect.set(0, style.height, 0, 0);
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        if (!(parent.getAdapter() != null && parent.getAdapter() instanceof LetterBaseAdapter)) {
            return;
        }

        LetterBaseAdapter adapter = (LetterBaseAdapter) parent.getAdapter();
        if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
            return;
        }

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            if (isSectionHeader(view, parent)) {
                String letter = adapter.getLetter(position);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // The title band is drawn just above the item's top, in the space that
                // getItemOffsets reserved.
                c.drawRect(parent.getPaddingLeft(), view.getTop() - params.topMargin - style.height,
                        parent.getWidth() - parent.getPaddingRight(), view.getTop() - params.topMargin, backgroundPaint);
                float y = view.getTop() - params.topMargin - style.height / 2f;
                c.drawText(letter, parent.getPaddingLeft() + view.getPaddingLeft() + style.textPaddingLeft, AppUtils.getBaseline(y, textPaint), textPaint);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        if (!(parent.getAdapter() != null && parent.getAdapter() instanceof LetterBaseAdapter)) {
            return;
        }

        LetterBaseAdapter adapter = (LetterBaseAdapter) parent.getAdapter();
        if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
            return;
        }

        // The sticky title always shows the section of the first attached child.
        View topView = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(topView);

        c.save();
        // Push the sticky title up while the next section's title approaches it
        int nextSectionStart = adapter.getNextSectionStart(position);
        if (nextSectionStart != -1) {
            int disPosition = nextSectionStart - position;
            // The next section's first item is located by its distance from the top view, which
            // assumes child order matches adapter order. It is used only when that item is
            // currently laid out.
            if (disPosition < parent.getChildCount()) {
                View nextView = parent.getChildAt(disPosition);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) nextView.getLayoutParams();
                int deltaY = nextView.getTop() - params.bottomMargin - parent.getPaddingTop();
                // When the next section's title area comes within two title heights of the top,
                // the canvas is shifted up by the difference. The incoming title appears to push
                // the sticky one out. For example, with height 40 and deltaY 60, the shift is -20.
                if (deltaY < 2 * style.height) {
                    c.translate(0, deltaY - 2 * style.height);
                }
            }
        }
        backgroundPaint.setColor(style.backgroundColor);
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                parent.getWidth() - parent.getPaddingRight(), parent.getPaddingTop() + style.height, backgroundPaint);
        textPaint.setTextSize(style.textSize);
        textPaint.setColor(style.textColor);
        String letter = adapter.getLetter(position);
        float x = parent.getPaddingLeft() + topView.getPaddingLeft() + style.textPaddingLeft;
        // This centres the text vertically in the band from font metrics. style.height / 2 uses
        // integer division.
        float y = parent.getPaddingTop() + style.height / 2 + (textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top) / 2 - textPaint.getFontMetrics().bottom;
        c.drawText(letter, x, y, textPaint);
        // Restoring the canvas undoes the push-up translation so other drawing is not offset.
        c.restore();
    }
}
