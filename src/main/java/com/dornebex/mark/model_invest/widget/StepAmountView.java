/*
 * Numeric amount input made of an edit text between plus and minus icons, inflated from
 * view_step_amount. Each constructor reads sizes, colors and the hint from attributes, then builds
 * the child views, then styles them, in that order, because applyTextStyle needs the edit text
 * that initView finds. Plus and minus add or subtract stepAmount, and minus never goes below
 * minAmount. Each text change is checked against precision fractional digits before the listener
 * hears of it. Setters that take strings ignore empty input and leave earlier values in place.
 */
package com.dornebex.mark.model_invest.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.model_invest.R;

import java.math.BigDecimal;

import app.decimal.DecimalUtils;
import app.decimal.NumberParser;
import app.decimal.TextFormat;
import app.ui.widget2.DecimalInputFilter;
import app.dateutil.TypefaceUtils;

/**
 * Step Amount Operation View
 */
public class StepAmountView extends LinearLayout {

    public Context context;
    /**
     * Pixel sizes from readAttributes; the edit text shows hintSize while empty and textSize once
     * it holds text.
     */
    public int textSize;
    public int textColor;
    public int hintColor;
    public int hintSize;
    public String hint;

    public EditText editText;
    public ImageView plusIcon;
    public ImageView minusIcon;
    /**
     * Focus target that receives focus when clearFocus takes it off the edit text.
     */
    public View holeView;

    public OperationListener2 listener;
    /**
     * Null until setStepLength is called; while it is null, both icons do nothing.
     */
    public BigDecimal stepAmount;
    /**
     * Lowest value a minus click may reach; set to zero on the first minus click if it is still
     * null.
     */
    public BigDecimal minAmount;
    public BigDecimal maxAmount;
    /**
     * Number of digits kept after the decimal separator. It starts as the value of
     * BigDecimal.ROUND_DOWN, which is 1, so by default one fractional digit is kept.
     */
    public int precision = BigDecimal.ROUND_DOWN;

    public StepAmountView(Context context) {
        super(context);
        this.context = context;
        // The one-argument constructor has no attributes, so the default sizes and colors apply.
        readAttributes(null);
        initView();
        applyTextStyle();
    }

    public StepAmountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(attrs);
        initView();
        applyTextStyle();
    }

    public StepAmountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(attrs);
        initView();
        applyTextStyle();
    }

    public final void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StepAmountView);
        textSize = typedArray.getDimensionPixelSize(R.styleable.StepAmountView_savTextSize, UnitUtil.sp2px(context, 20f));
        textColor = typedArray.getColor(R.styleable.StepAmountView_savTextColor, context.getColor(R.color.textColorLBDark));

        hintColor = typedArray.getColor(R.styleable.StepAmountView_savHintColor, context.getColor(R.color.bgLightAssist));
        hintSize = typedArray.getDimensionPixelSize(R.styleable.StepAmountView_savHintSize, UnitUtil.sp2px(context, 16f));
        // -1 marks a hint given as literal text. When the hint is a resource reference, its entry
        // name rather than its string value goes to Applanga.b, with "" passed as the fallback.
        int resourceId = typedArray.getResourceId(R.styleable.StepAmountView_savHint, -1);
        hint = Applanga.b(resourceId == -1 ? typedArray.getString(R.styleable.StepAmountView_savHint) : typedArray.getResources().getResourceEntryName(resourceId), "");
        typedArray.recycle();
    }

    @SuppressLint("InflateParams")
    public final void initView() {
        // Clears earlier children so a repeated call does not stack a second copy of the layout.
        removeAllViews();

        View parent = LayoutInflater.from(context).inflate(R.layout.view_step_amount, null);
        addView(parent, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        plusIcon = findViewById(R.id.iv_step_amount_plus);
        holeView = findViewById(R.id.view_step_amount_hole);
        editText = findViewById(R.id.et_step_amount);
        // At most 20 characters, further limited by DecimalInputFilter.
        InputFilter[] filters = {new InputFilter.LengthFilter(20), new DecimalInputFilter()};
        editText.setFilters(filters);
        editText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        minusIcon = findViewById(R.id.iv_step_amount_minus);
        plusIcon.setOnClickListener(this::onPlusClicked);
        minusIcon.setOnClickListener(this::onMinusClicked);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field shows the hint, so the hint size applies; any text switches to
                // textSize.
                if (TextUtils.isEmpty(s)) {
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintSize);

                    TypefaceUtils.applyTypeface(context, false, editText);
                } else {
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                    TypefaceUtils.applyTypeface(context, true, editText);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String amount = editText.getText().toString();
                String point = NumberParser.decimalSeparator();
                // Example with separator '.' and precision 2: "12.3456" splits into "12" and
                // "3456" and is cut to "12.34". The method then returns, so the listener is not
                // told of the longer value.
                if (amount.contains(point)) {
                    String[] split = TextFormat.splitByDelimiter(amount, point);
                    if (split.length == 2 && split[1].length() > precision) {
                        String newAmount = split[0] + point + split[1].substring(0, precision);
                        Applanga.r(editText, newAmount);
                        editText.setSelection(newAmount.length());
                        return;
                    }
                }
                // Reached only when the fractional part fits within precision, so the listener
                // gets the raw text, which may be empty.
                if (listener != null) {
                    listener.onAmountChanged(amount);
                }
            }
        });
    }

    /**
     * An empty field counts as zero, so with a step of 0.5 the first click yields "0.5".
     * toPlainString keeps the result out of exponent notation.
     */
    private void onPlusClicked(View view) {
        String amountStr = editText.getText().toString().trim();
        if (TextUtils.isEmpty(amountStr)) {
            amountStr = "0";
        }
        if (stepAmount == null) {
            return;
        }
        BigDecimal amount = DecimalUtils.toBigDecimal(amountStr);
        BigDecimal newAmount = amount.add(stepAmount);

        Applanga.r(editText, newAmount.toPlainString());
        editText.setSelection(editText.getText().toString()
                .trim().length());
    }

    /**
     * An empty field is left empty. Example with step 1 and no minimum: "1.5" becomes "0.5". A
     * second click would give -0.5, which is below the zero minimum, so the text stays.
     */
    private void onMinusClicked(View view) {
        String amountStr = editText.getText().toString().trim();
        if (TextUtils.isEmpty(amountStr)) {
            return;
        }
        if (stepAmount == null) {
            return;
        }

        BigDecimal amount = DecimalUtils.toBigDecimal(amountStr);
        BigDecimal newAmount = amount.subtract(stepAmount);
        // Stores zero in the field itself, so later clicks reuse it until setMinAmount replaces
        // it.
        if (minAmount == null) {
            minAmount = DecimalUtils.toBigDecimal("0");
        }

        if (newAmount.compareTo(minAmount) >= 0) {
            Applanga.r(editText, newAmount.toPlainString());
            editText.setSelection(editText.getText().toString().trim().length());
        }
    }

    @Override
    public void clearFocus() {
        // Guards calls made while editText is still unset.
        if (editText == null) {
            return;
        }
        editText.clearFocus();
        holeView.requestFocus();
        setSelected(false);
    }

    public final void applyTextStyle() {
        // Starts at hintSize because the field is empty right after initView; onTextChanged
        // switches sizes afterwards.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintSize);

        editText.setTextColor(textColor);
        editText.setHintTextColor(hintColor);
        Applanga.o(editText, hint);
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Empty or whitespace-only text gives ""; any other text goes through
     * NumberParser.normalizeNumber.
     */
    public String getResult() {
        String value = editText.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return NumberParser.normalizeNumber(value);
    }

    public void requestToFocus() {
        if (editText == null) {
            return;
        }

        editText.requestFocus();
    }

    /**
     * Empty input is ignored, so this cannot clear the field; the cursor is moved to the end.
     */
    public void setAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return;
        }
        if (editText != null) {
            Applanga.r(editText, amount);

            editText.setSelection(editText.getText().length());
        }
    }

    public void setHintStr(String hint) {
        if (editText != null) {
            Applanga.o(editText, hint);
        }
    }

    public void setMaxAmount(String maxAmount) {
        if (TextUtils.isEmpty(maxAmount)) {
            return;
        }
        this.maxAmount = DecimalUtils.toBigDecimal(maxAmount);
    }

    public void setMinAmount(String minAmount) {
        if (TextUtils.isEmpty(minAmount)) {
            return;
        }
        this.minAmount = DecimalUtils.toBigDecimal(minAmount);
    }

    public void setOperationListener(OperationListener2 listener) {
        this.listener = listener;
    }

    /**
     * Applies from the next text change; text already in the field is not cut.
     */
    public void setPrecision(int precision) {
        this.precision = precision;
    }

    public void setShowSoftInputOnFocus(boolean showSoftInputOnFocus) {
        if (editText != null) {
            editText.setShowSoftInputOnFocus(showSoftInputOnFocus);
        }
    }

    /**
     * Empty input keeps the previous step, which may still be null.
     */
    public void setStepLength(String stepLength) {
        if (TextUtils.isEmpty(stepLength)) {
            return;
        }
        this.stepAmount = DecimalUtils.toBigDecimal(stepLength);
    }

    /**
     * Receives the field's text after each change that passes the precision check.
     */
    public interface OperationListener2 {

        void onAmountChanged(String text);
    }
}
