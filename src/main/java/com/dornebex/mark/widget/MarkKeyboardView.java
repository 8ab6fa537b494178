/*
 * A KeyboardView that paints custom backgrounds and text over each key after the standard drawing.
 * Keys with positive codes get the shared key background and a centred label; the -4 key gets its
 * own background, drawn 4dp taller, and shows doneKeyText in place of its label; the -5 and -3
 * keys get the key background with their icon. Styling fields are set in the constructors through
 * initDefaults, and the setters call invalidate so the next draw uses the new values. Bold and
 * medium typefaces come from the static caches of BoldTextView and MediumTextView.
 */
package com.dornebex.mark.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.dornebex.frame.util.UnitUtil;

public class MarkKeyboardView extends KeyboardView {

    /**
     * Key text sizes are in pixels, converted from sp in initDefaults.
     */
    public float keyTextSize;
    public int keyTextColor;

    public float doneKeyTextSize;
    public int doneKeyTextColor;
    public int doneKeyBg;

    public final int keyBg;
    /**
     * Shown on the Done key in place of the key's own label.
     */
    public String doneKeyText;

    /**
     * One paint is shared by all keys, so each branch of onDraw sets size and colour again before
     * drawing.
     */
    public Paint textPaint;

    public Typeface mediumTypeface;
    public Typeface boldTypeface;

    public MarkKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // done key
        doneKeyText = "";
        keyBg = R.drawable.bg_keyboard_item;
        doneKeyBg = R.drawable.bg_keyboard_blue_item;
        initDefaults();
    }

    public MarkKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // done key
        doneKeyText = "";
        keyBg = R.drawable.bg_keyboard_item;
        doneKeyBg = R.drawable.bg_keyboard_blue_item;
        initDefaults();
    }

    /**
     * 初始化默认配置
     */
    public final void initDefaults() {
        // Below API 26 both typefaces stay null, so onDraw keeps the paint's default typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.mediumTypeface = MediumTextView.getmTF(getContext());
            this.boldTypeface = BoldTextView.getmTF(getContext());
        }

        // text
        keyTextSize = UnitUtil.sp2px(getContext(), 20f);
        keyTextColor = getContext().getColor(R.color.textColorLBDark);

        // done text
        doneKeyTextSize = UnitUtil.sp2px(getContext(), 16f);

        doneKeyTextColor = Color.WHITE;
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The standard key drawing runs first; everything below paints over it.
        super.onDraw(canvas);

        // A keyboard must have been set before the first draw, since getKeyboard() is dereferenced
        // directly.
        for (final Keyboard.Key key : getKeyboard().getKeys()) {
            // codes[0]：代表每一个 key 的唯一标示作用，是去判断是出发的那个按键的关键。
            // 0 和负数为功能键，正数为输入
            if (key.codes[0] > 0) {
                // 文本背景
                if (null != boldTypeface) {
                    textPaint.setTypeface(boldTypeface);
                }
                textPaint.setTextSize(keyTextSize);
                textPaint.setColor(keyTextColor);

                // Fetched fresh on each draw, and given the key's drawable state so a pressed key
                // shows its pressed look.
                Drawable keyBg = ContextCompat.getDrawable(getContext(), this.keyBg);
                if (null == keyBg) {
                    // Returning here ends the whole loop, so later keys keep only the standard
                    // drawing.
                    return;
                }
                keyBg.setState(key.getCurrentDrawableState());
                keyBg.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                keyBg.draw(canvas);

                // 文本
                if (null != key.label) {
                    // 基线
                    Paint.FontMetrics fm = textPaint.getFontMetrics();
                    // 计算文字 y 坐标
                    float baseY = key.y + key.height / 2f + (fm.bottom - fm.top) / 2f - fm.bottom;
                    // baseY centres the text box vertically: with y 0, height 100, top -40 and
                    // bottom 10 it is 50 + 25 - 10 = 65, so the text spans 25 to 75 around the
                    // middle at 50.
                    canvas.drawText(key.label.toString(), key.x + key.width / 2f, baseY, textPaint);
                }
            } else if (key.codes[0] == -4) {// Done 键
                // 完成键
                if (null != boldTypeface) {
                    textPaint.setTypeface(boldTypeface);
                }
                textPaint.setTextSize(doneKeyTextSize);
                textPaint.setColor(doneKeyTextColor);

                // 背景
                Drawable doneKeyBg = ContextCompat.getDrawable(getContext(), this.doneKeyBg);
                if (null == doneKeyBg) {
                    return;
                }
                doneKeyBg.setState(key.getCurrentDrawableState());
                // The Done background extends 4dp below the key's bottom edge.
                doneKeyBg.setBounds(key.x, key.y, key.x + key.width, key.y + key.height + UnitUtil.dip2px(getContext(), 4));
                doneKeyBg.draw(canvas);

                // 文本
                if (null != key.label) {
                    // 基线
                    Paint.FontMetrics fm = textPaint.getFontMetrics();
                    // 计算文字 y 坐标
                    float baseY = key.y + key.height / 2f + (fm.bottom - fm.top) / 2f - fm.bottom;
                    // Draws doneKeyText rather than the label, but only when the key has a label
                    // at all.
                    canvas.drawText(doneKeyText, key.x + key.width / 2f, baseY, textPaint);
                }

            } else if (key.codes[0] == -5 || key.codes[0] == -3) {// X 或者 隐藏键盘 键
                // 文本背景
                Drawable keyBg = ContextCompat.getDrawable(getContext(), this.keyBg);
                if (null == keyBg) {
                    return;
                }
                keyBg.setState(key.getCurrentDrawableState());
                keyBg.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                keyBg.draw(canvas);

                // 文本 drawable
                int iWidth = key.icon.getIntrinsicWidth();
                int iHeight = key.icon.getIntrinsicHeight();
                int dx = (int) ((key.width - iWidth) * 0.5);
                // A 0.45 factor places the icon a little above centre: with height 100 and icon
                // height 40, dy is 27 rather than 30.
                int dy = (int) ((key.height - iHeight) * 0.45);

                key.icon.setBounds(key.x + dx, key.y + dy, key.x + iWidth + dx, key.y + iHeight + dy);
                key.icon.draw(canvas);
            }
        }
    }

    /**
     * 设置 done 键背景
     *
     * @param bgId background ID
     */
    public void setDoneKeyBg(int bgId) {
        // 0 is ignored so that an unset id from MarkKeyboard keeps the current background.
        if (bgId == 0) {
            return;
        }

        this.doneKeyBg = bgId;

        // 刷新
        invalidate();
    }

    /**
     * 设置 done 键文本
     *
     * @param text 文本
     */
    public void setDoneKeyText(String text) {
        // Null or empty text is ignored, keeping the previous label.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        this.doneKeyText = text;

        // 刷新
        invalidate();
    }


    public void setDoneTextSize(float textSize) {
        this.doneKeyTextSize = textSize;
        if (null != textPaint) {
            // onDraw sets the paint size per key, so the Done key reads doneKeyTextSize.
            textPaint.setTextSize(textSize);
        }
        // The new size takes effect when onDraw next runs.
        invalidate();
    }
}
