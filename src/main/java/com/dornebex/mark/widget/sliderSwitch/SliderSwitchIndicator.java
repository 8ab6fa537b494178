/*
 * Draws a row of text options with a slider behind the selected one, and animates the slider's
 * position to a newly selected option; for variable-width options it animates the slider's width
 * too. Styling comes from XML attributes read in the constructor before the binding is inflated.
 * setOptions then posts setupOptions, which builds the option views, builds the slider and applies
 * the initial selection, in that order. Selection comes from a tap, from setSelected or from a
 * registered ViewPager2 page change, and each path ends in moveSliderTo, which also reports the
 * selected text to the listener and pages the ViewPager2.
 */
package com.dornebex.mark.widget.sliderSwitch;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.applanga.android.Applanga;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.R;
import com.dornebex.mark.widget.databinding.ViewSliderSwitchIndicatorBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.callback2.StringCallback;

public class SliderSwitchIndicator extends ConstraintLayout {

    /**
     * Option text size in pixels; when the attribute is unset it defaults to 14sp converted by
     * spToPx.
     */
    public int textSize;
    public int textColor;
    public int itemPaddingLeft;
    public int itemPaddingRight;
    public int itemWidth;
    /**
     * Set when the item width attribute is positive or when divideEqually applies; it switches
     * option and slider views from wrap-content with side padding to a fixed width without
     * padding.
     */
    public boolean fixedWidth;
    public boolean divideEqually;
    public boolean isBold;

    public int sliderTextSize;
    public int sliderTextColor;
    /**
     * Pixel gap on all four sides of the slider; both the fixed slider width and the animated
     * target width subtract it twice.
     */
    public int sliderMargin;
    public int sliderPaddingLeft;
    public int sliderPaddingRight;

    public String[] options;
    public String selected;
    public StringCallback operationListener;

    public ViewSliderSwitchIndicatorBinding binding;
    public MediumTextView sliderText;

    public List<MediumTextView> optionViews;
    /**
     * Index in options of the current selection, used by reviewSliderPosition and to page the
     * ViewPager2.
     */
    public int selectedIndex;

    public ViewPager2 viewPager;

    public SliderSwitchIndicator(@NonNull Context context) {
        this(context, null);
    }

    public SliderSwitchIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderSwitchIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
        initView();
    }

    /**
     * The comparison uses the view's trimmed text, not options[index]. selected is set before the
     * move, so the pager callback triggered inside moveSliderTo sees an unchanged selection and
     * returns early.
     */
    private void onOptionClick(MediumTextView optionView, int index, View view) {
        String selected = optionView.getText().toString().trim();
        if (selected.equals(this.selected))
            return;
        this.selected = selected;
        selectedIndex = index;
        moveSliderTo(optionView);
    }

    private void setupOptions(String[] options, String selected) {
        if (divideEqually) {
            // Splits the measured width evenly: 300px over 3 options gives an itemWidth of 100,
            // and integer division drops any remainder. options is non-empty here because
            // setOptions rejects empty arrays.
            itemWidth = getWidth() / options.length;
            fixedWidth = true;
        }
        // Order matters: setSelected needs optionViews sized to match options, and moveSliderTo
        // needs the sliderText that initSlider creates.
        addOptionViews();
        initSlider();
        setSelected(selected);
    }

    private void updateSliderWidth(ValueAnimator valueAnimator) {
        // Runs on each animation frame; changing the layout params does not resize the view until
        // requestLayout is called.
        int w = (int ) valueAnimator.getAnimatedValue();
        sliderText.getLayoutParams().width = w;
        sliderText.requestLayout();
    }

    private void setBoldText(MediumTextView textView) {
        TextPaint paint = textView.getPaint();
        paint.setFakeBoldText(true);
    }

    /**
     * Rebuilds all option views from scratch and replaces the list, so list indices match options
     * again.
     */
    public void addOptionViews() {
        if (options == null)
            return;
        binding.contentLayout.removeAllViews();
        optionViews = new ArrayList<>();
        for (int i = 0; i < options.length; i++) {
            // Copy of the loop counter, because the click lambda needs an effectively final value.
            int index = i;
            MediumTextView textView = new MediumTextView(getContext());
            textView.setTextColor(textColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            if (!fixedWidth)
                textView.setPadding(itemPaddingLeft, 0, itemPaddingRight, 0);
            textView.setGravity(Gravity.CENTER);
            if (isBold)
                setBoldText(textView);
            if (fixedWidth)
                textView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            else
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Applanga.r(textView, options[i]);
            textView.setOnClickListener(view -> onOptionClick(textView, index, view));
            binding.contentLayout.addView(textView);
            optionViews.add(textView);
        }
    }

    public String getSelected() {
        return selected;
    }

    public final void initView() {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without attaching so it can be added with explicit MATCH_PARENT params; calling
        // removeAllViews first keeps repeated calls from stacking layouts.
        binding = ViewSliderSwitchIndicatorBinding.inflate(inflater, this, false);
        View child = binding.getRoot();
        addView(child, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public final void initSlider() {
        binding.slider.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View sliderView = inflater.inflate(R.layout.layout_ssi_slider, null);
        sliderText = sliderView.findViewById(R.id.slider);
        sliderText.setTextSize(TypedValue.COMPLEX_UNIT_PX, sliderTextSize);
        sliderText.setTextColor(sliderTextColor);
        if (!fixedWidth)
            sliderText.setPadding(sliderPaddingLeft, 0, sliderPaddingRight, 0);
        Applanga.r(sliderText, selected);
        LinearLayout.LayoutParams params;
        // For example, an itemWidth of 100px with a sliderMargin of 4px gives a 92px slider, the
        // same inset moveSliderTo uses in non-fixed mode.
        if (fixedWidth)
            params = new LinearLayout.LayoutParams(itemWidth - (sliderMargin * 2), ViewGroup.LayoutParams.MATCH_PARENT);
        else
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(sliderMargin, sliderMargin, sliderMargin, sliderMargin);
        sliderView.setLayoutParams(params);
        binding.slider.addView(sliderView);
    }

    /**
     * 将dp值转换为px值
     */
    public final int dpToPx(float dpValue) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // plus 0.5 is 28.
        return (int) (dpValue * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 获取属性
     */
    public final void initAttributes(AttributeSet attrs, int defStyleAttr) {
        // Unset attributes fall back to the defaults below; the TypedArray is recycled once all
        // values are read.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SliderSwitchIndicator, defStyleAttr, 0);

        textSize = typedArray.getDimensionPixelSize(R.styleable.SliderSwitchIndicator_ssiTextSize, spToPx(14));
        textColor = typedArray.getColor(R.styleable.SliderSwitchIndicator_ssiTextColor, Color.parseColor("#A5A8B6"));
        itemPaddingLeft = typedArray.getDimensionPixelSize(R.styleable.SliderSwitchIndicator_ssiItemPaddingLeft, dpToPx(10));
        itemPaddingRight = typedArray.getDimensionPixelSize(R.styleable.SliderSwitchIndicator_ssiItemPaddingRight, dpToPx(10));
        itemWidth = typedArray.getDimensionPixelSize(R.styleable.SliderSwitchIndicator_ssiItemWidth, 0);
        divideEqually = typedArray.getBoolean(R.styleable.SliderSwitchIndicator_ssiIsDivideEqually, false);
        // A positive item width turns on fixed mode here; divideEqually turns it on only later,
        // once the view's width is known.
        if (itemWidth > 0)
            fixedWidth = true;
        isBold = typedArray.getBoolean(R.styleable.SliderSwitchIndicator_ssiIsBold, false);

        sliderTextSize = typedArray.getDimensionPixelSize(R.styleable.SliderSwitchIndicator_ssiSliderTextSize, spToPx(14));
        sliderTextColor = typedArray.getColor(R.styleable.SliderSwitchIndicator_ssiSliderTextColor, Color.parseColor("#686C77"));
        sliderMargin = typedArray.getDimensionPixelSize(R.styleable.SliderSwitchIndicator_ssiSliderMargin, dpToPx(2));
        sliderPaddingLeft = typedArray.getDimensionPixelSize(R.styleable.SliderSwitchIndicator_ssiSliderPaddingLeft, dpToPx(8));
        sliderPaddingRight = typedArray.getDimensionPixelSize(R.styleable.SliderSwitchIndicator_ssiSliderPaddingRight, dpToPx(8));

        typedArray.recycle();
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Jumps the slider to the selected option without animation. An index outside optionViews
     * throws inside the try and leaves the slider where it was.
     */
    public void reviewSliderPosition() {
        if (optionViews == null || binding == null)
            return;
        try {
            MediumTextView currentView = (MediumTextView) optionViews.get(selectedIndex);
            binding.slider.setTranslationX(currentView.getX());
        } catch (Exception e) {
 
        }
    }

    /**
     * 将sp值转换为px值
     */
    public final int spToPx(float spValue) {
        // Same rounding as dpToPx, but with scaledDensity so the result follows the user's font
        // scale.
        return (int) (spValue * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * Only stores the width: fixedWidth stays as it is and existing views are not rebuilt, so the
     * value affects only later builds in fixed mode.
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setOperationListener(StringCallback operationListener) {
        this.operationListener = operationListener;
    }

    public void setOptions(String[] options, String selected) {
        if (options == null || options.length == 0)
            return;
        this.options = options;
        // Deferred through post so setupOptions runs later on the UI thread, when getWidth can
        // reflect a measured layout for divideEqually.
        this.post(( ) -> setupOptions(options, selected));
    }

    public void setSelected(String selected) {
        // Returns when the value is already selected, which stops the pager callback from
        // repeating a move after moveSliderTo has paged it.
        if (!TextUtils.isEmpty(this.selected) && this.selected.equals(selected))
            return;
        // Also ignored until setupOptions has built one view per option, and for empty input. A
        // value that matches no option still replaces selected but moves nothing.
        if (optionViews == null || options == null || optionViews.size() != options.length || TextUtils.isEmpty(selected))
            return;
        this.selected = selected;
        for (int i = 0; i < options.length; i++) {
            if (!options[i].equals(selected))
                continue;
            selectedIndex = i;
            moveSliderTo(optionViews.get(i));
            break;
        }
    }

    public void setViewPager2(ViewPager2 viewPager2) {
        if (viewPager2 == null)
            return;
        viewPager = viewPager2;
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Positions map to options by index; pages beyond the option count are ignored.
                if (position >= options.length || position < 0)
                    return;
                setSelected(options[position]);
            }
        });
    }

    public final void moveSliderTo(MediumTextView textView) {
        if (sliderText == null || textView == null)
            return;
        // The slider text, listener and pager are updated before any animation, so they change
        // even when the slider itself stays put below.
        Applanga.r(sliderText, selected);
        if (operationListener != null)
            operationListener.onText(selected);
        if (viewPager != null)
            viewPager.setCurrentItem(selectedIndex);
        float toX = textView.getX();
        float fromX = binding.slider.getX();
        // Animates translationX from the slider's current getX to the option's x within the
        // content layout.
        ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(binding.slider, "translationX", fromX, toX);
        if (fixedWidth) {
            moveAnimator.start();
            return;
        }
        int toWidth = textView.getWidth() - (sliderMargin * 2);
        // A target of zero or less means the option has not been laid out yet; the callback and
        // page change above have already run, but the slider is left in place.
        if (toWidth <= 0)
            return;
        int fromWidth = sliderText.getWidth();
        // Position and width animate together when the widths differ; otherwise only the slider
        // moves.
        if (toWidth != fromWidth) {
            AnimatorSet animatorSet = new AnimatorSet();
            ValueAnimator valueAnimator = ValueAnimator.ofInt(fromWidth, toWidth);
            valueAnimator.addUpdateListener(animation -> {
                updateSliderWidth(animation);
            });
            animatorSet.playTogether(moveAnimator, valueAnimator);
            animatorSet.start();
        } else {
            moveAnimator.start();
        }
    }

}
