/*
 * A compound input row that inflates a layout holding a prefix label, an edit text, a suffix
 * label, delete and eye icons and a right-hand label, and configures them from XML attributes. The
 * constructor reads the attributes into public fields and inflates and binds the child views;
 * paddingAttribute then applies both, so it must run last. One internal TextWatcher drives most
 * behaviour: on each change it switches between hint and text sizes, removes spaces, and for
 * decimal input enforces precision and thousands grouping before it notifies the registered
 * listeners and the forwarded TextWatcher. The suppressWatcher flag lets callers change the text
 * while skipping one round of that processing. The global focus listener added in initViews is
 * removed again on detach.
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
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.applanga.android.Applanga;

import java.math.RoundingMode;

import app.resource.ResourceUtil;
import app.decimal.DecimalUtils;
import app.decimal.NumberFormatter;
import app.decimal.NumberParser;
import app.decimal.TextFormat;
import app.ui.widget2.DecimalInputFilter;
import app.dateutil.TypefaceUtils;

/**
 * A LinearLayout whose only child is the inflated view_mark_edit layout; setOnClickListener is
 * overridden so click listeners go to the inner edit text rather than to this layout.
 */
public class MarkEditText extends LinearLayout {

    /**
     * All sizes in this class are pixel values and are applied with COMPLEX_UNIT_PX.
     */
    public int textSize;
    public int textColor;

    /**
     * Starts as the metText attribute value; getContent and setSelection(int) overwrite it with
     * the current edit text, so it is only current right after those calls.
     */
    private String content;
    public int hintSize;
    // hint color
    public int hintColor;

    public String hint;
    public LinearLayout container;
    public MediumEditText editText;
    public TextView stableAheadView;
    public ImageView deleteView;
    public ImageView eyeView;
    public View holeView;

    public boolean deleteShow;
    public boolean eyeShow;
    public boolean eyeOpen = false;
    /**
     * One of the INPUT_TYPE_* codes; read from metInputType and applied by setInputType, it also
     * decides which afterTextChanged rules run.
     */
    public int inputType = INPUT_TYPE_NORMAL;

    /**
     * Codes for metInputType. Any other value is still stored, but setInputType then changes
     * nothing, and afterTextChanged treats it as non-normal and removes spaces.
     */
    public static final int INPUT_TYPE_NORMAL = 0;
    public static final int INPUT_TYPE_NUMBER = 1;
    public static final int INPUT_TYPE_PASSWORD = 2;
    public static final int INPUT_TYPE_PHONE = 3;
    public static final int INPUT_TYPE_NUMBER_DECIMAL = 4;

    public static final int INPUT_TYPE_NUMBER_PASSWORD = 5;
    public static final int INPUT_TYPE_TEXT_VISIBLE_PASSWORD = 6;
    public static final int INPUT_TYPE_ADDRESS = 7;
    public int deleteIcon;
    public int deleteIconSize;
    /**
     * Character cap for the LengthFilter; defaults to 20 when the attribute is absent.
     */
    public int maxLength;
    /**
     * Container background resource ids; 0 means none, and the container background is then left
     * unchanged.
     */
    public int backgroundRes;
    public int errorBackgroundRes;
    public int inputPaddingLeft;
    public int inputPaddingRight;
    public int eyeOpenImg;
    public int eyeCloseImg;
    public String digits;
    public int imeOption;
    public int nextFocusForwardId;
    /**
     * -1 means no gravity attribute was given, so the edit text keeps the gravity from its layout.
     */
    public int gravity = -1;
    public boolean singleLine;
    /**
     * Fraction digits kept after the decimal separator in INPUT_TYPE_NUMBER_DECIMAL; 0 keeps only
     * the part before the separator.
     */
    public int precision = 10; // precision default 10

    /**
     * Optional outside watcher. The internal watcher forwards every callback to it, except
     * afterTextChanged passes that return early.
     */
    public TextWatcher textWatcher;
    /**
     * contentChangeListener is called after a change survives the afterTextChanged clean-up, and
     * textChangeListener on every onTextChanged; both receive getContent() rather than the raw
     * text.
     */
    public ContentChangeListener contentChangeListener;
    public ContentChangeListener textChangeListener;
    public EditFocusChangedListener editFocusListener;
    public ClearListener clearListener;
    public final Context context;
    public boolean suppressWatcher = false; // 跳过下一次 afterTextChanged 处理

    public int rightTextSize;
    public String rightText;
    public int rightColor;
    public TextView rightView;

    public String stableAhead = ""; // 前缀文案设置进去
    public Boolean tailTextShow = false; // 后缀是否显示
    /**
     * Turns on grouping for decimal values of 1000 and above; setAddTailText switches it off while
     * a suffix is shown.
     */
    public Boolean needThousandth = true;
    public MediumTextView addTailView;
    /**
     * Kept so onDetachedFromWindow can unregister the same lambda instance.
     */
    public ViewTreeObserver.OnGlobalFocusChangeListener globalFocusListener;

    public MarkEditText(Context context) {
        this(context, null);
    }

    public MarkEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * paddingAttribute reads the fields set by initAttributes and the views bound by initViews, so
     * this order is required.
     */
    public MarkEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(attrs, defStyleAttr);
        initViews();
        paddingAttribute();
    }

    public final void initAttributes(AttributeSet attrs, int defStyleAttr) {
        // The TypedArray is recycled at the end, so every value is copied into a field before
        // that.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MarkEditText, defStyleAttr, 0);
        textSize = typedArray.getDimensionPixelSize(R.styleable.MarkEditText_metTextSize, getResources().getDimensionPixelSize(R.dimen.fontSizePhone));
        textColor = typedArray.getColor(R.styleable.MarkEditText_metTextColor, getResources().getColor(R.color.textColorWhite));
        // If the attribute holds a resource reference, the text is that resource's entry name;
        // otherwise it is the literal string. Either way it is passed to Applanga.b with "" as the
        // second argument, as are the other text attributes below.
        int stableAheadResId = typedArray.getResourceId(R.styleable.MarkEditText_metStableAhead, -1);
        String stableAheadText;
        if (stableAheadResId == -1) {
            stableAheadText = typedArray.getString(R.styleable.MarkEditText_metStableAhead);
        } else {
            stableAheadText = typedArray.getResources().getResourceEntryName(stableAheadResId);
        }
        this.stableAhead = Applanga.b(stableAheadText,"");
        int contentResId = typedArray.getResourceId(R.styleable.MarkEditText_metText, -1);
        String contentText;
        if (contentResId == -1) {
            contentText = typedArray.getString(R.styleable.MarkEditText_metText);
        } else {
            contentText = typedArray.getResources().getResourceEntryName(contentResId);
        }
        this.content = Applanga.b(contentText,"");
        hintSize = typedArray.getDimensionPixelSize(R.styleable.MarkEditText_metHintSize, getResources().getDimensionPixelSize(R.dimen.fontSizeMarkEditHint));
        hintColor = typedArray.getColor(R.styleable.MarkEditText_metHintColor, context.getColor(R.color.textColorHint));
        int resId = typedArray.getResourceId(R.styleable.MarkEditText_metHint, -1);
        String hintText;
        if (resId == -1) {
            hintText = typedArray.getString(R.styleable.MarkEditText_metHint);
        } else {
            hintText = typedArray.getResources().getResourceEntryName(resId);
        }
        this.hint = Applanga.b(hintText,"");
        // Replaces a null or empty result with "" so later calls get a non-null hint.
        if (TextUtils.isEmpty(hint)) {
            hint = "";
        }
        deleteShow = typedArray.getBoolean(R.styleable.MarkEditText_metIsDeleteShow, false);
        eyeShow = typedArray.getBoolean(R.styleable.MarkEditText_metIsEyeShow, false);
        // The default 0 equals INPUT_TYPE_NORMAL.
        inputType = typedArray.getInt(R.styleable.MarkEditText_metInputType, 0);
        deleteIcon = typedArray.getResourceId(R.styleable.MarkEditText_metDeleteIcon, R.drawable.ic_edit_delete_light);
        deleteIconSize = typedArray.getDimensionPixelSize(R.styleable.MarkEditText_metDeleteIconSize, ResourceUtil.getDimensionPixelSize(R.dimen.dp_20));
        maxLength = typedArray.getInt(R.styleable.MarkEditText_metMaxLength, 20);
        backgroundRes = typedArray.getResourceId(R.styleable.MarkEditText_metBackground, 0);
        errorBackgroundRes = typedArray.getResourceId(R.styleable.MarkEditText_metErrorBackground, 0);
        inputPaddingLeft = typedArray.getDimensionPixelOffset(R.styleable.MarkEditText_metInputPaddingL, 0);
        inputPaddingRight = typedArray.getDimensionPixelOffset(R.styleable.MarkEditText_metInputPaddingR, 0);
        rightTextSize = typedArray.getDimensionPixelSize(R.styleable.MarkEditText_metRightSize, getResources().getDimensionPixelSize(R.dimen.fontSize12));
        int rightResId = typedArray.getResourceId(R.styleable.MarkEditText_metRightText, -1);
        String rightText;
        if (rightResId == -1) {
            rightText = typedArray.getString(R.styleable.MarkEditText_metRightText);
        } else {
            rightText = typedArray.getResources().getResourceEntryName(rightResId);
        }
        this.rightText = Applanga.b(rightText,"");
        this.rightColor = typedArray.getResourceId(R.styleable.MarkEditText_metRightColor, R.color.textColorLBDark);
        this.eyeOpenImg = typedArray.getResourceId(R.styleable.MarkEditText_metEyeOpenImg, R.drawable.ic_eye_light_open);
        this.eyeCloseImg = typedArray.getResourceId(R.styleable.MarkEditText_metEyeCloseImg, R.drawable.ic_eye_light_close);
        int digitsResId = typedArray.getResourceId(R.styleable.MarkEditText_metDigits, -1);
        String digits;
        if (digitsResId == -1) {
            digits = typedArray.getString(R.styleable.MarkEditText_metDigits);
        } else {
            digits = typedArray.getResources().getResourceEntryName(digitsResId);
        }
        this.digits = Applanga.b(digits,"");
        this.imeOption = typedArray.getInt(R.styleable.MarkEditText_metImeOption, 0);
        // Read with getInt, where -1 means unset; paddingAttribute applies it only when it is not
        // -1.
        this.nextFocusForwardId = typedArray.getInt(R.styleable.MarkEditText_metNextFocusForwardId, -1);
        this.gravity = typedArray.getInt(R.styleable.MarkEditText_android_gravity, -1);
        this.singleLine = typedArray.getBoolean(R.styleable.MarkEditText_singleLine, false);
        typedArray.recycle();
    }

    @SuppressLint("InflateParams")
    public final void initViews() {
        // Clears earlier children so that calling this again does not stack a second inflated
        // layout.
        removeAllViews();
        // Inflated without a parent, so the root view's size comes from the addView call below,
        // which matches the parent in both directions.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_mark_edit, null);
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        container = findViewById(R.id.ll_mark_edit);
        holeView = findViewById(R.id.view_mark_edit_hole);
        this.stableAheadView = findViewById(R.id.tvStableAhead);
        this.editText = findViewById(R.id.et_mark_edit);
        this.addTailView = findViewById(R.id.tvAddTail);
        this.deleteView = findViewById(R.id.iv_mark_edit_delete);
        this.eyeView = findViewById(R.id.iv_mark_edit_eye);
        this.rightView = findViewById(R.id.tv_mark_edit_right);
        // The observer belongs to the edit text's view tree, so the listener hears focus moves
        // anywhere in that window, not only on this field.
        if(editText != null && editText.getViewTreeObserver() != null) {
            globalFocusListener = (oldFocus, newFocus) -> onGlobalFocusChanged(oldFocus, newFocus);
            editText.getViewTreeObserver().addOnGlobalFocusChangeListener(globalFocusListener);
        }
    }

    /**
     * Any real focus change in the window schedules a delayed check.
     */
    private void onGlobalFocusChanged(View oldFocus, View newFocus) {
        if (oldFocus == newFocus) { //focus没有改变
            return;
        }

        // after a short delay, move focus from the container back into the edit text
        new Handler().postDelayed(() -> {
            requestEditFocus();
        }, 200);


    }

    /**
     * Acts only when the container itself holds focus, so focus that moved to another view is left
     * alone.
     */
    private void requestEditFocus() {
        if (container.isFocused()) {
            editText.requestFocus();
        }
    }

    /**
     * Stores a single watcher; a second call replaces the first rather than adding to it.
     */
    public void addTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    public void paddingAttribute() {
        if (singleLine) {
            editText.setSingleLine();
        }

        // Only IME_ACTION_DONE is applied here. Other metImeOption values leave the keyboard
        // action unchanged, whereas setMetImeOption applies any value.
        if (imeOption == EditorInfo.IME_ACTION_DONE) {
            editText.setImeOptions(imeOption);
        }
        if (backgroundRes != 0) {
            container.setBackgroundResource(backgroundRes);
        }
        // Vertical padding is always reset to zero; only the left and right padding come from
        // attributes.
        container.setPadding(inputPaddingLeft, 0, inputPaddingRight, 0);
        Applanga.r(stableAheadView, stableAhead);
        stableAheadView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        stableAheadView.setTextColor(textColor);
        // Starts in hint size when there is no initial text, matching what onTextChanged does
        // later.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, TextUtils.isEmpty(content) ? hintSize : textSize);
        editText.setTextColor(textColor);
        editText.setHintTextColor(hintColor);
        if (gravity != -1) {
            editText.setGravity(gravity);
        }
        if (!TextUtils.isEmpty(content)) {
            Applanga.r(editText, this.content);
        }
        setHintStr(this.hint);
        // When the type is INPUT_TYPE_NUMBER_DECIMAL, setInputType below replaces this length-only
        // filter array.
        InputFilter[] filters = new InputFilter[]{
                new InputFilter.LengthFilter(maxLength)
        };
        editText.setFilters(filters);
        editText.setOnFocusChangeListener((v, hasFocus) -> onEditFocusChanged(v, hasFocus));
        editText.addTextChangedListener(new TextWatcher() {
            // text changed before
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (textWatcher != null) {
                    textWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            // text changed
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) { // if text is empty ,put small hint
                    // set hint size
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintSize);
                    // if has clear , call clear
                    if (clearListener != null) {
                        // Fires each time a change leaves the field empty, not only once.
                        clearListener.clear();
                    }

                    // hide the prefix view while the text is empty
                    if (!TextUtils.isEmpty(stableAhead)) {
                        stableAheadView.setVisibility(GONE);
                    }
                } else {
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    if (!TextUtils.isEmpty(stableAhead)) {
                        stableAheadView.setVisibility(VISIBLE);
                    }
                }
                if (textWatcher != null) {
                    textWatcher.onTextChanged(s, start, before, count);
                }

                if (textChangeListener != null) {
                    // Runs from onTextChanged, so the listener sees the text before the
                    // afterTextChanged clean-up.
                    textChangeListener.onContentChanged(getContent());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // One-shot skip: the flag is cleared here, so only the first pass after
                // setContentSilence or clearSilence is skipped. That pass also skips the
                // listeners, the delete icon update and the forwarded afterTextChanged.
                if (suppressWatcher) {
                    suppressWatcher = false;
                    return;
                }
                String content = editText.getText().toString();
                // Every type except INPUT_TYPE_NORMAL drops spaces. The cleaned text goes to
                // setContent and this pass ends, so the listeners below are not called on it.
                if (inputType != INPUT_TYPE_NORMAL) {
                    if (content.contains(" ")) {
                        content = content.replaceAll(" ", "");
                        setContent(content);
                        return;
                    }
                }

                if (inputType == INPUT_TYPE_NUMBER_DECIMAL) {
                    String split = NumberParser.decimalSeparator();

                    if (content.contains(split)) {
                        String[] strings = TextFormat.splitByDelimiter(content, split);
                        // With precision 0 only the part before the separator is kept; with "." as
                        // separator, "12.5" becomes "12".
                        if (precision == 0) {
                            setContent(strings[0]);
                            return;
                        }
                        // Extra fraction digits are cut, not rounded: with precision 2 and parts
                        // "12" and "345", the new text is "12.34".
                        if (strings.length == 2) {
                            if (strings[1].length() > precision) {
                                String newContent = strings[0] + split + strings[1].substring(0, precision);
                                setContent(newContent);
                                return;
                            }
                        }
                    }

                    String normalizedContent = NumberParser.normalizeNumber(content);
                    // A normalized value of just "." is replaced by "0.".
                    if (normalizedContent.equals(".")) {
                        setContent("0.");
                        return;
                    }
                    // Whole numbers with a leading zero, such as "007", go through
                    // removeLeadingZeros. "0" (length 1) and anything starting with "0." pass
                    // through unchanged.
                    if (normalizedContent.length() > 1 && normalizedContent.startsWith("0") && !normalizedContent.startsWith("0.")) {
                        setContent(TextFormat.removeLeadingZeros(normalizedContent));
                        return;
                    }

                    // The fraction length of the typed value is passed as both digit counts to
                    // formatWithMinDigits, with RoundingMode.DOWN; for "1234.5" that count is 1.
                    int desiredLength = getDecimalLength(normalizedContent);
                    String bigNumber = NumberFormatter.formatWithMinDigits(normalizedContent, desiredLength, desiredLength, RoundingMode.DOWN);
                    // Grouping applies only to values of 1000 or more while needThousandth is set.
                    // Text that already equals the grouped form, or that form plus a trailing ".",
                    // is kept. Otherwise the grouped text is set and this pass ends without
                    // notifying listeners.
                    if (DecimalUtils.compare(normalizedContent, "1000") >= 0 && needThousandth) {
                        if (!content.equals(bigNumber) && !content.equals(bigNumber + ".")) {
                            setContent(bigNumber);
                            return;
                        }
                    } else {
                        // Below 1000, or with grouping off, the normalized text replaces the typed
                        // text when the two differ. This branch has no return, so the listeners
                        // below still run on this pass.
                        if (!content.equals(normalizedContent)) {
                            setContent(normalizedContent);
                        }
                    }
                }

                // Reached only when no rewrite above returned early.
                if (contentChangeListener != null) {
                    contentChangeListener.onContentChanged(getContent());
                }
                // When the delete icon is disabled, the icon update is skipped.
                if (!deleteShow) {
                    if (textWatcher != null) {
                        textWatcher.afterTextChanged(s);
                    }
                    return;
                }
                // Uses this pass's raw text, so in INPUT_TYPE_NORMAL a field holding only spaces
                // still shows the delete icon.
                if (TextUtils.isEmpty(content)) {
                    deleteView.setVisibility(GONE);
                } else {
                    deleteView.setVisibility(VISIBLE);
                }
                if (textWatcher != null) {
                    textWatcher.afterTextChanged(s);
                }
            }
        });

        // Hiding the keyboard goes through this view's clearFocus, which also notifies
        // editFocusListener.
        editText.setOnKeyBoardHideListener(() -> clearFocus());
        deleteView.getLayoutParams().height = deleteIconSize;
        deleteView.getLayoutParams().width = deleteIconSize;
        deleteView.setImageResource(deleteIcon);
        deleteView.setOnClickListener(this::onDeleteClick);
        eyeView.setVisibility(eyeShow ? VISIBLE : GONE);
        // The eye always starts closed, matching eyeOpen = false.
        eyeView.setImageResource(eyeCloseImg);
        eyeView.setOnClickListener(this::onEyeClick);
        if (!TextUtils.isEmpty(rightText)) {
            rightView.setVisibility(VISIBLE);
            Applanga.r(rightView, rightText);
        }
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        // rightColor is a color resource id and is resolved here; setRightTextColor, by contrast,
        // takes a color value.
        rightView.setTextColor(context.getColor(rightColor));
        // Runs after the base filters are set so that the decimal case can replace the filter
        // array.
        setInputType(inputType);

        // Comes after setInputType because setKeyListener also takes the listener's getInputType,
        // so the visible-password variation replaces the type chosen there.
        if (!TextUtils.isEmpty(digits)) {
            editText.setKeyListener(new DigitsKeyListener() {
                @Override
                public char[] getAcceptedChars() {
                    // Accepts only the characters in the digits attribute, whatever the input
                    // type.
                    return digits.toCharArray();
                }

                @Override
                public int getInputType() {
                    return InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                }
            });
        }
        if (nextFocusForwardId != -1) {
            editText.setNextFocusForwardId(nextFocusForwardId);
        }
    }

    private void onEditFocusChanged(View v, boolean hasFocus) {
        // Mirrors edit-text focus in this layout's selected state.
        setSelected(hasFocus);
        if (editFocusListener != null) {
            editFocusListener.onFocusChanged(hasFocus);
        }

    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(getContent());
    }

    /**
     * Stores the code even when it matches no case. The decimal case replaces the whole filter
     * array with the length cap plus DecimalInputFilter.
     */
    public void setInputType(int inputType) {
        this.inputType = inputType;
        switch (inputType) {
            case INPUT_TYPE_NORMAL:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                editText.setSingleLine(singleLine);
                break;
            case INPUT_TYPE_NUMBER:
                // only number
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case INPUT_TYPE_PASSWORD:
                // password
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                editText.setTypeface(MediumTextView.getmTF(getContext()));
                break;
            case INPUT_TYPE_PHONE:
                // phone
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
                break;

            case INPUT_TYPE_NUMBER_DECIMAL:
                // number & decimal
                InputFilter[] filters = new InputFilter[]{
                        new InputFilter.LengthFilter(maxLength),
                        new DecimalInputFilter()
                };
                editText.setFilters(filters);
                // setRawInputType changes the keyboard type without deriving a new key listener
                // from it.
                editText.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;

            case INPUT_TYPE_NUMBER_PASSWORD:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                editText.setTypeface(MediumTextView.getmTF(getContext()));
                break;

            case INPUT_TYPE_TEXT_VISIBLE_PASSWORD:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;

            case INPUT_TYPE_ADDRESS:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                break;
        }
    }

    /**
     * Clears through setContent, then calls requestToFocus, which takes focus only when the field
     * is empty.
     */
    private void onDeleteClick(View v) {
        setContent("");
        requestToFocus();
    }

    private void onEyeClick(View v) {
        setEyeStatus(!eyeOpen);
    }

    /**
     * Open shows plain text and closed masks it; in both cases the cursor then moves to the end.
     */
    public void setEyeStatus(boolean open) {
        if (open) {
            this.eyeView.setImageResource(eyeOpenImg);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            this.eyeView.setImageResource(eyeCloseImg);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        this.eyeOpen = open;
        editText.setSelection(editText.getText().length());
    }

    public void setSelectionTail() {
        if (editText == null) return;
        editText.setSelection(editText.getText().length());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            if(editText.getViewTreeObserver() != null && globalFocusListener != null) {
                editText.getViewTreeObserver().removeOnGlobalFocusChangeListener(globalFocusListener);
            }
        }catch (Throwable e) {
        }
    }

    /**
     * Refreshes the content field as a side effect. A start at or past the last character goes to
     * the end: with 5 characters, start 4 or 7 gives 5, while start 2 gives 2.
     */
    public void setSelection(int start) {
        content = editText.getText().toString();
        int endIndex = content.length();
        if (start >= endIndex - 1) {
            this.editText.setSelection(endIndex);
        } else {
            this.editText.setSelection(start);
        }
    }

    public void setSelection() {
        if (editText == null) return;
        Editable etext = editText.getText();
        if (etext != null) {
            int position = etext.length();
            this.editText.setSelection(position);
        }
    }

    /**
     * In decimal mode a trailing "." is dropped before normalizing, so "12." is read as
     * normalizeNumber("12"); other modes return the trimmed text. Both paths overwrite the content
     * field.
     */
    public String getContent() {
        if (inputType == INPUT_TYPE_NUMBER_DECIMAL) {
            content = editText.getText().toString().trim();
            if (!TextUtils.isEmpty(content) && content.endsWith(".")) {
                content = content.substring(0, content.length() - 1);
            }
            return NumberParser.normalizeNumber(content);
        }
        content = editText.getText().toString().trim();
        return content;
    }

    /**
     * Raw text, including spaces and any trailing separator.
     */
    public String getContentNoTrim() {
        return editText.getText().toString();
    }

    /**
     * Does nothing before the views are bound. After the Applanga.r call it moves the cursor to
     * the end; an exception from either call is swallowed.
     */
    public void setContent(String content) {
        if (editText == null) {
            return;
        }
        try {
            Applanga.r(editText, content);
            setSelection();
        } catch (Exception e) {
        }
    }
    public void setContentNoSelection(String content) {
        if (editText == null) {
            return;
        }
        try {
            Applanga.r(editText, content);
        } catch (Exception e) {
        }
    }

    /**
     * The flag is set first so that the next afterTextChanged pass returns early.
     */
    public void setContentSilence(String content) {
        suppressWatcher = true;
        setContent(content);
    }


    public void setHintStr(String hint) {
        Applanga.o(editText, hint);
    }

    public void setOnClearListener(ClearListener listener) {
        this.clearListener = listener;
    }

    public void setOnContentChangeListener(ContentChangeListener listener) {
        this.contentChangeListener = listener;
    }

    public void setOnTextChangeListener(ContentChangeListener listener) {
        this.textChangeListener = listener;
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        editText.setOnEditorActionListener(onEditorActionListener);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        editText.setOnClickListener(listener);
    }

    /**
     * request focus
     * if editText length == 0
     */
    public void requestToFocus() {
        // Takes focus only when the field is empty.
        if (null != editText && editText.getText().length() == 0) {
            editText.requestFocus();
        }
    }

    /**
     * Turning the icon on updates it from getContent(). Turning it off only stores the flag, and
     * afterTextChanged then stops updating the icon.
     */
    public void setDeleteVisible(boolean b) {
        if (deleteView == null) {
            return;
        }
        deleteShow = b;
        if (b) {
            if (TextUtils.isEmpty(getContent())) {
                deleteView.setVisibility(GONE);
            } else {
                deleteView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Sets visibility directly without changing deleteShow, so a later afterTextChanged may
     * override it.
     */
    public void changeDeleteVisible(boolean visible) {
        if (deleteView == null) {
            return;
        }
        deleteView.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void clearFocus() {
        if (editText != null) {
            editText.clearFocus();
            holeView.requestFocus();
        }
        setSelected(false);
        if (editFocusListener != null) {
            editFocusListener.onFocusChanged(false);
        }
    }

    /**
     * Replaces the whole filter array with a length cap only.
     */
    public void setMaxLength(int length) {
        this.maxLength = length;
        if (editText == null) {
            return;
        }
        InputFilter[] filters = new InputFilter[]{
                new InputFilter.LengthFilter(length)
        };
        editText.setFilters(filters);
    }

    /**
     * Sets both focusable flags together so that touch focus and key focus stay in line.
     */
    public void setEditable(boolean b) {
        editText.setFocusable(b);
        editText.setFocusableInTouchMode(b);
    }

    public void setHintSize(int hintSize) {
        this.hintSize = hintSize;
        // The size is based on the current text of the edit field.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, TextUtils.isEmpty(editText.getText()) ? this.hintSize : textSize);
    }

    /**
     * Sets the one-shot skip first, then hides the delete icon directly because the skipped pass
     * will not update it.
     */
    public void clearSilence() {
        suppressWatcher = true;
        Applanga.r(editText, "");
        changeDeleteVisible(false);
    }


    public interface ClearListener {
        void clear();
    }

    public interface ContentChangeListener {
        void onContentChanged(String content);
    }

    public interface EditFocusChangedListener {
        void onFocusChanged(boolean focused);
    }

    public void setOnEditFocusChangedListener(EditFocusChangedListener listener) {
        this.editFocusListener = listener;
    }


    /**
     * If enable = false, the insertion action mode (paste menu) is suppressed
     *
     * @param enable whether pasting is allowed
     */
    public void setPastable(boolean enable) {
        if (enable) {
            editText.setCustomInsertionActionModeCallback(null);
        } else {
            // onCreateActionMode returning false stops the insertion menu from opening; null
            // restores the default.
            editText.setCustomInsertionActionModeCallback(new ActionModeCallback());
        }
    }

    /**
     * Every callback declines, so no action mode menu is built.
     */
    private static class ActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {

        }
    }

    /**
     * Showing a suffix turns grouping off and makes the edit text wrap its content, so the suffix
     * sits right after the text. Hiding it turns grouping back on and lets the edit text fill the
     * row with weight 1 and width 0. Either way, any needThousandth set earlier is overwritten.
     */
    public void setAddTailText(String str) {
        if (TextUtils.isEmpty(str)) {
            addTailView.setVisibility(GONE);
            tailTextShow = false;
            needThousandth = true;
            LinearLayout.LayoutParams p = ((LinearLayout.LayoutParams) editText.getLayoutParams());
            p.weight = 1;
            p.width= 0;
            editText.setLayoutParams(p);
        } else {
            Applanga.r(addTailView, str);
            addTailView.setVisibility(VISIBLE);
            tailTextShow = true;
            needThousandth = false;
            LinearLayout.LayoutParams p = ((LinearLayout.LayoutParams) editText.getLayoutParams());
            p.weight = 0;
            p.width= LayoutParams.WRAP_CONTENT;
            editText.setLayoutParams(p);
        }
    }

    public TextView getAddTailTextView() {
        return addTailView;
    }

    public Boolean isTailTextShow() {
        return tailTextShow;
    }

    public void setCursorVisible() {
        if (editText != null) {
            editText.requestFocus();
            editText.setCursorVisible(true);
        }
    }

    /**
     * If error is true but no error background is set, the normal background is used; with neither
     * set, nothing changes.
     */
    public void updateErrorStatus(boolean error) {
        if(error && errorBackgroundRes != 0) {
            container.setBackgroundResource(errorBackgroundRes);
        }else if(backgroundRes != 0){
            container.setBackgroundResource(backgroundRes);
        }
    }

    /**
     * This also becomes the background that updateErrorStatus restores.
     */
    public void setBackground(int resId) {
        backgroundRes = resId;
        container.setBackgroundResource(resId);
    }

    /**
     * Unlike the XML path, an empty value here hides the label.
     */
    public void setRightText(String rightText) {
        this.rightText = rightText;
        Applanga.r(rightView, this.rightText);
        if (TextUtils.isEmpty(rightText)) {
            rightView.setVisibility(GONE);
        } else {
            rightView.setVisibility(VISIBLE);
        }
    }

    public void setRightTextSize(int size) {
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setRightTextColor(int color) {
        rightView.setTextColor(color);
    }

    public void setRightVisible(boolean visible) {
        rightView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightClickListener(OnClickListener listener) {
        if (rightView != null && listener != null) {
            rightView.setOnClickListener(listener);
        }
    }

    public void setEditBg(int res) {
        this.editText.setBackgroundResource(res);
    }

    public void setNeedThousandth(Boolean needThousandth) {
        this.needThousandth = needThousandth;
    }

    public Boolean getNeedThousandth() {
        return needThousandth;
    }

    public void setMetImeOption(int imeOption) {
        this.editText.setImeOptions(imeOption);
    }

    public void setRightBoldStatus(boolean bold) {
        if (rightView == null) return;
        TypefaceUtils.applyTypeface(context, bold, rightView);
    }

    public MediumEditText getEditText() {
        return editText;
    }

    public void setRightClickable(boolean clickable) {
        rightView.setClickable(clickable);
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    /**
     * Counts the digits after the separator; returns 0 for empty text, for text without the
     * separator, or when nothing follows it. String.split takes a regex, so "." is escaped to
     * avoid matching every character: "1234.56" gives 2, and "12." gives 0 because split drops the
     * trailing empty part.
     */
    public final int getDecimalLength(String numberString) {
        if (TextUtils.isEmpty(numberString)) {
            return 0;
        }
        String split = NumberParser.decimalSeparator();
        if (!numberString.contains(split)) {
            return 0;
        }
        String re = ".";
        // A separator other than "." is used as the pattern unescaped.
        if (!re.equals(split)) {
            re = split;
        } else {
            re = "\\.";
        }

        String[] strings = numberString.split(re);
        if (strings.length > 1) {
            return strings[1].length();
        } else {
            return 0;
        }
    }

    /**
     * Ignored before the views are bound.
     */
    public void setShowSoftInputOnFocus(boolean show) {
        if (this.editText != null) {
            this.editText.setShowSoftInputOnFocus(show);
        }
    }
}
