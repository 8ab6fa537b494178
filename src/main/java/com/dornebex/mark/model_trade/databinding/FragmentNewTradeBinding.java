/*
 * Binds the fragment_new_trade layout, whose root is a CoordinatorLayout holding an announcement
 * view, an app bar, a tab strip and a pager. inflate produces the tree and calls bind, which
 * resolves four children by id and throws an exception naming the first one that is absent. The
 * coordinatorLayout field is not looked up at all: it is the root itself, so that field and
 * getRoot return the same object.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dornebex.mark.common_base.widget.ScrollAnnouncementView;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.NoScrollViewPager;
import com.dornebex.mark.widget.smarttab.SmartTabLayout;

public final class FragmentNewTradeBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ScrollAnnouncementView announcementView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final SmartTabLayout tabLayout;

    @NonNull
    public final NoScrollViewPager viewpager;

    private FragmentNewTradeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ScrollAnnouncementView announcementView, @NonNull AppBarLayout appBarLayout,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull SmartTabLayout tabLayout,
            @NonNull NoScrollViewPager viewpager) {
        this.rootView = rootView;
        this.announcementView = announcementView;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewTradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params, since no container is
        // supplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewTradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false even when attachToParent is true, so the returned root is the layout,
        // not the parent; a null parent with a true flag fails on addView.
        View root = inflater.inflate(R.layout.fragment_new_trade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewTradeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.announcementView;
            ScrollAnnouncementView announcementView = rootView.findViewById(id);
            if (announcementView == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The root doubles as this field, so it needs no lookup or null check; a root that is
            // not a CoordinatorLayout throws ClassCastException here, before tabLayout is
            // searched.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.tabLayout;
            SmartTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            // The pager is typed as NoScrollViewPager, so a plain ViewPager under this id would
            // fail the assignment with ClassCastException.
            id = R.id.viewpager;
            NoScrollViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // Passes the root twice, once as the root and once as coordinatorLayout.
            return new FragmentNewTradeBinding((CoordinatorLayout) rootView, announcementView,
                    appBarLayout, coordinatorLayout, tabLayout, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
