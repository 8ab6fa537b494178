/*
 * A row of single-character boxes for entering a code or password one character at a time.
 * initView inflates childNum boxes and wires each with a key listener, a text watcher and a paste
 * hook. Typing moves focus to the first empty box, delete clears the last filled box, and pasting
 * spreads the clipboard text across the boxes. After each change the box texts are joined, and
 * once all boxes are filled the completion listener gets the full string. onMeasure derives the
 * spacing from the measured width, and onLayout places the boxes left to right with that spacing.
 */
package com.dornebex.frame.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dornebex.frame.R;
import com.dornebex.frame.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class PwdInputView extends ViewGroup {

    private String content;
    private int childNum;
    private int textSize;
    private int textColor;
    /**
     * Box size in pixels, used as the default when the width and height attributes are absent.
     */
    private int childWidth = 120;
    private int childHeight = 120;
    private int childBg;
    private int space;
    private int inputType;// 输入类型：1、2为数字，3为文本密码，4为数字密码
    /**
     * Time of the last completion callback, used to drop repeat callbacks within 200 ms.
     */
    private long lastCompleteTime;
    private OnInputCompleteListener onInputCompleteListener;
    private List<PasteEditText> editTextList;

    public PwdInputView(Context context) {
        this(context, null);
    }

    public PwdInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PwdInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributeSet(attrs, defStyleAttr);
        initView();
    }

    /**
     * 给每一个子EditText设置KeyListener ,设置back键盘keycode监听退格
     */
    private OnKeyListener getKeyListener() {
        // Only ACTION_DOWN reaches the delete handling; returning false for other actions passes
        // them on.
        return new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    backFocus();
                }
                // False is returned even after handling delete, so the box's own key handling
                // still runs.
                return false;
            }
        };
    }

    /**
     * 给每一个子EditText设置textChange监听 检测输入完成
     */
    private TextWatcher getTextWatcher(final EditText editText) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //文字长度大于0 聚焦下一个EditText
                if (s.length() != 0) {
                    // Focus moves to the next empty box before the completeness check, and the
                    // cursor is hidden in a box that now holds a character.
                    nextFocus();
                    checkAndCommit();
                    editText.setCursorVisible(false);
                } else {
                    editText.setCursorVisible(true);
                }
            }
        };
    }

    /**
     * 数据参数初始化
     */
    private void initAttributeSet(AttributeSet attributeSet, int defStyle) {
        // Dimension defaults are raw pixels: text size falls back to 32 px and the boxes to 120
        // px.
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.PwdInputView, defStyle, 0);
        childNum = typedArray.getInt(R.styleable.PwdInputView_pivChildNum, 6);
        textSize = (int) typedArray.getDimension(R.styleable.PwdInputView_pivTextSize, 32);
        textColor = typedArray.getColor(R.styleable.PwdInputView_pivTextColor, Color.WHITE);
        childWidth = (int) typedArray.getDimension(R.styleable.PwdInputView_pivChildWidth, childWidth);
        childHeight = (int) typedArray.getDimension(R.styleable.PwdInputView_pivChildHeight, childHeight);
        childBg = typedArray.getResourceId(R.styleable.PwdInputView_pivChildBg, 0);
        space = (int) typedArray.getDimension(R.styleable.PwdInputView_picSpace, 0);
        inputType = typedArray.getInt(R.styleable.PwdInputView_pivInputType, 2);
        typedArray.recycle();
    }

    /**
     * 添加输入框
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < childNum; i++) {
            PasteEditText editText = (PasteEditText) inflater.inflate(R.layout.item_pwd_edit, null);
            // Spacing comes from the screen width, for example a 1080 px screen with six 120 px
            // boxes gives (1080 - 720) / 5 = 72 px; the divisor is 5 for any childNum.
            space = (ScreenUtil.getScreenWidthPixels(getContext()) - childWidth * childNum) / 5;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(childWidth, childHeight);
            //第一个textView没有左边距
            if (i == 0) {
                layoutParams.leftMargin = 0;
            } else {
                layoutParams.leftMargin = space;
            }
            layoutParams.gravity = Gravity.CENTER;
            editText.setLayoutParams(layoutParams);
            editText.setBackgroundResource(childBg);
            editText.setOnKeyListener(getKeyListener());
            editText.setTextColor(textColor);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            editText.setGravity(Gravity.CENTER);
            setInputType(editText);
            editText.addTextChangedListener(getTextWatcher(editText));
            // Box ids run from 0 to childNum - 1.
            editText.setId(i);
            editText.setEms(1);
            // Choosing Paste fills the boxes from the clipboard before the default paste runs in
            // this box.
            editText.setOperationListener(new PasteEditText.OperationListener() {
                @Override
                public void onPaste() {
                    parseInput();
                }
            });
            // The list keeps the boxes in index order, which parseInput relies on when filling
            // them.
            if (editTextList == null) {
                editTextList = new ArrayList<>();
            }
            editTextList.add(editText);
            addView(editText, i);
        }
    }

    /**
     * Puts one character from the first clipboard item into each box, starting at box 0;
     * "123456789" pasted into six boxes fills 1 to 6 and drops 789. Each setText fires that box's
     * watcher, so focus advances and the last fill can trigger completion. Missing or empty
     * clipboard data returns with no change, and exceptions are printed and swallowed.
     */
    public void parseInput() {
        // 将剪贴板内容逐字填入各输入框
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            return;
        }
        try {
            //如果剪贴板中内容为空
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipData == null || clipData.getItemCount() <= 0) {
                return;
            }
            CharSequence value = clipData.getItemAt(0).getText();
            if (value == null || value.length() == 0) {
                return;
            }
            if (editTextList == null) {
                return;
            }
            int length = value.length();
            int size = editTextList.size();
            for (int i = 0; i < length; i++) {
                if (i >= size) {
                    break;
                }
                editTextList.get(i).setText(Character.toString(value.charAt(i)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setInputType(EditText editText) {
        // Type 1 only sets the keyboard type through setRawInputType, while types 2 to 4 also
        // change how input is handled, with 3 and 4 masking the characters; other values leave the
        // inflated layout's type.
        switch (inputType) {
            case 1:
                editText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 2:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 3:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case 4:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                break;
        }
    }

    /**
     * Joins the box texts in child order up to the first empty box, so content holds that prefix,
     * for example "12" when only the first two of six boxes are filled. The listener fires only
     * when all childNum boxes are filled.
     */
    private void checkAndCommit() {
        //返回所有EditText的内容设置
        StringBuilder result = new StringBuilder();
        boolean complete = true;
        for (int i = 0; i < childNum; i++) {
            EditText et = (EditText) getChildAt(i);
            String content = et.getText().toString();
            if (TextUtils.isEmpty(content)) {
                complete = false;
                break;
            } else {
                result.append(content);
            }
        }
        this.content = result.toString();

        if (!complete) {
            return;
        }
        //输入内容全部完成回调方法
        if (onInputCompleteListener != null) {
            //200毫秒内不重复回调
            if ((System.currentTimeMillis() - lastCompleteTime) < 200) {
                return;
            }
            // Focus is cleared before the callback, so no box holds focus while the listener runs.
            lastCompleteTime = System.currentTimeMillis();
            clearFocus();
            onInputCompleteListener.complete(result.toString());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children declared in XML get LinearLayout params, the same type initView gives the
        // inflated boxes.
        return new LinearLayout.LayoutParams(getContext(), attrs);
    }

    //聚焦前一个
    private void backFocus() {
        // Scans from the last box backwards, then focuses and clears the first box found holding
        // exactly one character; with boxes "1", "2", "" it clears "2".
        int count = getChildCount();
        for (int i = count - 1; i >= 0; i--) {
            EditText et = (EditText) getChildAt(i);
            if (et.getText().length() == 1) {
                et.requestFocus();
                et.setText("");
                break;
            }
        }
    }

    //下一个
    private void nextFocus() {
        // Focuses the first empty box from the left; if every box is filled, focus stays where it
        // is.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            EditText et = (EditText) getChildAt(i);
            if (et.getText().length() < 1) {
                et.requestFocus();
                break;
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);

            //获取子控件测量后的宽高
            child.setVisibility(View.VISIBLE);
            int width = child.getMeasuredWidth();
            int high = child.getMeasuredHeight();

            //设置子控件的left,top,right,bottom轴距（相对于父布局的边距）
            int cl = width * i + (space * i);
            int cr = cl + width;
            int ct = 0;
            int cb = 0 + high;

            //这块区域作为子View的区域
            child.layout(cl, ct, cr, cb);
        }
    }

    private int getScreenWidth() {
        Resources resources = this.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.widthPixels;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Base class measurement runs first so that getMeasuredWidth has a width to derive the
        // spacing from.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int parentWidth = getMeasuredWidth();
        if (parentWidth == LayoutParams.MATCH_PARENT) {
            parentWidth = getScreenWidth();//获取屏幕宽度px
        }
        int childCount = this.getChildCount();
        // 设置子view的大小
        for (int i = 0; i < childCount; i++) {
            View child = this.getChildAt(i);
            // Each box is measured with the group's own specs, which gives it its fixed layout
            // size.
            this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }
        if (childCount > 0) {
            View childView = this.getChildAt(0);
            int childWidth = childView.getMeasuredWidth();
            //间距的大小 = （ViewGroup宽 - 单个子View的宽度*子View的个数）/ （子View的个数-1）
            if (parentWidth != LayoutParams.WRAP_CONTENT && childCount > 1) space = (parentWidth - childWidth * childCount) / (childCount - 1);
            //ViewGroup的高度 = 单个子View的高度
            int parentHeight = childView.getMeasuredHeight();
            //计算ViewGroup的总宽高，例如要求：wrap_content时，设置宽高(这里只考虑wrap_content情况)
            int tmpwidth = (childWidth * childCount) + space * (childCount - 1);
            // resolveSize keeps the computed size unless the parent's spec is exact or caps it at
            // something smaller; with no children the base class measurement stands.
            int widthsize = resolveSize(tmpwidth, widthMeasureSpec);
            int heightsize = resolveSize(parentHeight, heightMeasureSpec);
            setMeasuredDimension(widthsize, heightsize);
        }

    }

    public interface OnInputCompleteListener {
        void complete(String content);
    }

    public void setOnInputCompleteListener(OnInputCompleteListener onInputCompleteListener) {
        this.onInputCompleteListener = onInputCompleteListener;
    }

    /**
     * Returns the joined text from the last check, which is null until a character is first
     * entered.
     */
    public String getContent() {
        return content;
    }

    /**
     * 清除所有焦点
     */
    @Override
    public void clearFocus() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            EditText et = (EditText) getChildAt(i);
            et.clearFocus();
        }
    }

    /**
     * EditText清空
     */
    public void clearValues() {
        // Setting empty text fires each box's watcher, which only shows the cursor again, so
        // content keeps its previous value.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            EditText et = (EditText) getChildAt(i);
            et.setText("");
        }
    }

    /**
     * 获取第一个输入框
     */
    public EditText getFirstView() {
        // Returns null when childNum is 0 and no boxes were added.
        if (getChildCount() > 0) {
            return (EditText) getChildAt(0);
        }
        return null;
    }

    public void requestToFocus() {
        // Focuses the first empty box, which is box 0 after clearValues.
        nextFocus();
    }

}
