/*
 * Gives each tab of a TabLayout an inflated custom view that carries its title, and restyles that
 * view whenever the selection changes. The style code picks text colours and, for every style
 * except the default, a padded 25 dp label; most of those styles also get a per-coin background
 * drawable. bindTabs builds the views for the first titles.length tabs and styles the currently
 * selected one as selected and the rest as unselected. It then registers a listener that reapplies
 * the two styles on each change. Sizes and style must be set before bindTabs, because
 * createTabView reads them while inflating.
 */
package app.dorbebex.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.applanga.android.Applanga;
import com.google.android.material.tabs.TabLayout;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.MediumTextView;

import app.dateutil.TypefaceUtils;
import app.resource.ResourceUtil;

/**
 * Styles the custom tab views of a TabLayout according to a tab style.
 */
public class InvestTabStyler {

    // Tab-stilkonstanter.
    public static final int TAB_STYLE_DEFAULT = 1001;
    /**
     * The values are only compared for equality. USDC, BTC, ETH, BCH and SOL each pair with their
     * own unselected colour and tab background, while SCROLLABLE shares the default's colours but
     * gets the padded layout.
     */
    public static final int TAB_STYLE_USDC = 1002;
    public static final int TAB_STYLE_BTC = 1003;
    public static final int TAB_STYLE_ETH = 1004;
    public static final int TAB_STYLE_BCH = 1005;
    public static final int TAB_STYLE_SCROLLABLE = 1006;
    public static final int TAB_STYLE_SOL = 1007;

    public final Context context;
    public final TabLayout tabLayout;
    public String[] titles;
    /**
     * Defaults to the plain style, for which createTabView returns the inflated view without
     * changing its padding or background.
     */
    public int tabStyle = TAB_STYLE_DEFAULT;
    /**
     * Both sizes are in pixels; zero, the default, leaves the size from the layout or from
     * createTabView untouched.
     */
    public int selectedTextSize;
    public int normalTextSize;

    public InvestTabStyler(Context context, TabLayout tabLayout, String[] titles) {
        this.context = context;
        this.tabLayout = tabLayout;
        this.titles = titles;
    }

    // Setter
    public void setTabStyle(int tabStyle) { this.tabStyle = tabStyle; }
    public void setSelectedTextSize(int px) { this.selectedTextSize = px; }
    public void setNormalTextSize(int px) { this.normalTextSize = px; }

    // === Tab customization ===

    public void bindTabs() {
        if (tabLayout == null) return;

        // Behåll nuvarande select status
        int currentSelected = tabLayout.getSelectedTabPosition();

        // Loops over the titles, not the tabs. A title without a matching tab yields a null tab
        // and is skipped, and any extra tabs keep their default view.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                boolean isSelected = (i == currentSelected); // keep current selected state
                final int index = i;
                tab.setCustomView(createTabView(index, isSelected));

                // apply style for selected state
                if (isSelected) {
                    // Styling right after setCustomView can override the size createTabView set.
                    // For example, BTC style with normalTextSize 40 goes to 40, then to
                    // fontSize13, then back to 40 here.
                    applySelectedStyle(tab);
                } else {
                    applyUnselectedStyle(tab);
                }
            }
        }

        // listener
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabSelectedHandler(InvestTabStyler.this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                onTabUnselectedHandler(InvestTabStyler.this, tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public final void applySelectedStyle(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView == null) return;
        MediumTextView tabName = customView.findViewById(R.id.tv_tab_name);
        if (tabName == null) return;

        if (selectedTextSize > 0) {
            tabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
        }


        // Default and scrollable tabs get no background drawable, so their selected text is dark;
        // the coin styles, which set a drawable, use white.
        if (tabStyle == TAB_STYLE_DEFAULT || tabStyle == TAB_STYLE_SCROLLABLE) {
            tabName.setTextColor(context.getColor(R.color.textColor_1c2526));
        } else {
            tabName.setTextColor(context.getColor(R.color.textColorWhite));
        }
        // Apply typeface for selected state
        TypefaceUtils.applyTypeface(context, true, tabName);
    }

    public final void applyUnselectedStyle(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView == null) return;
        MediumTextView tabName = customView.findViewById(R.id.tv_tab_name);
        if (tabName == null) return;

        if (normalTextSize > 0) {
            tabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
        }

        // Unselected text takes the coin's own colour, while scrollable and default both fall back
        // to the same grey.
        if (tabStyle == TAB_STYLE_USDC) {
            tabName.setTextColor(context.getColor(R.color.textColorBlue));
        } else if (tabStyle == TAB_STYLE_BTC) {
            tabName.setTextColor(context.getColor(R.color.textColorBtc));
        } else if (tabStyle == TAB_STYLE_ETH) {
            tabName.setTextColor(context.getColor(R.color.ethColor));
        } else if (tabStyle == TAB_STYLE_BCH) {
            tabName.setTextColor(context.getColor(R.color.bchColor));
        } else if (tabStyle == TAB_STYLE_SOL) {
            tabName.setTextColor(context.getColor(R.color.solColor));
        } else if (tabStyle == TAB_STYLE_SCROLLABLE) {
            tabName.setTextColor(context.getColor(R.color.textColor_A4A8A8));
        } else {
            tabName.setTextColor(context.getColor(R.color.textColor_A4A8A8));
        }
        // Apply typeface for unselected state
        TypefaceUtils.applyTypeface(context, false, tabName);
    }

    public void updateTitles() {
        if (tabLayout == null) return;
        // Expects bindTabs to have installed the custom views; the titles array can be replaced
        // beforehand to change the text in place.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View view = tab.getCustomView();
                TextView tabName = view.findViewById(R.id.tv_tab_name);
                Applanga.r(tabName, titles[i]);
            }
        }
    }

    public final View createTabView(int index, boolean isCenter) {
        // Inflating with a null parent means layout parameters from the item's root element are
        // not applied.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_tab_item, null);
        MediumTextView tvTabName = root.findViewById(R.id.tv_tab_name);

        if (normalTextSize > 0) {
            tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
        }

        Applanga.r(tvTabName, titles[index]);
        // isCenter is the selected flag from bindTabs; it sets the view's selected state, which
        // state-based drawables and colours can react to.
        tvTabName.setSelected(isCenter);

        // The default style keeps the layout's own padding, height and text size.
        if (tabStyle == TAB_STYLE_DEFAULT) return root;

        // Customize for scrollable/special variants
        int padding10 = UnitUtil.dip2px(context, 10);
        tvTabName.setPadding(padding10, 0, padding10, 0);
        tvTabName.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                UnitUtil.dip2px(context, 25)
        ));
        // This fixed size replaces normalTextSize for every non-default style; applySelectedStyle
        // or applyUnselectedStyle can set a configured size again afterwards.
        tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimen(R.dimen.fontSize13));

        // SCROLLABLE gets the padding and size but no background, since none of these branches
        // matches it.
        if (tabStyle == TAB_STYLE_USDC) {
            tvTabName.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_invest_tab_item_usdc));
        } else if (tabStyle == TAB_STYLE_BTC) {
            tvTabName.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_invest_tab_item_btc));
        } else if (tabStyle == TAB_STYLE_ETH) {
            tvTabName.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_invest_tab_item_eth));
        } else if (tabStyle == TAB_STYLE_BCH) {
            tvTabName.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_invest_tab_item_bch));
        } else if (tabStyle == TAB_STYLE_SOL) {
            tvTabName.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_invest_tab_item_sol));
        }

        return root;
    }

    /**
     * Static helpers the listener calls with the styler instance; they only forward to the two
     * style methods.
     */
    public static void onTabSelectedHandler(InvestTabStyler styler, TabLayout.Tab tab) {
        styler.applySelectedStyle(tab);
    }

    public static void onTabUnselectedHandler(InvestTabStyler styler, TabLayout.Tab tab) {
        styler.applyUnselectedStyle(tab);
    }
}
