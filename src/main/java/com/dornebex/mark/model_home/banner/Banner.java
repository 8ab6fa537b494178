/*
 * Shows a looping, auto-advancing image banner with a row of indicator dots. initView inflates the
 * layout and adds a page listener. initData stores the context and click listener that update
 * passes to a new BannerAdapter, so initData must run before update. The adapter pads the list
 * with one page at each end. The listener maps pager positions back to real indexes and moves the
 * pager off padding pages. autoPlayHandler drives autoplay with a message 0 that queues itself
 * again after each step.
 */
package com.dornebex.mark.model_home.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.dornebex.mark.api_home.model.LiteHomeBannerBean;
import com.dornebex.mark.model_home.R;

import java.util.List;

public class Banner extends RelativeLayout {
    public Context context;
    public ViewPager viewPager;
    public BannerAdapter adapter;
    public RelativeLayout topRl;
    public LinearLayout indicatorContainer;
    public BannerAdapter.OnBannerClickListener clickListener;

    public Handler autoPlayHandler;

    {
        // Bound to the looper of the thread that builds the view. Each message 0 moves one page
        // forward and queues the next one 5000 ms later, so the chain runs until removeMessages(0)
        // cancels it.
        autoPlayHandler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                autoPlayHandler.sendEmptyMessageDelayed(0, 5000);
            }
        };
    }

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        removeAllViews();;
        View container = LayoutInflater.from(getContext()).inflate(R.layout.layout_lite_home_banner, this);
        indicatorContainer = container.findViewById(R.id.pointreal_container_ll);
        topRl = container.findViewById(R.id.rl_home_banner);
        viewPager = container.findViewById(R.id.viewpager_home_banner);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // With more than one banner the pager holds count + 2 pages, so this modulo leaves
                // the position unchanged; the dot index comes from toRealPosition.
                position = position % (adapter.getRealCount() + 2);
                updateIndicator(toRealPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // jump silently from the padding pages at both ends to the matching real page
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    int index = viewPager.getCurrentItem();
                    int count = adapter.getRealCount();
                    // Page 0 shows the same banner as page count, and page count + 1 the same as
                    // page 1. With 3 banners, settling on 0 goes to 3 and settling on 4 goes to 1.
                    if (index == 0) {
                        viewPager.setCurrentItem(count, false);
                    } else if (index == count + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
            }
            public final int toRealPosition(int position) {
                // Shifts by one for the leading padding page and wraps negatives. With 3 banners,
                // position 0 gives -1 % 3 = -1, and adding 3 gives 2, the last banner.
                int realPosition = (position - 1) % adapter.getRealCount();
                if (realPosition < 0)
                    realPosition += adapter.getRealCount();
                return realPosition;
            }
        });
    }

    public final void updateIndicator(int position) {
        // Clears every dot first so only one stays enabled; a position at or past the child count
        // leaves all of them disabled.
        for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
            indicatorContainer.getChildAt(i).setEnabled(false);
        }
        // 选中position位置
        if (position < indicatorContainer.getChildCount()) {
            indicatorContainer.getChildAt(position).setEnabled(true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch matters only when autoplay can run, that is with more than one banner. A press
        // stops the pending step, and a release or cancel starts a fresh 5000 ms wait.
        if (adapter != null && adapter.getRealCount() > 1) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    autoPlayHandler.removeMessages(0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    autoPlayHandler.sendEmptyMessageDelayed(0, 5000);
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        autoPlayHandler.removeMessages(0);
        if (adapter != null && adapter.getRealCount() > 1) {
            autoPlayHandler.sendEmptyMessageDelayed(0, 5000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        autoPlayHandler.removeMessages(0);
        super.onDetachedFromWindow();
    }

    public void initData(Context context, BannerAdapter.OnBannerClickListener onClickListener) {
        this.context = context;
        this.clickListener = onClickListener;
    }

    public void update(List<LiteHomeBannerBean> bannerBeans) {
        // Stops any earlier chain before the data changes, so a repeated call does not run a
        // second chain beside the first.
        autoPlayHandler.removeMessages(0);
        if (bannerBeans == null || bannerBeans.size() == 0) {
            // An empty or null list hides the whole banner and leaves the previous adapter, if
            // any, in place.
            topRl.setVisibility(GONE);
            return;
        }

        adapter = new BannerAdapter(context);
        adapter.setOnBannerClickListener(clickListener);
        viewPager.setAdapter(adapter);
        adapter.setData(bannerBeans);
        if (bannerBeans.size() > 1) {
            // Page 1 is the first real banner; page 0 is the leading padding copy of the last one.
            viewPager.setCurrentItem(1, false);
            autoPlayHandler.sendEmptyMessageDelayed(0, 5000);
            indicatorContainer.setVisibility(VISIBLE);
        } else {
            indicatorContainer.setVisibility(GONE);
        }
        topRl.setVisibility(VISIBLE);
    }
}
