/*
 * Compound input field that inflates a layout holding an inner edit box, a fixed leading label, a
 * clear icon, a password eye toggle and a trailing text, and configures them from XML attributes.
 * The constructor reads attributes into public fields, inflates and looks up the child views, then
 * applies those fields to the views and wires their listeners. A text watcher on the inner edit
 * box switches between hint and text size, strips spaces, normalizes decimals, updates the clear
 * icon and forwards to outside callbacks. When it rejects text, it rewrites the text through
 * setContent. A global focus listener, added on inflation and removed on detach, hands focus from
 * the container to the edit box.
 */
package com.dornebex.mark.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.applanga.android.Applanga;

import java.math.RoundingMode;

import app.decimal.DecimalUtils;
import app.decimal.NumberFormatter;
import app.decimal.NumberParser;
import app.decimal.TextFormat;
import app.resource.ResourceUtil;
import app.ui.widget2.DecimalInputFilter;
import app.dateutil.TypefaceUtils;

/**
 * Mark 自定义常规格式EditText
 * <p>
 * 支持常规文字、密码、手机号码、数字等格式输入限制
 */
public class MarkRegularEditText extends LinearLayout {
    public final static int INPUT_TYPE_NORMAL = 0;//正常格式
    public final static int INPUT_TYPE_NUMBER = 1;//数字格式
    public final static int INPUT_TYPE_PASSWORD = 2;//密码格式
    public final static int INPUT_TYPE_PHONE = 3;//手机号格式
    public final static int INPUT_TYPE_NUMBER_DECIMAL = 4;//浮点型数字格式
    public final static int INPUT_TYPE_NUMBER_PASSWORD = 5;//数字密码格式
    public final static int INPUT_TYPE_TEXT_VISIBLE_PASSWORD = 6;//可见密码格式
    public final static int INPUT_TYPE_ADDRESS = 7;//地址

    public int backgroundRes;
    public int errorBackgroundRes;
    public int inputType;
    public int textSize;
    public int hintSize;
    public int textColor;
    /**
     * Initial text from the metText attribute; paddingAttribute reads it for the starting text
     * size, and setSelection overwrites it with the current text.
     */
    private String content;
    public String hint;
    public String digits;
    public int hintColor;
    public int deleteIconRes;
    public int deleteIconSize;
    public int maxLength;
    public int paddingLeft;
    public int paddingRight;
    public String rightText;
    public int rightTextSize;
    public int eyeCloseIcon; //右侧切换隐藏密码图标-默认的
    public int eyeOpenIcon; //右侧切换显示密码图标
    public boolean deleteVisible;
    public boolean eyeVisible;
    public boolean eyeOpen;
    /**
     * Set by clearSilence and consumed by the next afterTextChanged, which resets it and returns
     * early.
     */
    public boolean silent = false;
    public final Context context;
    /**
     * Maximum fraction digits kept in decimal mode; afterTextChanged cuts longer fractions to this
     * length.
     */
    public int precision = 10;// 精度

    public String stableAheadText = "";
    public TextView stableAheadView;//输入前固定显示的文字，支持从xml设置

    public LinearLayout container;
    public TextView rightTextView;
    public ImageView eyeIcon;
    public RegularEditText editText;
    public ImageView deleteIcon;
    public View holeView;

    public OnContentChangeListener contentChangeListener;
    public OnClearListener clearListener;
    /**
     * Only one external watcher is held. beforeTextChanged and onTextChanged always forward to it,
     * but afterTextChanged forwards only when it does not return early.
     */
    public TextWatcher textWatcher;
    public OnEditFocusChangedListener editFocusListener;
    /**
     * -1 means the attribute was absent, and the inner edit box keeps its own gravity.
     */
    public int gravity = -1;
    public int rightTextColorRes;
    public ViewTreeObserver.OnGlobalFocusChangeListener globalFocusListener;

    /**
     * -1 when the attribute is absent, in which case paddingAttribute leaves the next-focus target
     * unset.
     */
    public int nextFocusForwardId;

    /**
     * Forwards focus to the inner edit box only when the container itself holds it, so focus on
     * any other view is left alone.
     */
    private void focusEditText() {
        if (container.isFocused()) {
            editText.requestFocus();
        }
    }

    private void onGlobalFocusChanged(View oldFocused, View newFocused) {
        if (oldFocused == newFocused) {
            return;
        }
        // The check runs 200 ms later on a Handler bound to the calling thread's looper, not
        // inside the focus callback.
        new Handler().postDelayed(() -> focusEditText(), 200);
    }

    public MarkRegularEditText(Context context) {
        this(context, null);
    }

    public MarkRegularEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order matters: initAttributes fills the fields, initViews creates the child views, and
     * paddingAttribute needs both to apply the fields to the views.
     */
    public MarkRegularEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(attrs, defStyleAttr);
        initViews();
        paddingAttribute();
    }

    /**
     * 设置删除图标可见
     */
    public void changeDeleteVisible(boolean visible) {
        if (deleteIcon == null) {
            return;
        }
        deleteIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void clearFocus() {
        if (null != editText) {
            editText.clearFocus();
            // After the edit box gives up focus, it is parked on holeView.
            holeView.requestFocus();
        }
        // Selected state mirrors focus as in onEditFocusChanged; the listener is told false even
        // if the edit box had no focus.
        setSelected(false);
        if (null != editFocusListener) {
            editFocusListener.onFocusChanged(false);
        }
    }

    /**
     * 清除内容并且无提示
     */
    public void clearSilence() {
        // Marks the next afterTextChanged to be skipped, so clearing here sends no content-change
        // callback, no delete-icon update and no forwarded afterTextChanged.
        silent = true;
        Applanga.r(editText, "");
        changeDeleteVisible(false);
    }

    /**
     * Get input string
     */
    public String getContent() {
        // Decimal mode returns NumberParser's normalized form of the trimmed text, not the
        // displayed text. Other modes return the trimmed text, so a field holding only spaces
        // counts as empty in isEmpty.
        if (inputType == INPUT_TYPE_NUMBER_DECIMAL) {
            return NumberParser.normalizeNumber(editText.getText().toString().trim());
        } else {
            return editText.getText().toString().trim();
        }
    }

    /**
     * Unlike getContent, this keeps spaces and skips decimal normalization.
     */
    public String getContentNoTrim() {
        return editText.getText().toString();
    }

    public EditText getEditText() {
        return editText;
    }


    public boolean isEmpty() {
        return TextUtils.isEmpty(getContent());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Any Throwable while removing the listener is ignored, so detaching does not fail here.
        try {
            if (null != editText.getViewTreeObserver() && null != globalFocusListener) {
                editText.getViewTreeObserver().removeOnGlobalFocusChangeListener(globalFocusListener);
            }
        } catch (Throwable ignore) {

        }

    }

    /**
     * Apply attributes to the views
     */
    public void paddingAttribute() {
        // Zero means no background attribute, which leaves the container's layout background in
        // place.
        if (backgroundRes != 0) {
            container.setBackgroundResource(backgroundRes);
        }
        container.setPadding(paddingLeft, 0, paddingRight, 0);

        Applanga.r(stableAheadView, stableAheadText);
        stableAheadView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        stableAheadView.setTextColor(textColor);
        // Starts at hintSize when there is no initial text; after that, onTextChanged switches
        // between the two sizes.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, TextUtils.isEmpty(content) ? hintSize : textSize);
        editText.setTextColor(textColor);
        editText.setHintTextColor(hintColor);
        if (gravity != -1) {
            editText.setGravity(gravity);
        }
        if (!TextUtils.isEmpty(content)) {
            Applanga.r(editText, content);
        }
        setHintStr(hint);
        // setFilters replaces the whole array rather than appending. In decimal mode, setInputType
        // below replaces this array with one holding the same length limit plus
        // DecimalInputFilter.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        editText.setFilters(filters);

        // Each call of paddingAttribute adds another watcher; the constructor calls it once.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (null != textWatcher) {
                    textWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // On empty text the size switches to hintSize, the clear callback runs and the
                // leading label is hidden. The label is only toggled when it has text.
                if (TextUtils.isEmpty(s)) {
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintSize);
                    if (null != clearListener) {
                        clearListener.clear();
                    }
                    if (!TextUtils.isEmpty(stableAheadText)) {
                        stableAheadView.setVisibility(GONE);
                    }
                } else {
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    if (!TextUtils.isEmpty(stableAheadText)) {
                        stableAheadView.setVisibility(VISIBLE);
                    }
                }
                if (null != textWatcher) {
                    textWatcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 静默清除后跳过一次回调
                if (silent) {
                    silent = false;
                    return;
                }

                // 取当前文本内容
                String content = editText.getText().toString();
                // 若非普通文本，且包含空格，去掉空格
                if (inputType != INPUT_TYPE_NORMAL && content.contains(" ")) {
                    // In any mode except normal, spaces are stripped, e.g. "12 34" becomes "1234".
                    // The rewrite goes to setContent, and this pass stops without notifying
                    // listeners.
                    String ignoreSpaceContent = content.replaceAll(" ", "");
                    setContent(ignoreSpaceContent);
                    return;
                }

                if (inputType == INPUT_TYPE_NUMBER_DECIMAL) {
                    // The separator comes from NumberParser; the examples below assume ".".
                    String separator = NumberParser.decimalSeparator();
                    if (content.contains(separator)) {
                        String[] result = TextFormat.splitByDelimiter(content, separator);
                        // Cuts the fraction to precision digits without rounding. E.g. with
                        // precision 10, "1.123456789012" has a 12-digit fraction and is rewritten
                        // as "1.1234567890".
                        if (result.length == 2 && result[1].length() > precision) {
                            String new_text = result[0] + separator + result[1].substring(0, precision);
                            setContent(new_text);
                            return;
                        }
                    }

                    String number = NumberParser.normalizeNumber(content);
                    // A normalized text of "." is replaced with "0.".
                    if (number.equals(".")) {
                        setContent("0.");
                        return;
                    } else if (number.length() > 1 && number.startsWith("0") && !number.startsWith("0.")) {
                        String removeLeftZeroStr = TextFormat.removeLeadingZeros(number);
                        setContent(removeLeftZeroStr);
                        return;
                    }
                    // The fraction length of the normalized text, e.g. 2 for "1234.56", becomes
                    // both the minimum and maximum digits passed to the formatter.
                    int maxFractionDigits = getDecimalPlaces(number);
                    String limitRes = NumberFormatter.formatWithMinDigits(number, maxFractionDigits, maxFractionDigits, RoundingMode.DOWN);
                    // With "1234." the fraction count is 0, so the separator is appended to keep
                    // the trailing point the user just typed.
                    if (maxFractionDigits == 0 && number.endsWith(".")) {
                        limitRes = limitRes + separator;
                    }


                    // Below 1000 the normalized text is shown; at or above 1000 the formatted text
                    // is shown. The text is only rewritten when it differs from the current text.
                    // Unlike the branches above there is no return, so listeners are still
                    // notified in this pass.
                    if (DecimalUtils.compare(number, "1000") < 0) {
                        if (!content.equals(number)) {
                            // 若小于1000则不保留逗号
                            setContent(number);
                        }

                    } else {
                        if (!content.equals(limitRes)) {
                            //大于等于1000则保留逗号
                            setContent(limitRes);
                        }
                    }
                }
                // 输入内容改变的回调
                if (null != contentChangeListener) {
                    // Receives getContent(), which is the normalized value in decimal mode, not
                    // the raw text.
                    contentChangeListener.onContentChanged(getContent());
                }
                // 显示删除图标
                if (deleteVisible) {
                    // Uses the raw text read at the start of this pass, so a normal-mode field
                    // holding only spaces still shows the icon.
                    if (TextUtils.isEmpty(content)) {
                        deleteIcon.setVisibility(GONE);
                    } else {
                        deleteIcon.setVisibility(VISIBLE);
                    }
                }

                if (null != textWatcher) {
                    textWatcher.afterTextChanged(s);
                }
            }
        });

        // Focus changes flow to onEditFocusChanged, and the keyboard-hide callback from the edit
        // box runs clearFocus.
        editText.setOnFocusChangeListener((view, hasFocus) -> onEditFocusChanged(view, hasFocus));
        editText.setOnKeyBoardHideListener(() -> clearFocus());

        // Width and height both take deleteIconSize, set on the existing layout params in place.
        deleteIcon.getLayoutParams().height = deleteIconSize;
        deleteIcon.getLayoutParams().width = deleteIconSize;
        deleteIcon.setImageResource(deleteIconRes);
        deleteIcon.setOnClickListener(v -> onDeleteClick(v));

        // The eye starts with the closed image regardless of eyeOpen; only setEyeStatus changes
        // the transformation.
        eyeIcon.setVisibility(eyeVisible ? VISIBLE : GONE);
        eyeIcon.setImageResource(eyeCloseIcon);
        eyeIcon.setOnClickListener(v -> onEyeClick(v));

        if (!TextUtils.isEmpty(rightText)) {
            rightTextView.setVisibility(VISIBLE);
            Applanga.r(rightTextView, rightText);
        }
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        // rightTextColorRes is a color resource id and is resolved through the context, unlike
        // setRightTextColor, which takes a color value.
        rightTextView.setTextColor(context.getColor(rightTextColorRes));

        // Runs after the filters above so that decimal mode can replace them.
        setInputType(inputType);

        if (!TextUtils.isEmpty(digits)) {
            // A non-empty digits string limits accepted characters to exactly its characters, e.g.
            // "0123456789" allows only digits, while the reported input type asks for a
            // visible-password keyboard. It is set after setInputType so this key listener is the
            // one that stays.
            editText.setKeyListener(new DigitsKeyListener() {
                @Override
                public int getInputType() {
                    return InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                }

                @Override
                public char[] getAcceptedChars() {
                    return digits.toCharArray();
                }
            });
        }
        if (nextFocusForwardId != -1) {
            editText.setNextFocusForwardId(nextFocusForwardId);
        }


    }

    public void requestToFocus() {
        // Only requests focus while the text is empty, so a filled field keeps its current focus
        // state.
        if (null != editText && editText.getText().length() == 0) {
            editText.requestFocus();
        }
    }


    /**
     * 设置背景
     */
    public void setBackground(int backgroundRes) {
        this.backgroundRes = backgroundRes;
        // The field is stored too, so updateErrorStatus restores this background when the error
        // clears.
        container.setBackgroundResource(backgroundRes);
    }


    public void setContent(String text) {
        if (null == editText) {
            return;
        }
        try {
            // Also places the cursor at the end. Any exception, including one from a null text, is
            // swallowed.
            Applanga.r(editText, text);
            editText.setSelection(text.length());
        } catch (Exception e) {
        }

    }

    public void setContentNoSelection(String text) {
        if (null == editText) {
            return;
        }
        try {
            // Same as setContent, but the cursor position is left untouched.
            Applanga.r(editText, text);
        } catch (Exception e) {

        }
    }


    /**
     * 设置是否显示删除图标
     */
    public void setDeleteVisible(boolean visible) {
        if (deleteIcon == null) {
            return;
        }
        // Passing false only stores the flag; the icon keeps its current visibility, because
        // afterTextChanged only updates it while the flag is set.
        this.deleteVisible = visible;
        if (visible) {
            if (TextUtils.isEmpty(getContent())) {
                deleteIcon.setVisibility(GONE);
            } else {
                deleteIcon.setVisibility(VISIBLE);
            }
        }
    }

    public void setEditBg(int backgroundRes) {
        editText.setBackgroundResource(backgroundRes);
    }

    public void setEditable(boolean editable) {
        // Both flags together decide whether taps and keys can focus the box.
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
    }

    public void setEyeStatus(boolean open) {
        // Open shows plain text and closed masks it; either way, the cursor is moved to the end
        // after the switch.
        if (open) {
            eyeIcon.setImageResource(eyeOpenIcon);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            eyeIcon.setImageResource(eyeCloseIcon);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        this.eyeOpen = open;
        editText.setSelection(editText.getText().length());
    }


    public void setHintStr(String hint) {
        // The hint is prefixed with one space, e.g. "Amount" is passed on as " Amount".
        Applanga.o(editText, " " + hint);
    }

    public void setInputType(int inputType) {
        // Codes outside 0–7 match no case and leave the edit box unchanged.
        switch (inputType) {
            //普通文本
            case INPUT_TYPE_NORMAL:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            //数字文本
            case INPUT_TYPE_NUMBER:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            //密码格式
            case INPUT_TYPE_PASSWORD:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            //手机号格式
            case INPUT_TYPE_PHONE:
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            //浮点型数字
            case INPUT_TYPE_NUMBER_DECIMAL:
                // Decimal mode installs the length limit together with DecimalInputFilter. It uses
                // setRawInputType, so only the keyboard type changes, not the transformation or
                // the key listener.
                InputFilter[] filters = {new InputFilter.LengthFilter(maxLength), new DecimalInputFilter()};
                editText.setFilters(filters);

                editText.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            //数字密码
            case INPUT_TYPE_NUMBER_PASSWORD:
                int inputSetting = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
                editText.setInputType(inputSetting);
                break;
            //可见密码
            case INPUT_TYPE_TEXT_VISIBLE_PASSWORD:
                int inputSetting2 = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                editText.setInputType(inputSetting2);
                break;
            case INPUT_TYPE_ADDRESS:
                int inputSetting3 = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                editText.setInputType(inputSetting3);
                break;
        }
    }

    public void setMaxLength(int max) {
        maxLength = max;
        if (null == editText) {
            return;
        }
        // Installs only a LengthFilter, replacing any array set earlier, including the
        // decimal-mode one.
        InputFilter[] filters = {new InputFilter.LengthFilter(max)};
        editText.setFilters(filters);

    }


    public void setOnClearListener(OnClearListener listener) {
        clearListener = listener;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Clicks are delivered through the inner edit box, not this layout.
        editText.setOnClickListener(listener);
    }

    public void setOnContentChangeListener(OnContentChangeListener listener) {
        contentChangeListener = listener;
    }

    public void setOnEditFocusChangedListener(OnEditFocusChangedListener listener) {
        editFocusListener = listener;
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    public void setRightBoldStatus(boolean bold) {
        if (null == rightTextView) {
            return;
        }
        TypefaceUtils.applyTypeface(context, bold, rightTextView);
    }

    public void setRightClickListener(View.OnClickListener listener) {

        if (null != rightTextView && null != listener) {
            rightTextView.setOnClickListener(listener);
        }

    }

    public void setRightText(String str) {
        this.rightText = str;
        // Visibility follows the text: empty or null hides the view, and anything else shows it.
        Applanga.r(rightTextView, str);
        if (TextUtils.isEmpty(str)) {
            rightTextView.setVisibility(GONE);
        } else {
            rightTextView.setVisibility(VISIBLE);
        }

    }

    public void setRightTextBGColor(boolean turnOn) {

    }

    public void setRightTextColor(int color) {
        rightTextView.setTextColor(color);
    }


    public void setRightTextSize(int size) {
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setRightVisible(boolean visible) {
        rightTextView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 重置光标位置
     */
    public void setSelection(int position) {
        // Also overwrites the content field. A position at or past the last index moves the cursor
        // to the end, e.g. with text of length 5, position 4 or 9 gives 5, while position 2 stays
        // 2.
        content = editText.getText().toString();
        int length = content.length();

        if (position >= length - 1) {
            editText.setSelection(length);
        } else {
            editText.setSelection(position);
        }
    }


    public void setShowSoftInputOnFocus(boolean show) {
        if (null != editText) {
            editText.setShowSoftInputOnFocus(show);
        }

    }


    /**
     * 显示错误状态
     *
     * @param isError 是否显示错误状态
     */
    public void updateErrorStatus(boolean isError) {

        // 显示错误，如果有错误背景色，设置错误背景
        if (isError && errorBackgroundRes != 0) {
            // An error without an error background falls back to the normal background; with
            // neither set, the container is left as it is.
            container.setBackgroundResource(errorBackgroundRes);
        } else {
            // 显示普通状态，如果有普通背景色，设置普通背景
            if (backgroundRes != 0) {
                container.setBackgroundResource(backgroundRes);
            }
        }
    }

    /**
     * Handle attribute
     */
    public final void initAttributes(AttributeSet attrs, int defStyleAttr) {
        // The TypedArray is recycled at the end, after every read.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MarkEditText, defStyleAttr, 0);
        textSize = typedArray.getDimensionPixelSize(R.styleable.MarkEditText_metTextSize, getResources().getDimensionPixelSize(R.dimen.fontSizePhone));
        textColor = typedArray.getColor(R.styleable.MarkEditText_metTextColor, getResources().getColor(R.color.textColorWhite));
        int stableAheadTextId = typedArray.getResourceId(R.styleable.MarkEditText_metStableAhead, -1);
        // For each text attribute, a resource reference is passed to Applanga.b by its entry name
        // and a literal by its string, with "" as the second argument.
        stableAheadText = Applanga.b(stableAheadTextId == -1 ? typedArray.getString(R.styleable.MarkEditText_metStableAhead) : typedArray.getResources().getResourceEntryName(stableAheadTextId), "");
        int textResId = typedArray.getResourceId(R.styleable.MarkEditText_metText, -1);
        content = Applanga.b(textResId == -1 ? typedArray.getString(R.styleable.MarkEditText_metText) : typedArray.getResources().getResourceEntryName(textResId), "");

        hintSize = typedArray.getDimensionPixelSize(R.styleable.MarkEditText_metHintSize, getResources().getDimensionPixelSize(R.dimen.fontSizeMarkEditHint));
        hintColor = typedArray.getColor(R.styleable.MarkEditText_metHintColor, context.getColor(R.color.textColorHint));
        int hintId = typedArray.getResourceId(R.styleable.MarkEditText_metHint, -1);
        hint = Applanga.b(hintId == -1 ? typedArray.getString(R.styleable.MarkEditText_metHint) : typedArray.getResources().getResourceEntryName(hintId), "");
        // A null or empty result is stored as "", so setHintStr never receives null.
        if (TextUtils.isEmpty(hint)) {
            hint = "";
        }
        deleteVisible = typedArray.getBoolean(R.styleable.MarkEditText_metIsDeleteShow, false);
        eyeVisible = typedArray.getBoolean(R.styleable.MarkEditText_metIsEyeShow, false);
        inputType = typedArray.getInt(R.styleable.MarkEditText_metInputType, INPUT_TYPE_NORMAL);
        deleteIconRes = typedArray.getResourceId(R.styleable.MarkEditText_metDeleteIcon, R.drawable.ic_edit_delete_light);
        deleteIconSize = typedArray.getDimensionPixelSize(R.styleable.MarkEditText_metDeleteIconSize, ResourceUtil.getDimensionPixelSize(R.dimen.dp_20));
        // The defaults are a 20-character limit, normal input type and background id 0, which
        // means none.
        maxLength = typedArray.getInt(R.styleable.MarkEditText_metMaxLength, 20);
        backgroundRes = typedArray.getResourceId(R.styleable.MarkEditText_metBackground, 0);
        errorBackgroundRes = typedArray.getResourceId(R.styleable.MarkEditText_metErrorBackground, 0);
        paddingLeft = typedArray.getDimensionPixelOffset(R.styleable.MarkEditText_metInputPaddingL, 0);
        paddingRight = typedArray.getDimensionPixelOffset(R.styleable.MarkEditText_metInputPaddingR, 0);
        rightTextSize = typedArray.getDimensionPixelSize(R.styleable.MarkEditText_metRightSize, getResources().getDimensionPixelSize(R.dimen.fontSize12));
        int rightText = typedArray.getResourceId(R.styleable.MarkEditText_metRightText, -1);
        this.rightText = Applanga.b(rightText == -1 ? typedArray.getString(R.styleable.MarkEditText_metRightText) : typedArray.getResources().getResourceEntryName(rightText), "");
        rightTextColorRes = typedArray.getResourceId(R.styleable.MarkEditText_metRightColor, R.color.textColorLBDark);
        eyeOpenIcon = typedArray.getResourceId(R.styleable.MarkEditText_metEyeOpenImg, R.drawable.ic_eye_light_open);
        eyeCloseIcon = typedArray.getResourceId(R.styleable.MarkEditText_metEyeCloseImg, R.drawable.ic_eye_light_close);
        int digitsId = typedArray.getResourceId(R.styleable.MarkEditText_metDigits, -1);
        digits = Applanga.b(digitsId == -1 ? typedArray.getString(R.styleable.MarkEditText_metDigits) : typedArray.getResources().getResourceEntryName(digitsId), "");
        // For both nextFocusForwardId and gravity, -1 marks the attribute as absent;
        // paddingAttribute checks it.
        nextFocusForwardId = typedArray.getInt(R.styleable.MarkEditText_metNextFocusForwardId, -1);
        gravity = typedArray.getInt(R.styleable.MarkEditText_android_gravity, -1);
        typedArray.recycle();
    }

    /**
     * Initialize visible widget
     */
    @SuppressLint("InflateParams")
    public final void initViews() {
        // Removes any earlier children so a repeated call does not stack layouts.
        removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflated without a parent, then added at full size in both directions.
        View view = layoutInflater.inflate(R.layout.view_mark_reqular_edit, null);
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        container = findViewById(R.id.ll_mark_edit);
        holeView = findViewById(R.id.view_mark_edit_hole);
        stableAheadView = findViewById(R.id.tvStableAhead);
        editText = findViewById(R.id.et_mark_edit);
        deleteIcon = findViewById(R.id.iv_mark_edit_delete);
        eyeIcon = findViewById(R.id.iv_mark_edit_eye);
        rightTextView = findViewById(R.id.tv_mark_edit_right);

        // The listener is kept in a field so onDetachedFromWindow can remove the same instance.
        if (null != editText.getViewTreeObserver()) {
            globalFocusListener = (oldFocused, newFocused) -> onGlobalFocusChanged(oldFocused, newFocused);
            editText.getViewTreeObserver().addOnGlobalFocusChangeListener(globalFocusListener);
        }

    }

    //小数部分的位数
    public final int getDecimalPlaces(String decimal) {
        // Null or empty input gives 0.
        if (TextUtils.isEmpty(decimal)) {
            return 0;
        }

        String sep = NumberParser.decimalSeparator();
        // Regex for splitting strings works differently for "." - it means any character.
        if (!decimal.contains(sep))
            return 0;


        // Examples with ".": "12.345" gives 3, and "12." gives 0 because split drops the trailing
        // empty part. "12" has already returned 0 above.
        String[] parts = decimal.split((sep.equals(".")
                ? "\\." // Escape if it’s a dot
                : sep));

        if (parts.length > 1) {
            return parts[1].length();
        }

        return 0;
    }

    /**
     * Callback after deletion click detection.
     */

    private void onDeleteClick(View view) {
        // Clears the text, then requests focus, which requestToFocus only does while the box is
        // empty.
        setContent("");
        requestToFocus();
    }

    private void onEditFocusChanged(View view, boolean hasFocus) {
        // Selected state mirrors focus, and the listener receives the same flag.
        setSelected(hasFocus);
        if (null != editFocusListener) {
            editFocusListener.onFocusChanged(hasFocus);
        }
    }

    /**
     * Callback after clicking Eye icon to toggle password visibility
     */

    private void onEyeClick(View view) {
        // Toggles from the stored eyeOpen, which setEyeStatus keeps in step with the icon.
        setEyeStatus(!eyeOpen);
    }

    /**
     * The callback when the input content changes.
     */
    public interface OnContentChangeListener {
        void onContentChanged(String result);
    }

    /**
     * Called from onTextChanged each time the text becomes empty.
     */
    public interface OnClearListener {
        void clear();
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        // Replaces any earlier watcher; only one is held at a time.
        this.textWatcher = textWatcher;
    }

    /**
     * Called from onEditFocusChanged with the new focus state and from clearFocus with false.
     */
    public interface OnEditFocusChangedListener {
        void onFocusChanged(boolean focused);
    }


}
