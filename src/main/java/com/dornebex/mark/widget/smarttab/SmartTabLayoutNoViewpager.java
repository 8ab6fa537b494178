/*
 * A horizontally scrolling row of text tabs that tracks its own selected index instead of
 * following a pager. setTitles clears the strip, builds one TextView per title through
 * populateTabs, then posts applySelection so the indicator and scroll position are applied after
 * layout. A tap runs TabClickListener, which updates the shared index, notifies the optional
 * OnTabClickListener, moves the strip's indicator, scrolls with scrollToTab and restyles every
 * tab. onSizeChanged and onLayout redo padding and scrolling when the view's size or bounds
 * change. Styling comes from stl_SmartTabLayout attributes read once in the constructor.
 */
package com.dornebex.mark.widget.smarttab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.view.ViewCompat;

import com.applanga.android.Applanga;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.R;
import com.dornebex.mark.widget.RegularTextView;
import app.animation.EasingCurve;
import app.ui.common.widget.tabs.ViewMetrics;

public class SmartTabLayoutNoViewpager extends HorizontalScrollView {

    /**
     * Read once at construction and used only by the leftPadding spacing in populateTabs, so a
     * later rotation or resize does not change it.
     */
    public final int screenWidth;
    /**
     * Pixels kept between the view's start and the selected tab when scrolling. A value of -1
     * selects the centring branch of scrollToTab.
     */
    public final int titleOffset;
    public final int defaultTabBackground;
    public final float defaultTabTextSize;
    public final int defaultTabTextHorizontalPadding;
    public final int defaultTabTextMinWidth;
    public final float maxTabTextSize;
    @Nullable
    public final TabClickListener internalClickListener;
    public final boolean textCenter;
    public final boolean defaultTabTextAllCaps;
    public ColorStateList defaultTabTextColor;
    @NonNull
    public final SmartTabStrip tabStrip;
    public String[] titles;
    public boolean distributeEvenly;
    public boolean lastPad = false;
    public boolean leftPadding = false;
    public int tabMargin = 0;
    /**
     * 0 builds RegularTextView, 2 builds BoldTextView, and any other value builds MediumTextView;
     * the attribute default of 1 gives MediumTextView.
     */
    public int typeface;
    /**
     * Position of the selected tab. populateTabs, applySelection, onLayout and TabClickListener
     * all read it, and only the click listener changes it.
     */
    public int index = 0;
    @Nullable
    public SmartTabLayoutNoViewpager.OnScrollChangeListener scrollListener;
    @Nullable
    public SmartTabLayoutNoViewpager.OnTabClickListener tabClickListener;
    @Nullable
    public SmartTabLayoutNoViewpager.CustomTabViewFactory customTabView;

    public SmartTabLayoutNoViewpager(Context context) {
        this(context, null);
    }

    public SmartTabLayoutNoViewpager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTabLayoutNoViewpager(Context context, AttributeSet attrs,
                                     int defStyle) {
        super(context, attrs, defStyle);

        setHorizontalScrollBarEnabled(false);

        screenWidth = ViewMetrics.getScreenWidth(context);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        final float density = dm.density;
        // 12sp converted to pixels for this display; it is the default tab text size when the
        // attribute is missing.
        final float scaledDensity = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, dm);

        // Fallback offset of 24dp in pixels, for example 72 px at density 3, used when
        // stl_titleOffset is absent.
        int titleOffset = (int) (24 * density);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.stl_SmartTabLayout, defStyle, 0);

        final int defaultTabBackground = a.getResourceId(
                R.styleable.stl_SmartTabLayout_stl_defaultTabBackground, -1);
        final boolean defaultTabTextAllCaps = a.getBoolean(
                R.styleable.stl_SmartTabLayout_stl_defaultTabTextAllCaps, true);

        final ColorStateList defaultTabTextColor = a
                .getColorStateList(R.styleable.stl_SmartTabLayout_stl_defaultTabTextColor);

        final float defaultTabTextSize = a.getDimension(
                R.styleable.stl_SmartTabLayout_stl_defaultTabTextSize, scaledDensity);
        // Size for the selected tab only; it falls back to the normal size, so selected and
        // unselected tabs match unless this attribute is set.
        final float maxTabTextSize = a.getDimension(
                R.styleable.stl_SmartTabLayout_stl_maxTabTextSize, defaultTabTextSize);

        final int defaultTabTextHorizontalPadding = a.getDimensionPixelSize(
                R.styleable.stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding,
                (int) (5 * density));

        final int defaultTabTextMinWidth = a.getDimensionPixelSize(
                R.styleable.stl_SmartTabLayout_stl_defaultTabTextMinWidth,
                (int) (0 * density));

        tabMargin = a.getDimensionPixelSize(
                R.styleable.stl_SmartTabLayout_stl_defaultTabMargin,
                tabMargin);

        final int customTabTextLayoutId = a.getResourceId(
                R.styleable.stl_SmartTabLayout_stl_customTabTextLayoutId, -1);
        final int customTabTextViewId = a.getResourceId(
                R.styleable.stl_SmartTabLayout_stl_customTabTextViewId, -1);

        boolean distributeEvenly = a
                .getBoolean(R.styleable.stl_SmartTabLayout_stl_distributeEvenly, false);

        final boolean textCenter = a
                .getBoolean(R.styleable.stl_SmartTabLayout_stl_textCenter, true);

        final boolean clickable = a
                .getBoolean(R.styleable.stl_SmartTabLayout_stl_clickable, true);

        // getLayoutDimension also accepts match_parent, which it returns as -1; that value sends
        // scrollToTab into its centring branch.
        titleOffset = a.getLayoutDimension(
                R.styleable.stl_SmartTabLayout_stl_titleOffset, titleOffset);

        typeface = a.getInt(R.styleable.stl_SmartTabLayout_stl_typeface, 1);

        a.recycle();

        this.titleOffset = titleOffset;
        this.defaultTabBackground = defaultTabBackground;
        this.defaultTabTextAllCaps = defaultTabTextAllCaps;
        // A missing colour attribute yields null, so a single fixed colour is substituted to keep
        // setTextColor from getting null.
        this.defaultTabTextColor = defaultTabTextColor != null ? defaultTabTextColor
                : ColorStateList.valueOf(0xFC000000);
        this.defaultTabTextSize = defaultTabTextSize;
        this.maxTabTextSize = maxTabTextSize;
        this.defaultTabTextHorizontalPadding = defaultTabTextHorizontalPadding;
        this.defaultTabTextMinWidth = defaultTabTextMinWidth;
        // With stl_clickable false no listener is made, and populateTabs then leaves every tab
        // without a click handler.
        this.internalClickListener = clickable ? new TabClickListener() : null;
        this.distributeEvenly = distributeEvenly;
        this.textCenter = textCenter;

        if (customTabTextLayoutId != -1) {
            setCustomTabView(customTabTextLayoutId, customTabTextViewId);
        }

        tabStrip = new SmartTabStrip(context, attrs);

        // Both modes change how the strip is sized and scrolled, so the constructor rejects the
        // pair outright.
        if (distributeEvenly && tabStrip.isIndicatorAlwaysInCenter()) {
            throw new UnsupportedOperationException(
                    "'distributeEvenly' and 'indicatorAlwaysInCenter' both use does not support");
        }

        // In centred mode the content must be able to grow wider than the viewport, because
        // onSizeChanged adds start and end padding around it.
        setFillViewport(!tabStrip.isIndicatorAlwaysInCenter());

        final LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.addView(tabStrip, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        addView(linearLayout);
    }

    public void setCustomTabView(CustomTabViewFactory tabViewFactory) {
        customTabView = tabViewFactory;
    }

    public void setCustomTabView(int layoutResId, int textViewId) {
        customTabView = new SmartTabLayoutNoViewpager.InflatedTabFactory(getContext(), layoutResId, textViewId);
    }

    @NonNull
    public TextView createDefaultTabView(CharSequence title) {

        TextView textView;
        // The typeface value picks the TextView subclass; see the typeface field for the mapping.
        if (typeface == 0)
            textView = new RegularTextView(getContext());
        else if (typeface == 2)
            textView = new BoldTextView(getContext());
        else
            textView = new MediumTextView(getContext());
        if (textCenter)
            textView.setGravity(Gravity.CENTER);
        else
            textView.setGravity(Gravity.CENTER_VERTICAL);

        Applanga.r(textView, title);

        textView.setTextColor(defaultTabTextColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTabTextSize);

        // Height fills the strip. tabMargin goes only on the right, so it sets the gap between
        // each tab and the next.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.rightMargin = tabMargin;
        textView.setLayoutParams(lp);

        if (defaultTabBackground != -1) {
            textView.setBackgroundResource(defaultTabBackground);
        }

        textView.setPadding(defaultTabTextHorizontalPadding, 0, defaultTabTextHorizontalPadding,
                0);


        // A minimum width of 0, which is the attribute default, leaves the tab free to wrap its
        // text.
        if (defaultTabTextMinWidth > 0) {
            textView.setMinWidth(defaultTabTextMinWidth);
        }

        return textView;
    }

    /**
     * Run through post from setTitles so the strip has laid out its children before the indicator
     * moves and scrollToTab measures tab positions.
     */
    private void applySelection() {
        tabStrip.onViewPagerPageChanged(index, 0);
        scrollToTab(index, 0);
    }

    /**
     * Requires titles to be non-null, and appends to the strip without clearing it, so calls must
     * go through setTitles, which removes old tabs first.
     */
    public final void populateTabs() {

        int totalTabWidth = 0;
        for (int i = 0; i < titles.length; i++) {
            View tabView = createDefaultTabView(titles[i]);
            if (tabView instanceof TextView) {
                // The tab at index gets maxTabTextSize and every other tab gets
                // defaultTabTextSize, before the width is measured below.
                applyTabTextSize(tabView, index, i);
            }

            if (distributeEvenly) {
                // Zero width with weight 1 makes the LinearLayout split the strip's width equally
                // among the tabs, whatever their text length.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                lp.width = 0;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.weight = 1;
            } else {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                if (i == titles.length - 1 && lastPad) {
                    // The extra right margin on the last tab lets it scroll further from the end
                    // edge; it replaces the tabMargin set in createDefaultTabView.
                    lp.rightMargin = (int) (getContext().getResources().getDimension(R.dimen.dp_66));
                }
            }

            // Sum of the tab widths, used to spread the spare space when leftPadding is set
            totalTabWidth += ViewMetrics.measureTabWidth(tabView);

            if (internalClickListener != null) {
                tabView.setOnClickListener(internalClickListener);
            }

            // TabClickListener reads this Integer tag back as the clicked position.
            tabView.setTag(i);

            tabStrip.addView(tabView);
            if (i == index) {
                tabView.setSelected(true);
            }
        }

        if (leftPadding) {
            // The integer division runs before the 0.3 factor. For example, screenWidth 1080,
            // totalTabWidth 600 and 3 titles give 480 / 4 = 120, then 120 * 0.3 = 36 px on each
            // side of every tab. A total wider than the screen makes the margin negative.
            int allItemWidth = (int) (((screenWidth - totalTabWidth)) / (titles.length + 1) * 0.3);
            for (int i = 0; i < titles.length; i++) {
                // These margins overwrite tabMargin and any lastPad margin set in the first loop.
                LinearLayout.LayoutParams tabWidthOnLeftMargin = (LinearLayout.LayoutParams) tabStrip.getChildAt(i).getLayoutParams();
                tabWidthOnLeftMargin.leftMargin = allItemWidth;
                tabWidthOnLeftMargin.rightMargin = allItemWidth;
            }
        }


    }

    /**
     * positionOffset is a fraction toward the next tab; every internal caller passes 0. Indices
     * outside the strip are ignored.
     */
    public final void scrollToTab(int tabIndex, float positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        if (tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        boolean isRtl = ViewMetrics.isRtl(this);

        View selectedChild = tabStrip.getChildAt(tabIndex);

        // Shift toward the next tab in proportion to positionOffset; it is zero when
        // positionOffset is 0.
        int extraOffset = (int) ((ViewMetrics.width(selectedChild) + ViewMetrics.paddingStart(selectedChild)) * positionOffset);

        // The first two tabs keep the strip scrolled to its start
        if (tabIndex == 1 || tabIndex == 0) {
            scrollTo(0, 0);
            return;
        }

        if (tabStrip.isIndicatorAlwaysInCenter()) {
            // Partway between tabs, the shift becomes that fraction of the distance from this
            // tab's half plus left margin to the next tab's half plus right margin.
            if (0f < positionOffset && positionOffset < 1f) {
                View nextChild = tabStrip.getChildAt(tabIndex + 1);
                int newCenter = (ViewMetrics.width(selectedChild) / 2 + ViewMetrics.leftMargin(selectedChild))
                        + (ViewMetrics.width(nextChild) / 2 + ViewMetrics.rightMargin(nextChild));
                extraOffset = Math.round(positionOffset * newCenter);
            }
            int targetScrollX;
            // Width plus the trailing margin for the reading direction. It matches the start
            // padding that onSizeChanged derived from the first tab.
            int firstTabWidth = ViewMetrics.width(tabStrip.getChildAt(0)) + (isRtl ? ViewMetrics.leftMargin(tabStrip.getChildAt(0)) : ViewMetrics.rightMargin(tabStrip.getChildAt(0)));
            int selectedTabWidth = ViewMetrics.width(selectedChild) + (isRtl ? ViewMetrics.leftMargin(selectedChild) : ViewMetrics.rightMargin(selectedChild));
            if (isRtl) {
                targetScrollX = ViewMetrics.rightEdge(selectedChild)
                        - ViewMetrics.leftMargin(selectedChild) - extraOffset - (firstTabWidth - selectedTabWidth) / 2;
            } else {
                // Subtracting half the width difference offsets the first-tab-based padding. For
                // example, first tab 200 and selected tab 300 give (200 - 300) / 2 = -50, which
                // moves the target 50 px further along.
                targetScrollX = ViewMetrics.leftEdge(selectedChild)
                        - ViewMetrics.rightMargin(selectedChild) + extraOffset - (firstTabWidth - selectedTabWidth) / 2;
            }
            // Centred mode jumps with scrollTo, while the offset mode below animates with
            // smoothScrollTo.
            scrollTo(targetScrollX, 0);
        } else {
            int targetScrollX;
            if (titleOffset == -1) {
                if (0f < positionOffset && positionOffset < 1f) {
                    View nextChild = tabStrip.getChildAt(tabIndex + 1);
                    int newCenter = (ViewMetrics.width(selectedChild) / 2 + ViewMetrics.leftMargin(selectedChild))
                            + (ViewMetrics.width(nextChild) / 2 + ViewMetrics.rightMargin(nextChild));
                    extraOffset = Math.round(positionOffset * newCenter);
                }
                if (isRtl) {
                    targetScrollX = -ViewMetrics.contentWidth(selectedChild) / 2
                            + getWidth() / 2 - ViewMetrics.scrollPaddingStart(this);
                } else {
                    // Half the tab's content width minus half the view width. Added to the tab's
                    // left edge, this places the tab's middle at the view's middle; for example,
                    // content 200 and view 1080 give 100 - 540 + padding.
                    targetScrollX = ViewMetrics.contentWidth(selectedChild) / 2
                            - getWidth() / 2 + ViewMetrics.scrollPaddingStart(this);
                }
            } else {
                // The fixed offset applies to any tab past the first or while positionOffset is
                // above 0; otherwise the tab's own edge is the target.
                if (isRtl) {
                    if (tabIndex > 0 || positionOffset > 0f) {
                        targetScrollX = titleOffset;
                    } else {
                        targetScrollX = 0;
                    }
                } else {
                    if (tabIndex > 0 || positionOffset > 0f) {
                        // In left-to-right layouts the negative offset leaves titleOffset pixels
                        // before the tab. For example, a left edge at 500 with no margin and an
                        // offset of 72 scrolls to 428.
                        targetScrollX = -titleOffset;
                    } else {
                        targetScrollX = 0;
                    }
                }
            }
            int targetScrollRight;
            if (isRtl) {
                // Right-to-left targets count from the far end, so the view width and end scroll
                // padding are subtracted.
                targetScrollRight = ViewMetrics.leftEdge(selectedChild)
                        + ViewMetrics.rightMargin(selectedChild) - extraOffset - getWidth() + ViewMetrics.scrollPaddingEnd(this);
            } else {
                targetScrollRight = ViewMetrics.leftEdge(selectedChild)
                        - ViewMetrics.rightMargin(selectedChild) + extraOffset;
            }
            smoothScrollTo(targetScrollRight + targetScrollX, 0);
        }
    }


    /**
     * Casts without a check, so tabView must be a TextView.
     */
    public final void applyTabTextSize(View tabView, int selectedTabIndex, int tabIndex) {
        TextView textView = (TextView) tabView;
        if (selectedTabIndex == tabIndex) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTabTextSize);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTabTextSize);
        }
    }


    /**
     * Takes effect only for tabs built by a later setTitles; existing tabs keep their colour.
     */
    public void setDefaultTabTextColor(@ColorInt int color) {
        defaultTabTextColor = ColorStateList.valueOf(color);
    }

    public void setDefaultTabTextColor(ColorStateList color) {
        defaultTabTextColor = color;
    }


    /**
     * Read only by populateTabs, so it affects only the next setTitles.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setSelectedIndicatorColors(@ColorInt int... colors) {
        tabStrip.setSelectedIndicatorColors(colors);
    }

    public void setDividerColors(@ColorInt int... colors) {
        tabStrip.setDividerColors(colors);
    }

    public void setOnScrollChangeListener(@Nullable OnScrollChangeListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setOnTabClickListener(@Nullable OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    @UiThread
    public View getTabAt(int position) {
        return tabStrip.getChildAt(position);
    }

    public int getTabSize() {
        return tabStrip == null ? 0 : tabStrip.getChildCount();
    }

    @NonNull
    public SmartTabStrip getTabStrip() {
        return tabStrip;
    }

    public void setIndicationInterpolator(EasingCurve interpolator) {
        tabStrip.setIndicationInterpolator(interpolator);
    }

    /**
     * Old tabs are removed before the new ones are built; passing null leaves the strip empty but
     * still posts applySelection, which then returns because there is no tab at index.
     */
    public void setTitles(String[] titles) {
        tabStrip.removeAllViews();
        this.titles = titles;
        if (titles != null)
            populateTabs();
        tabStrip.post(this::applySelection);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldl, int oldt) {
        super.onScrollChanged(x, y, oldl, oldt);
        if (scrollListener != null) {
            // Passes the new and previous horizontal positions and drops the vertical ones.
            scrollListener.onScrolled(x, oldl);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only centred mode pads, and only when tabs exist, since the first and last children are
        // needed.
        if (tabStrip.isIndicatorAlwaysInCenter() && tabStrip.getChildCount() > 0) {
            View firstTab = tabStrip.getChildAt(0);
            View lastTab = tabStrip.getChildAt(tabStrip.getChildCount() - 1);
            // Half the spare width around the first tab becomes start padding so it can scroll to
            // the middle. For example, w 1080, outer width 200 and right margin 0 give 440.
            int start = (w - ViewMetrics.outerWidth(firstTab)) / 2
                    - ViewMetrics.rightMargin(firstTab);
            int end = (w - ViewMetrics.outerWidth(lastTab)) / 2
                    - ViewMetrics.leftMargin(lastTab);
            // Fixes the strip's current measured width as its minimum, so the padding change does
            // not shrink it.
            tabStrip.setMinimumWidth(tabStrip.getMeasuredWidth());
            ViewCompat.setPaddingRelative(this, start, getPaddingTop(), end, getPaddingBottom());
            // Lets the tabs draw over the new padding instead of being clipped at it.
            setClipToPadding(false);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Re-scrolls only when the bounds change, so ordinary relayouts keep the user's manual
        // scroll position.
        if (changed) {
            scrollToTab(index, 0);
        }
    }

    /**
     * Both flags are read only by populateTabs, so they must be set before setTitles.
     */
    public void setLastPad(boolean lastPad) {
        this.lastPad = lastPad;
    }

    public void setLeftPadding(boolean leftPadding) {
        this.leftPadding = leftPadding;
    }

    /**
     * Factory for custom tab views, set with {@link #setCustomTabView(CustomTabViewFactory)}.
     */
    public interface CustomTabViewFactory {
    }

    public interface OnScrollChangeListener {
        void onScrolled(int scrollX, int oldScrollX);
    }

    public interface OnTabClickListener {
        boolean onTabClick(int position);
    }

    /**
     * Holds an inflater and the layout and text view ids taken from stl_customTabTextLayoutId and
     * stl_customTabTextViewId.
     */
    public static class InflatedTabFactory implements CustomTabViewFactory {

        @NonNull
        public final LayoutInflater inflater;
        public final int layoutId;
        public final int textViewId;

        public InflatedTabFactory(Context context, int layoutId, int textViewId) {
            this.inflater = LayoutInflater.from(context);
            this.layoutId = layoutId;
            this.textViewId = textViewId;
        }
    }

    public class TabClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            try {
                // The position comes from the tag set in populateTabs. A view with no Integer tag
                // throws here, and the catch below logs the error.
                int i = (Integer) v.getTag();
                // index is updated before the external listener runs, so the listener already sees
                // the new selection; its boolean result is ignored.
                SmartTabLayoutNoViewpager.this.index = i;
                if (SmartTabLayoutNoViewpager.this.tabClickListener != null) {
                    SmartTabLayoutNoViewpager.this.tabClickListener.onTabClick(i);
                }

                tabStrip.onViewPagerPageChanged(index, 0);
                scrollToTab(index, 0);

                int tabCount = tabStrip.getChildCount();
                // Each tab's selected state and text size are reset, so only the tapped tab shows
                // as selected and uses maxTabTextSize.
                for (int j = 0; j < tabCount; j++) {
                    View child = tabStrip.getChildAt(j);
                    child.setSelected(i == j);
                    applyTabTextSize(child, i, j);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
