/*
 * Shows a paged strip of announcements in a ViewPager2 with a row of dot indicators, and removes
 * the current page when a close event arrives on the shared event bus. setData filters the given
 * list against ids stored in user preferences and builds one AnnounceFragment per remaining item,
 * keeping fragments and announcements index-aligned. A page change focuses the matching fragment
 * and redraws the dots. A close event removes the current entry from both lists, then either
 * redraws the dots and notifies the adapter or hides the view once nothing is left. The bus
 * registration is made in initViews, dropped on detach and made again on the next attach.
 */
package com.dornebex.mark.common_base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean;
import com.dornebex.mark.common_base.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.RxEventBus;
import app.core.UserPrefs;
import app.resource.ResourceUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ScrollAnnouncementView extends LinearLayout {
    /**
     * Index-aligned with announcements; the adapter reads pages and item ids straight from this
     * list, so any removal must hit both lists before notifyDataSetChanged.
     */
    public List<AnnounceFragment> fragments = new ArrayList<>();
    public FragmentManager fragmentManager;
    public LinearLayout noticeLayout,dotsLayout;
    public ViewPager2 viewPager;
    /**
     * Holds the Observable returned by register while a registration exists; onDetachedFromWindow
     * sets it back to null so onAttachedToWindow knows to register again.
     */
    public Observable<Message> closeEventObservable=null;
    public FragmentStateAdapter pagerAdapter = null;
    /**
     * Stays null until setData gets a non-empty list; a close event before then does nothing,
     * because fragments is empty and the size check returns first.
     */
    public List<PerPageAnnouncementItemBean> announcements;
    public Context context;
    public interface DataCallback {
    }
    public ScrollAnnouncementView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }
    public ScrollAnnouncementView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }
    public ScrollAnnouncementView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (closeEventObservable == null){
            subscribeCloseEvent();
        }
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (closeEventObservable != null){
            // Uses the same key as subscribeCloseEvent together with the Observable that register
            // returned.
            RxEventBus.getInstance().unregister("announce_close_event",closeEventObservable);
            closeEventObservable = null;
        }
    }
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Rebuilds the indicator row from scratch, with one selected dot at position and unselected
     * dots elsewhere, each with a left margin of dp_2; for example, count 3 and position 1 gives
     * unselected, selected, unselected.
     */
    private void renderDots(int dotCount,int position) {
        dotsLayout.removeAllViews();
        for (int i = 0; i < dotCount; i++) {
            View dotView;
            if (i == position) {
                dotView = LayoutInflater.from(context).inflate(R.layout.view_dot_selected, null);
            } else {
                dotView = LayoutInflater.from(context).inflate(R.layout.view_dot_unselected, null);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            int margin = ResourceUtil.getLocalizedDimensionPixelSize(R.dimen.dp_2);
            params.setMargins(margin, 0, 0, 0);// 设置左间距
            dotView.setLayoutParams(params);
            dotsLayout.addView(dotView);
        }
        dotsLayout.invalidate();
    }

    /**
     * Called from initViews and again on reattach after a detach, so the view holds one
     * "announce_close_event" registration while attached.
     */
    public final void subscribeCloseEvent(){
        closeEventObservable = RxEventBus.getInstance().register("announce_close_event");
        closeEventObservable.subscribe(new Observer<Message>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
            @Override
            public void onNext(@NonNull Message message) {
                if (message != null){
                    int currentItems = viewPager.getCurrentItem();
                    // Returns early when there are no pages or the pager index lies past the list,
                    // so remove cannot go out of bounds.
                    if (currentItems >= fragments.size()){
                        return;
                    }
                    // Removes at the same index from both lists to keep them aligned.
                    fragments.remove(currentItems);
                    announcements.remove(currentItems);
                    if (fragments.isEmpty()){
                        setVisibility(GONE);
                        noticeLayout.setVisibility(GONE);
                    }else {
                        if (pagerAdapter != null) {
                            int position = 0;
                            // Selects the dot for the page that now sits at the removed index, or
                            // the new last page when the last one was closed; for example, closing
                            // index 2 of 3 leaves size 2, so index 1 is selected.
                            if (currentItems >= fragments.size()){
                                position = fragments.size()-1;
                            }else {
                                position = currentItems;
                            }
                            postRenderDots(fragments.size(), position);
                            pagerAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @SuppressLint("InflateParams")
    public final void initViews() {
        // Clears any children first, then inflates with a null root so the explicit MATCH_PARENT
        // by WRAP_CONTENT params below are the ones applied.
        this.removeAllViews();
        View view = LayoutInflater.from(context).inflate(R.layout.view_scroll_announce, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.addView(view, params);
        noticeLayout = findViewById(R.id.clNotice);
        viewPager = findViewById(R.id.viewpager);
        dotsLayout = findViewById(R.id.llDots);
        // Registers here so the view listens from construction onward, before its first attach.
        subscribeCloseEvent();
    }

    public final void postRenderDots(int count, int position) {
        // Defers rendering to the dots row's message queue instead of rebuilding the row inside
        // the caller's callback.
        dotsLayout.post(() -> renderDots(count, position));
    }
    public final void focusFragment(int position) {
        // Out-of-range positions are ignored.
        if (position < fragments.size()) {
            AnnounceFragment fragment = fragments.get(position);
            fragment.requestFocus();
        }
    }
    public void setData(List<PerPageAnnouncementItemBean> list, DataCallback callback) {
        if (list == null || list.isEmpty()) {
            setVisibility(GONE);
            noticeLayout.setVisibility(GONE);
            return;
        }
        this.announcements = new ArrayList<>();
        fragments.clear();
        // The deleted ids arrive as one comma-separated string; an item is dropped only when its
        // id equals one of the split entries exactly, so "a,b" removes ids a and b.
        String deletedIdsText = UserPrefs.getAnnounceDeleteIds();
        List<String> deleteIds = Arrays.asList(deletedIdsText.split(","));
        for (int i = 0; i < list.size(); i++) {
            if (!deleteIds.contains(list.get(i).getId())) {
                announcements.add(list.get(i));
                fragments.add(AnnounceFragment.Companion.newInstance(list.get(i)));
            }
        }
        // If every item was filtered out, the view hides just as it does for an empty input.
        if (fragments.isEmpty()){
            setVisibility(GONE);
            noticeLayout.setVisibility(GONE);
            return;
        }

        // The cast requires the view's context to be a FragmentActivity; any other context throws
        // ClassCastException here.
        pagerAdapter = new FragmentStateAdapter((FragmentActivity) context) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }
            @Override
            public int getItemCount() {
                return fragments.size();
            }
            @Override
            public long getItemId(int position) {
                // Item ids come from fragment hash codes, so a closed page's id stops passing
                // containsItem, and the adapter drops that fragment instead of reusing it by
                // position.
                return fragments.get(position).hashCode();
            }
            @Override
            public boolean containsItem(long itemId) {
                // Linear scan over the current fragments, matching the hash-code ids from
                // getItemId.
                for (AnnounceFragment fragment : fragments) {
                    if (fragment.hashCode() == itemId) {
                        return true;
                    }
                }
                return false;
            }
        };
        viewPager.setAdapter(pagerAdapter);
        setVisibility(VISIBLE);
        noticeLayout.setVisibility(VISIBLE);
        // Each setData call registers another callback on the same pager, and every registered
        // callback runs on each page change.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                focusFragment(position);
                postRenderDots(fragments.size(), position);
            }
        });
        focusFragment(0);
    }
}
