/*
 * Five-tab bottom bar inflated from a layout into a row 50dp high. Tab clicks go through
 * selectTab, which drops repeat clicks within 500 ms and ignores a tab that is already selected.
 * Otherwise it records the index and calls the matching OperationListener method, then
 * onTabChanged. Visual selection is separate: setOnlyCurrIndex marks one tab selected without
 * notifying the listener. setLockedMoment disables all tabs for a period, and updateViews picks
 * the title text from UserManager.hasValidLpoa().
 */
package com.dornebex.mark.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.common_base.PopupUtil;

import java.util.Calendar;

import login.session.UserManager;

public class BottomNavView extends LinearLayout {

    public LinearLayout homeTab;
    public LinearLayout financeTab;
    public LinearLayout swapTab;
    public LinearLayout walletTab;
    public LinearLayout meTab;
    public TextView titleView;
    public final Context context;
    /**
     * Starts at 0, matching the home tab that initViews marks selected.
     */
    public int currTabIndex;
    public OperationListener operationListener;


    public BottomNavView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public BottomNavView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public BottomNavView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    @SuppressLint("InflateParams")
    public final void initViews() {
        // Clearing first means a repeated call replaces the inflated layout instead of stacking a
        // second copy.
        removeAllViews();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_nav, null);
        // The height is fixed at 50dp whatever the parent requests.
        addView(view, LayoutParams.MATCH_PARENT, UnitUtil.dip2px(context, 50));

        homeTab = findViewById(R.id.vac_home);
        homeTab.setOnClickListener(this::onHomeClick);
        homeTab.setSelected(true);

        financeTab = findViewById(R.id.vac_finance);
        financeTab.setOnClickListener(this::onFinanceClick);

        swapTab = findViewById(R.id.vac_swap);
        swapTab.setOnClickListener(this::onSwapClick);

        walletTab = findViewById(R.id.vac_wallet);
        walletTab.setOnClickListener(this::onWalletClick);

        meTab = findViewById(R.id.vac_me);
        meTab.setOnClickListener(this::onMeClick);
        titleView = findViewById(R.id.tv_title);
    }

    private void onHomeClick(View view) {
        selectTab(homeTab, 0);
    }

    private void onFinanceClick(View view) {
        selectTab(financeTab, 1);
    }

    private void onSwapClick(View view) {
        selectTab(swapTab, 2);
    }

    private void onWalletClick(View view) {
        selectTab(walletTab, 3);
    }

    private void onMeClick(View view) {
        selectTab(meTab, 4);
    }

    // Stores the last click time in the view's tag; true if clicked again within 500 ms
    public final boolean isRapidClick(View v) {
        // The timestamp is stored under the view's own id as tag key. A view with no tag reads as
        // 0, so its first click is never rapid. Example: clicks at 1000 ms and 1300 ms give 300 <
        // 500, so the second is dropped. The time is stored even for a dropped click, so a stream
        // of clicks 400 ms apart keeps being dropped.
        Object tag = v.getTag(v.getId());
        long lastClickTime = tag == null ? 0L : (long) tag;
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();
        v.setTag(v.getId(), now);
        return now - lastClickTime < 500L;
    }



    public int getCurrTab() {
        return currTabIndex;
    }


    public final void clearSelection() {
        homeTab.setSelected(false);
        financeTab.setSelected(false);
        swapTab.setSelected(false);
        walletTab.setSelected(false);
        meTab.setSelected(false);
    }

    /**
     * Programmatic calls through setSelectedIndex share the same rapid-click timestamps as real
     * taps.
     */
    public final void selectTab(LinearLayout tab, int index) {
        if (isRapidClick(tab)) {
            return;
        }
        // selectTab never changes any tab's selected flag. Until setOnlyCurrIndex runs, the same
        // unselected tab clicked again after 500 ms notifies the listener again.
        if (!tab.isSelected()) {
            // Any open popup is dismissed before the switch is reported.
            PopupUtil.INSTANCE.dismiss();
            // The index is recorded even when no listener is set.
            this.currTabIndex = index;
            if (operationListener != null) {
                switch (index) {
                    case 0:
                        operationListener.toHome();
                        break;
                    case 1:
                        // Tab clicks always pass an empty action.
                        operationListener.toFinance("");
                        break;
                    case 2:
                        operationListener.toSwap();
                        break;
                    case 3:
                        operationListener.toWallet();
                        break;
                    case 4:
                        operationListener.toMe();
                        break;
                }
                // Runs after the tab-specific callback, with the index already updated.
                operationListener.onTabChanged(this.currTabIndex);
            }
        }
    }

    /**
     * 设置指定时间内底部view不可点击
     *
     * @param time 时间
     */
    public void setLockedMoment(long time) {
        // A zero time leaves the tabs as they are. Any other value locks them until the delayed
        // re-enable runs.
        if (time == 0) {
            return;
        }
        homeTab.setClickable(false);
        financeTab.setClickable(false);
        swapTab.setClickable(false);
        walletTab.setClickable(false);
        meTab.setClickable(false);
        // A Handler built without a Looper binds to the calling thread's looper, so this must be
        // called from a thread that has one, such as the main thread.
        new Handler().postDelayed(this::setTabsClickable, time);
    }

    /**
     * Re-enables all five tabs regardless of their clickable state before the lock.
     */
    private void setTabsClickable() {
        homeTab.setClickable(true);
        financeTab.setClickable(true);
        swapTab.setClickable(true);
        walletTab.setClickable(true);
        meTab.setClickable(true);
    }

    /**
     * Updates the index and the highlight without the rapid-click check and without calling the
     * listener. A position outside 0 to 4 leaves every tab unselected.
     */
    public void setOnlyCurrIndex(int position) {
        this.currTabIndex = position;
        clearSelection();
        switch (position) {
            case 0:
                homeTab.setSelected(true);
                break;
            case 1:
                financeTab.setSelected(true);
                break;
            case 2:
                swapTab.setSelected(true);
                break;
            case 3:
                walletTab.setSelected(true);
                break;
            case 4:
                meTab.setSelected(true);
                break;
        }

    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * Indexes outside 0 to 4 are ignored. Valid ones go through selectTab, so both guards and the
     * listener callbacks apply.
     */
    public void setSelectedIndex(int index) {
        switch (index) {
            case 0:
                selectTab(homeTab, index);
                break;
            case 1:
                selectTab(financeTab, index);
                break;
            case 2:
                selectTab(swapTab, index);
                break;
            case 3:
                selectTab(walletTab, index);
                break;
            case 4:
                selectTab(meTab, index);
                break;
        }
    }

    public interface OperationListener {

        void toHome();

        void toFinance(String action);

        void toSwap();

        void toWallet();

        void toMe();

        void onTabChanged(int position);
    }

    public void updateViews() {
        if (UserManager.hasValidLpoa()) {
            // With a valid result from UserManager.hasValidLpoa() the title is the fixed text
            // "LPOA". Otherwise it is the localized string fetched through Applanga.
            Applanga.r(titleView, "LPOA");
        } else {
            Applanga.r(titleView, Applanga.d(context, R.string.help_portfolio_checkout));
        }
    }
}
