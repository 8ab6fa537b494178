/*
 * Controls a floating drag widget and a Lottie robot with a speech banner, both placed over a
 * scrolling page. showWidget picks one of two modes from the item data. A jump type other than 0
 * with jump position 40 selects the robot, which plays a greeting and then loops a sleep
 * animation; any other item shows the draggable image. bindScrollListener routes scroll events
 * either to the bottom check that plays the reminder or to collapsing and expanding the drag
 * widget. Each banner show passes a RobotHide action whose invoke schedules the matching delayed
 * hide: 500 ms after the greeting and 3 s after the reminder.
 */
package app.dorbebex.widget;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.applanga.android.Applanga;
import com.dornebex.frame.util.LogUtils;
import com.dornebex.mark.api_common.utils.MAniUtils;
import com.dornebex.mark.api_home.model.WidgetItemBean;
import com.dornebex.mark.common_base.R;
import com.dornebex.mark.common_base.widget.DragLinearLayout;

import kotlin.Unit;

import app.navigation.AppRouter;
import app.document.InvestAppRouter;
import app.resource.ImageLoadUtils;
import app.resource.ResourceUtil;
import app.ui.widget.AppInitializer;
import app.ui.widget.WidgetActionListener;
import app.ui.widget.WidgetIdMapper;

/**
 * Drag widget and dual-robot prompt shown on top of a scrollable page.
 */
public class DorbeBexWidget {

    public final Fragment fragment;
    public final WidgetActionListener callback;

    // Views
    public NestedScrollView scrollView;
    public DragLinearLayout dragLayout;
    public ImageView dragImage;
    public ImageView closeButton;
    public RelativeLayout robotLayout;
    public LottieAnimationView robotAnimation;
    public LinearLayout contentLayout;
    public TextView contentText;

    /**
     * True while the drag widget is in its collapsed slide position; it starts false, so the first
     * scroll that stays below the threshold collapses it.
     */
    public boolean isCollapsed;
    /**
     * Latches after the first bottom hit, so the reminder animation and text play at most once per
     * instance.
     */
    public boolean reachedBottom = false;


    // ===== BODY =====

    private void hideBanner() {
        MAniUtils.INSTANCE.rightAndBottomHide(contentLayout, ResourceUtil.dp(20), ResourceUtil.dp(25), null);
    }

    // Hides the banner 500 ms after it has been shown.
    private Unit scheduleShortHide() {
        // The hide is posted to the main looper, so it runs on the main thread whichever thread
        // invokes the action.
        new Handler(Looper.getMainLooper()).postDelayed(() -> hideBanner(), 500L);
        return null;
    }


    private void showBanner() {
        // RobotHideShortAction is handed to the show call; its invoke calls triggerShortHide,
        // which posts the 500 ms hide.
        MAniUtils.INSTANCE.rightAndBottomShow(contentLayout, ResourceUtil.dp(20), ResourceUtil.dp(25), new RobotHideShortAction(this));
    }


    private void onScrollChanged(WidgetItemBean data, int threshold, NestedScrollView scrollView, int x, int scrollY, int oldX, int oldScrollY) {
        // Uses the same robot-mode test as showWidget; in that mode scrolling only checks for the
        // bottom. Integer.parseInt throws NumberFormatException when the position is not numeric.
        if (data.getJump_type() != 0 && data.getJump_position() != null && Integer.parseInt(data.getJump_position()) == 40) {
            checkScrolledToBottom(scrollView, scrollY);
        } else {
            // With the 120 dp threshold captured in bindScrollListener, scrollY 200 while
            // collapsed calls setCollapsed(false), and scrolling back under 120 dp collapses the
            // widget again. A scrollY exactly equal to the threshold changes nothing.
            if (this.isCollapsed && scrollY > threshold) {
                setCollapsed(false);
            } else if (!this.isCollapsed && scrollY < threshold) {
                setCollapsed(true);
            }
        }
    }


    private void onCloseClicked(int position, View v) {
        // Reports the button position to AppInitializer before hiding the layout; GONE also frees
        // the layout's space in its parent.
        AppInitializer.closeWidget(position);
        dragLayout.setVisibility(View.GONE);
    }


    private void hideBannerNow() {
        MAniUtils.INSTANCE.rightAndBottomHide(contentLayout, ResourceUtil.dp(20), ResourceUtil.dp(25), null);
    }

    // Hides the banner 3 s after it has been shown.
    private Unit scheduleLongHide() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> hideBannerNow(), 3000L);
        return null;
    }


    private void showBannerNow() {
        // Same as showBanner but with RobotHideLongAction, so the reminder banner stays for 3 s.
        MAniUtils.INSTANCE.rightAndBottomShow(contentLayout, ResourceUtil.dp(20), ResourceUtil.dp(25), new RobotHideLongAction(this));
    }


    private void showRemindText() {
        Applanga.r(contentText, ResourceUtil.getString(R.string.robot_bottom_tips));

        // Posting defers the show to the view's message queue, so it runs after the new text has
        // been set.
        contentLayout.post(() -> {
            showBannerNow();
        });
    }


    public void setCollapsed(boolean collapsed) {
        // Does nothing when the views are missing, and isCollapsed then stays unchanged; the slide
        // animation receives the inverse flag, meaning expanded.
        if (!isViewBound()) return;
        this.isCollapsed = collapsed;
        WidgetIdMapper.playSlideAnimation(dragLayout, !collapsed);
    }

    public final void showHiAnimation(WidgetItemBean data) {

        // Hide everything except robot layout
        dragLayout.setVisibility(View.GONE);
        robotLayout.setVisibility(View.VISIBLE);
        // Repeat count 0 plays the greeting once, so its end event fires and the listener below
        // can switch animations.
        robotAnimation.setAnimation("dual_robot_hi.json");
        robotAnimation.setRepeatCount(0);
        robotAnimation.playAnimation();

        Applanga.r(contentText, ResourceUtil.getString(R.string.robot_hi));

        contentLayout.post(() -> {
            showBanner();
        });

        // Listen for animation end → switch to sleep.json
        robotAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                LogUtils.d("动画播放完毕", "dual_robot_hi");
                robotAnimation.setAnimation("dual_robot_sleep.json");
                robotAnimation.playAnimation();
                // A repeat count of -1 means infinite, so the sleep animation loops until another
                // animation is set.
                robotAnimation.setRepeatCount(-1);
            }

            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}

            @Override
            public void onAnimationStart(Animator animator) {}
        });
    }

    // ===== CONSTRUCTOR =====

    public DorbeBexWidget(Fragment fragment, View root, WidgetActionListener callback) {
        this.fragment = fragment;
        this.callback = callback;
        // Views are looked up once here; an id absent from root leaves its field null, and
        // isViewBound reports this for the three drag views.
        bindViews(root);
    }

    public final void bindViews(View root) {
        dragLayout = root.findViewById(R.id.layout_drag_widget);
        dragImage = root.findViewById(R.id.iv_drag_widget);
        closeButton = root.findViewById(R.id.iv_drag_widget_close);
        robotLayout = root.findViewById(R.id.rlDorbeBex);
        robotAnimation = root.findViewById(R.id.lottieDorbeBex);
        contentLayout = root.findViewById(R.id.llRobotContent);
        contentText = root.findViewById(R.id.tvRobotContent);
    }

    // ===== PUBLIC API =====

    public boolean isViewBound() {
        // Only the drag layout, image and close button are checked; the robot views are not part
        // of this test.
        return dragLayout != null && dragImage != null && closeButton != null;
    }

    /**
     * Show widget with app data.
     */
    public void showWidget(WidgetItemBean data, int buttonPosition) {
        // A fragment no longer added, a null item or unbound views stop the call before the
        // listener is notified.
        if (fragment != null && !fragment.isAdded()) return;
        if (data == null) return;
        if (!isViewBound()) return;

        // The listener is told before the mode branch, so it is notified even when the image or
        // link check below returns early.
        callback.onWidgetClick(data, buttonPosition);

        if (data.getJump_position() != null && data.getJump_type() != 0 && Integer.parseInt(data.getJump_position()) == 40) {
            showHiAnimation(data);
        } else {
            // Image mode needs both an image URL and a link; if either is empty, nothing becomes
            // visible.
            if (TextUtils.isEmpty(data.getImage_url()) || TextUtils.isEmpty(data.getLink())) return;

            dragLayout.setVisibility(View.VISIBLE);
            if (robotLayout != null) {
                robotLayout.setVisibility(View.GONE);
            }

            // When closed_display is set, the close button is removed and the image gets a fixed
            // 65 by 60 dp size in place of its layout size.
            if (data.getClosed_display()) {
                closeButton.setVisibility(View.GONE); // close button hidden
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ResourceUtil.dp(65), ResourceUtil.dp(60)); // custom size
                dragImage.setLayoutParams(params);
            }

            ImageLoadUtils.loadImageWithDefault(dragImage, data.getImage_url(), R.drawable.ic_tool_default);
        }
    }

    /** Bind scroll listener that auto-collapses the widget. */
    public void bindScrollListener(WidgetItemBean data, int buttonPosition) {
        // Without a scroll view nothing is bound, and that includes the close click listener.
        if (!isViewBound() || scrollView == null) return;

        int threshold = ResourceUtil.dp(120);

        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, x, y, oldX, oldY) -> onScrollChanged(data, threshold, v, x, y, oldX, oldY));

        closeButton.setOnClickListener(v -> onCloseClicked(buttonPosition, v));
    }

    /** Handle widget click → jump to destination. */
    public void handleClick(WidgetItemBean data) {
        jump(data, "");
    }

    public void jump(WidgetItemBean bean, String typeAB) {
        if (bean == null) return;

        // Jump type 0 opens the link as a web page. Any other type parses jump_position as a
        // function number and opens it natively, passing typeAB through; handleClick passes an
        // empty string.
        if (bean.getJump_type() == 0) {
            AppRouter.openWeb(bean.getLink(), "", false, bean.isShowNativeHeader());
        } else {
            InvestAppRouter.getInvestAppProvider().openFunction(
                    dragLayout.getContext(),
                    null,
                    Integer.parseInt(bean.getJump_position()),
                    typeAB
            );
        }
    }

    public final void checkScrolledToBottom(NestedScrollView scrollView, int scrollY) {
        // Fires only at the exact maximum scroll offset. With a child 2000 px tall in an 800 px
        // scroll view, scrollY must equal 1200.
        if (!reachedBottom && scrollY == scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight()) {
            reachedBottom = true;

            LogUtils.d("====", "滑动到底部");

            robotAnimation.setAnimation("dual_robot_remind.json");
            robotAnimation.setRepeatCount(0);
            robotAnimation.playAnimation();
            // The reminder text and banner follow 300 ms after the remind animation starts, on the
            // looper that delivered the scroll callback.
            new Handler(Looper.myLooper()).postDelayed(() -> showRemindText(), 300);

        }
    }

    // Entry points invoked by RobotHideShortAction / RobotHideLongAction.
    public Unit triggerShortHide() { return scheduleShortHide(); }

    /**
     * Called through RobotHideLongAction.invoke; it returns the Unit from scheduleLongHide, which
     * is null.
     */
    public Unit triggerLongHide() { return scheduleLongHide(); }
}
