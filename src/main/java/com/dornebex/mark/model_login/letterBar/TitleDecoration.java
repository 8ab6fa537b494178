/*
 * Draws letter group headers for a RecyclerView backed by a LetterBaseAdapter and keeps the
 * current group's header pinned at the top. getItemOffsets reserves style.margin px above each row
 * that isGroupFirst accepts, and onDraw paints the header band and letter into that gap.
 * onDrawOver paints the pinned header for the first attached child and pushes it up as the next
 * group's header arrives. Any other adapter gets zero offsets and no drawing.
 */
package com.dornebex.mark.model_login.letterBar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.frame.util.TextDrawUtils;

import app.login.widget.TextStyleBuilder;

public class TitleDecoration extends RecyclerView.ItemDecoration {

  public TextStyleBuilder style;
  public TextPaint textPaint;
  public Paint bgPaint;

  /**
   * Both paints are set up once from the style: textSize and textColor for the letter,
   * highlightColor for the header band.
   */
  public TitleDecoration(TextStyleBuilder style) {
    this.style = style;
    textPaint = new TextPaint();
    textPaint.setAntiAlias(true);
    textPaint.setTextSize(this.style.textSize);
    textPaint.setColor(this.style.textColor);
    bgPaint = new Paint();
    bgPaint.setAntiAlias(true);
    bgPaint.setColor(this.style.highlightColor);
  }

  /**
   * Fills a band style.margin tall directly above the child's top margin, spanning the parent's
   * width inside its padding. The title is drawn vertically centered in that band and indented by
   * the parent's and child's left padding plus style.padding.
   */
  public final void drawTitle(Canvas c, RecyclerView parent, View view, String title) {
    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
    c.drawRect(parent.getPaddingLeft(),
        view.getTop() - layoutParams.topMargin - style.margin,
        parent.getWidth() - parent.getPaddingRight(),
        view.getTop() - layoutParams.topMargin, bgPaint);
    float baseY = view.getTop() - layoutParams.topMargin - style.margin / 2f;
    float centerY = TextDrawUtils.getTextBaseLineByCenter(baseY, textPaint);
    int offsetLeft = parent.getPaddingLeft() + view.getPaddingLeft();
    c.drawText(title, offsetLeft + style.padding, centerY, textPaint);
  }

  /**
   * True when the child starts a group. Position 0 gets a header only if its subtitle is the Latin
   * "A" or the Cyrillic "А"; later rows when their subtitle differs from the row above.
   * getChildAdapterPosition is -1 for a detached view, which never starts a group.
   */
  public final boolean isGroupFirst(View view, RecyclerView parent) {
    boolean drawTitle = false;
    if (parent.getAdapter() != null && parent.getAdapter() instanceof LetterBaseAdapter) {
      LetterBaseAdapter adapter = (LetterBaseAdapter) parent.getAdapter();
      if (adapter.getItems() != null && !adapter.getItems().isEmpty()) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
          return false;
        }
        if (position == 0) {
          drawTitle = "A".equals(adapter.getLetter(position)) ||
              "\u0410".equals(adapter.getLetter(position));
        } else {
          if (adapter.getItems().get(position) != null &&
              !adapter.getLetter(position).equals(adapter.getLetter(position - 1))) {
            drawTitle = true;
          }
        }
      }
    }
    return drawTitle;
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    if (isGroupFirst(view, parent)) {
      // Only the top offset is set, which reserves exactly the band that drawTitle fills.
      outRect.set(0, style.margin, 0, 0);
    } else {
      super.getItemOffsets(outRect, view, parent, state);
    }
  }

  @Override
  public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    super.onDraw(c, parent, state);
    if (parent.getAdapter() != null && parent.getAdapter() instanceof LetterBaseAdapter) {
      LetterBaseAdapter adapter = (LetterBaseAdapter) parent.getAdapter();
      if (adapter.getItems() != null && !adapter.getItems().isEmpty()) {
        // Only attached children are visited, so headers are drawn just for groups on screen.
        for (int index = 0; index < parent.getChildCount(); index++) {
          View view = parent.getChildAt(index);
          int position = parent.getChildAdapterPosition(view);
          if (isGroupFirst(view, parent)) {
            drawTitle(c, parent, view, adapter.getLetter(position));
          }
        }
      }
    }
  }

  @Override
  public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    super.onDrawOver(c, parent, state);
    if (parent.getAdapter() != null && parent.getAdapter() instanceof LetterBaseAdapter) {
      LetterBaseAdapter adapter = (LetterBaseAdapter) parent.getAdapter();
      if (adapter.getItems() != null && !adapter.getItems().isEmpty()) {
        // The pinned header follows the first attached child and shows its group letter just
        // inside the parent's top padding.
        View view = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(view);
        // save and restore bracket the translate so the shift does not reach later drawing on this
        // canvas.
        c.save();

        // Subtracting position turns the next group's adapter position into a child index. That
        // index is used only while the row is still attached, and -1, meaning no next group, fails
        // the > 0 check.
        int nextGroupPosition = adapter.findNextLetterIndex(position);
        if (nextGroupPosition > 0 && nextGroupPosition - position < parent.getChildCount()) {
          View nextGroupView = parent.getChildAt(nextGroupPosition - position);
          RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) nextGroupView.getLayoutParams();
          int offset = nextGroupView.getTop() - layoutParams.bottomMargin - parent.getPaddingTop();
          // Shifts the header once the next group's band starts to overlap the pinned one. E.g.
          // margin 30 and offset 40: the next band spans 10..40, so a -20 translate moves the
          // pinned band to -20..10 and the two just touch.
          if (offset < 2 * style.margin) {
            int offsetY = offset - 2 * style.margin;
            c.translate(0, offsetY);
          }
        }
        bgPaint.setColor(this.style.highlightColor);
        textPaint.setTextSize(this.style.textSize);
        textPaint.setColor(this.style.textColor);
        String title = adapter.getLetter(position);
        // An empty or null letter skips the band, but the canvas is still restored below.
        if (!TextUtils.isEmpty(title)) {
          int right = parent.getWidth() - parent.getPaddingRight();
          c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), right, parent.getPaddingTop() + style.margin, bgPaint);
          int baseY = parent.getPaddingTop() + style.margin / 2;
          float centerY = TextDrawUtils.getTextBaseLineByCenter(baseY, textPaint);
          int offsetLeft = parent.getPaddingLeft() + view.getPaddingLeft();
          c.drawText(title, offsetLeft + style.padding, centerY, textPaint);
        }
        c.restore();
      }
    }
  }
}
