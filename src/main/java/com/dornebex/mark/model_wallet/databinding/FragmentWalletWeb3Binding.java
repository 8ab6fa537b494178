/*
 * Connects the wallet web3 screen's layout to typed view references. Inflating turns the layout
 * resource into a view tree, and bind then walks that tree once, looking up each required child by
 * id in a fixed order and passing them all to the private constructor, which stores them in final
 * fields. The root must itself be a SwipeRefreshLayout, and it serves both as the value getRoot
 * returns and as the refreshWallet field. A lookup that returns null ends the walk with a
 * NullPointerException naming that id, so a binding that is returned never holds a null view.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.model_wallet.widget.BetterRecyclerView;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.NoScrollViewPager;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.smarttab.SmartTabLayout;

/**
 * The constructor is private, so instances come only from inflate or bind; each instance wraps one
 * view tree and keeps no other state.
 */
public final class FragmentWalletWeb3Binding implements ViewBinding {

    /**
     * This is the same object as refreshWallet, because bind passes the cast root into both
     * constructor parameters.
     */
    @NonNull private final SwipeRefreshLayout rootView;
    @NonNull public final AppBarLayout appBarLayout;
    @NonNull public final ConstraintLayout clTitle;
    @NonNull public final ConstraintLayout clTop;
    @NonNull public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull public final CoordinatorLayout coordinator;
    @NonNull public final View dividerAsset;
    @NonNull public final View dividerEmpty;
    @NonNull public final FrameLayout flChainBitmap;
    @NonNull public final ImageView ivAnnouncement;
    @NonNull public final ImageView ivEye;
    @NonNull public final LinearLayout llAnnouncement;
    @NonNull public final LinearLayout llEmpty;
    @NonNull public final LinearLayout llParent;
    @NonNull public final SwipeRefreshLayout refreshWallet;
    @NonNull public final BetterRecyclerView rlvChain;
    @NonNull public final SmartTabLayout tabLayout;
    @NonNull public final RegularTextView tvAnnouncement;
    @NonNull public final MediumTextView tvChainAddress;
    @NonNull public final BoldTextView tvChainName;
    @NonNull public final MediumTextView tvConnect;
    @NonNull public final RegularTextView tvEmpty;
    @NonNull public final BoldTextView tvTotalAsset;
    @NonNull public final NoScrollViewPager viewpager;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each argument is
     * non-null; the values are stored as given.
     */
    private FragmentWalletWeb3Binding(@NonNull SwipeRefreshLayout rootView,
        @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clTitle,
        @NonNull ConstraintLayout clTop,
        @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
        @NonNull CoordinatorLayout coordinator, @NonNull View dividerAsset,
        @NonNull View dividerEmpty, @NonNull FrameLayout flChainBitmap,
        @NonNull ImageView ivAnnouncement, @NonNull ImageView ivEye,
        @NonNull LinearLayout llAnnouncement, @NonNull LinearLayout llEmpty,
        @NonNull LinearLayout llParent, @NonNull SwipeRefreshLayout refreshWallet,
        @NonNull BetterRecyclerView rlvChain, @NonNull SmartTabLayout tabLayout,
        @NonNull RegularTextView tvAnnouncement, @NonNull MediumTextView tvChainAddress,
        @NonNull BoldTextView tvChainName, @NonNull MediumTextView tvConnect,
        @NonNull RegularTextView tvEmpty, @NonNull BoldTextView tvTotalAsset,
        @NonNull NoScrollViewPager viewpager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clTitle = clTitle;
        this.clTop = clTop;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinator = coordinator;
        this.dividerAsset = dividerAsset;
        this.dividerEmpty = dividerEmpty;
        this.flChainBitmap = flChainBitmap;
        this.ivAnnouncement = ivAnnouncement;
        this.ivEye = ivEye;
        this.llAnnouncement = llAnnouncement;
        this.llEmpty = llEmpty;
        this.llParent = llParent;
        this.refreshWallet = refreshWallet;
        this.rlvChain = rlvChain;
        this.tabLayout = tabLayout;
        this.tvAnnouncement = tvAnnouncement;
        this.tvChainAddress = tvChainAddress;
        this.tvChainName = tvChainName;
        this.tvConnect = tvConnect;
        this.tvEmpty = tvEmpty;
        this.tvTotalAsset = tvTotalAsset;
        this.viewpager = viewpager;
    }

    /**
     * Returns the root the binding was built from, typed as SwipeRefreshLayout to match the cast
     * in bind.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout attributes from the XML get no parent to resolve
     * against; use the three-argument form when the target container is known.
     */
    @NonNull
    public static FragmentWalletWeb3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWalletWeb3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent lets the inflater build layout params for that container, while false
        // stops it from attaching the view; this way the returned view is always the layout root,
        // which bind needs.
        View root = inflater.inflate(R.layout.fragment_wallet_web3, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attaching, so if an id is not found, the exception comes after the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any tree built from this layout, not only one made by inflate. If every lookup
     * succeeds but rootView is not a SwipeRefreshLayout, the casts below throw ClassCastException.
     */
    @NonNull
    public static FragmentWalletWeb3Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each step assigns id before its lookup, so a break leaves id holding the id that failed.
        // For example, if appBarLayout and clTitle are found but clTop is not, the block exits
        // with id equal to R.id.clTop, and no later view is looked up.
        missingId: {
            id = R.id.appBarLayout;
            // findViewById checks rootView and all of its descendants, so these views can sit at
            // any depth. A view of another class under this id throws ClassCastException here
            // rather than returning null.
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.clTitle;
            ConstraintLayout clTitle = rootView.findViewById(id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.clTop;
            ConstraintLayout clTop = rootView.findViewById(id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.coordinator;
            CoordinatorLayout coordinator = rootView.findViewById(id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.dividerAsset;
            View dividerAsset = rootView.findViewById(id);
            if (dividerAsset == null) {
                break missingId;
            }

            id = R.id.dividerEmpty;
            View dividerEmpty = rootView.findViewById(id);
            if (dividerEmpty == null) {
                break missingId;
            }

            id = R.id.flChainBitmap;
            FrameLayout flChainBitmap = rootView.findViewById(id);
            if (flChainBitmap == null) {
                break missingId;
            }

            id = R.id.ivAnnouncement;
            ImageView ivAnnouncement = rootView.findViewById(id);
            if (ivAnnouncement == null) {
                break missingId;
            }

            id = R.id.ivEye;
            ImageView ivEye = rootView.findViewById(id);
            if (ivEye == null) {
                break missingId;
            }

            id = R.id.llAnnouncement;
            LinearLayout llAnnouncement = rootView.findViewById(id);
            if (llAnnouncement == null) {
                break missingId;
            }

            id = R.id.llEmpty;
            LinearLayout llEmpty = rootView.findViewById(id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.llParent;
            LinearLayout llParent = rootView.findViewById(id);
            if (llParent == null) {
                break missingId;
            }

            // There is no lookup here: the layout's root is the refresh view, so it is cast and
            // reused, and this step cannot break out of the block.
            SwipeRefreshLayout refreshWallet = (SwipeRefreshLayout) rootView;

            id = R.id.rlvChain;
            BetterRecyclerView rlvChain = rootView.findViewById(id);
            if (rlvChain == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            SmartTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvAnnouncement;
            RegularTextView tvAnnouncement = rootView.findViewById(id);
            if (tvAnnouncement == null) {
                break missingId;
            }

            id = R.id.tvChainAddress;
            MediumTextView tvChainAddress = rootView.findViewById(id);
            if (tvChainAddress == null) {
                break missingId;
            }

            id = R.id.tvChainName;
            BoldTextView tvChainName = rootView.findViewById(id);
            if (tvChainName == null) {
                break missingId;
            }

            id = R.id.tvConnect;
            MediumTextView tvConnect = rootView.findViewById(id);
            if (tvConnect == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            RegularTextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvTotalAsset;
            BoldTextView tvTotalAsset = rootView.findViewById(id);
            if (tvTotalAsset == null) {
                break missingId;
            }

            id = R.id.viewpager;
            NoScrollViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // This line is reached only when all lookups have succeeded; the same root object
            // fills both the first argument and the refreshWallet argument.
            return new FragmentWalletWeb3Binding((SwipeRefreshLayout) rootView, appBarLayout,
                clTitle, clTop, collapsingToolbarLayout, coordinator, dividerAsset, dividerEmpty,
                flChainBitmap, ivAnnouncement, ivEye, llAnnouncement, llEmpty, llParent,
                refreshWallet, rlvChain, tabLayout, tvAnnouncement, tvChainAddress, tvChainName,
                tvConnect, tvEmpty, tvTotalAsset, viewpager);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form, so in the clTop case the message ends in id/clTop.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, rather than leaving a field null for later, means a layout change that
        // drops or renames one of these ids fails as soon as bind runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
