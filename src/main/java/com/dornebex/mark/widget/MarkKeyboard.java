/*
 * A numeric on-screen keyboard that inflates a layout holding a MarkKeyboardView, loads the number
 * key layout into it and turns key presses into edits on a bound EditText. Constructors read the
 * Done key's text, size and background from XML attributes and push them into the view during
 * initKeyboardView; later setters update both the fields here and the view. Key codes -5, -4 and
 * -3 delete, confirm and dismiss, and any other code is inserted as a character. Keys do nothing
 * until setEditText has been called.
 */
package com.dornebex.mark.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.UnitUtil;

public class MarkKeyboard extends LinearLayout {

    /**
     * Kept because readAttributes and initKeyboardView run inside the constructors and both need
     * it.
     */
    public final Context context;
    public Keyboard keyboard;

    public MarkKeyboardView keyboardView;
    /**
     * 绑定输入框
     */
    public EditText editText;

    /**
     * Done键是否可用
     */
    public boolean isEnabled = true;

    public String doneKeyText;
    public float doneTextSize;
    public int doneKeyBg;

    /**
     * Done键监听
     */
    public DoneClickListener doneClickListener;

    public MarkKeyboard(Context context) {
        super(context);
        this.context = context;
        initKeyboardView();
    }

    public MarkKeyboard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(attrs);
        initKeyboardView();
    }

    public MarkKeyboard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(attrs);
        initKeyboardView();
    }

    @SuppressLint("InflateParams")
    public final void initKeyboardView() {

        // Clearing first means a repeated call replaces the keyboard instead of stacking a second
        // layout.
        removeAllViews();

        // With a null parent the root's layout_ attributes are ignored, and addView supplies
        // default LinearLayout params.
        View view = LayoutInflater.from(context).inflate(R.layout.view_mark_keyboard, null);
        addView(view);

        keyboardView = findViewById(R.id.kv_mark);
        // If the layout has no kv_mark view, no keyboard is set up, and the setters below that use
        // keyboardView assume it is non-null.
        if (null == keyboardView) {
            return;
        }

        // These values come from readAttributes, which must already have run; the one-argument
        // constructor skips it, leaving a size of 0, null text and no background id.
        if (0 != doneTextSize) {
            keyboardView.setDoneTextSize(doneTextSize);
        }
        // The view ignores null or empty text, so without a configured label it keeps its own
        // empty default.
        keyboardView.setDoneKeyText(doneKeyText);
        if (0 != doneKeyBg) {
            keyboardView.setDoneKeyBg(doneKeyBg);
        }

        keyboard = new Keyboard(context, R.xml.keyboard_number);
        keyboardView.setKeyboard(keyboard);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {

                try {
                    // Until setEditText is called every key, Done and dismiss included, is
                    // ignored.
                    if (null == editText) {
                        return;
                    }

                    Editable editable = editText.getText();
                    // Typing inserts at the selection start and does not replace a selected range.
                    int start = editText.getSelectionStart();

                    if (primaryCode == -5) {
                        // Removes the character before the cursor: with text "12" and the cursor
                        // at 2 it leaves "1"; at position 0 nothing is removed.
                        if (editable != null && editable.length() > 0 && start > 0) {
                            editable.delete(start - 1, start);
                        }
                    } else if (primaryCode == -4) {
                        // isEnabled gates only Done; the -3 key below always notifies but, unlike
                        // dismiss(), does not hide this view.
                        if (null != doneClickListener && isEnabled) {
                            doneClickListener.done();
                        }
                    } else if (primaryCode == -3) {
                        if (null != doneClickListener) {
                            doneClickListener.dismiss();
                        }
                    } else {
                        // The key code is used as a character code, so code 49 inserts "1".
                        editable.insert(start, Character.toString((char) primaryCode));
                    }

                } catch (Throwable throwable) {
                    // Any failure here is printed and dropped, so a bad edit never escapes the key
                    // callback.
                    throwable.printStackTrace();
                }
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
    }

    public final void readAttributes(AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarkKeyboard);

        // When the attribute references a resource, its entry name is used rather than the
        // resource's value, so @string/done yields "done".
        int textId = typedArray.getResourceId(R.styleable.MarkKeyboard_markKBDoneText, -1);
        String doneText = textId == -1 ?
                typedArray.getString(R.styleable.MarkKeyboard_markKBDoneText) :
                typedArray.getResources().getResourceEntryName(textId);

        doneKeyText = Applanga.b(doneText, "");

        // Defaults to 15sp, converted to whole pixels.
        doneTextSize = typedArray.getDimensionPixelSize(
                R.styleable.MarkKeyboard_markKBDoneSize,
                UnitUtil.sp2px(context, 15f)
        );

        // Because of this default, doneKeyBg is only 0 when readAttributes never ran, which is
        // what the check in initKeyboardView covers.
        doneKeyBg = typedArray.getResourceId(
                R.styleable.MarkKeyboard_markKBDoneBg, R.drawable.bg_keyboard_blue_item
        );

        // The TypedArray must be recycled once read, and must not be used after this point.
        typedArray.recycle();
    }

    /**
     * 收起键盘
     */
    public void dismiss() {
        // Acting only when not already GONE means the listener's dismiss fires once per hide, not
        // on every call.
        if (View.GONE != getVisibility()) {
            setVisibility(View.GONE);
            if (null != doneClickListener) {
                doneClickListener.dismiss();
            }
        }
    }

    /**
     * 获取输入框
     *
     * @return EditText 输入框
     */
    public EditText getEditText() {
        return editText;
    }

    /**
     * 根据收起状态切换完成键背景
     *
     * @param dismiss true 可点击背景 false 不可点击背景
     */
    public void setDismissEnable(Boolean dismiss) {
        // Changes only the Done background; isEnabled is left as it is, so Done still fires. A
        // null argument throws when it is unboxed.
        if (dismiss) {
            keyboardView.setDoneKeyBg(R.drawable.bg_keyboard_blue_item);
        } else {
            keyboardView.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item);
        }
    }

    /**
     * 设置Done键监听器
     *
     * @param listener DoneClickListener
     */
    public void setDoneClickListener(DoneClickListener listener) {
        doneClickListener = listener;
    }

    /**
     * 设置Done键是否可用
     *
     * @param done true可用 false不可用
     */
    public void setDoneEnable(Boolean done) {
        // The flag is checked in onKey for code -4; the doneKeyBg field is not updated by the
        // background swap below.
        this.isEnabled = done;

        if (done) {
            keyboardView.setDoneKeyBg(R.drawable.bg_keyboard_blue_item);
        } else {
            keyboardView.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item);
        }
    }

    /**
     * 设置done背景
     *
     * @param bgId drawable Id
     */
    public void setDoneKeyBg(int bgId) {
        this.doneKeyBg = bgId;
        // The view ignores 0, so passing 0 changes the field here but not what is drawn.
        keyboardView.setDoneKeyBg(bgId);
    }

    /**
     * 设置done文本
     *
     * @param text 文本
     */
    public void setDoneKeyText(String text) {
        doneKeyText = text;
        // The view ignores null or empty text, though the field here still stores it.
        keyboardView.setDoneKeyText(text);
    }

    /**
     * 设置输入框对象
     *
     * @param editText 输入框对象
     */
    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    /**
     * 完成按钮监听
     */
    public interface DoneClickListener {
        void done();

        void dismiss();
    }
}
