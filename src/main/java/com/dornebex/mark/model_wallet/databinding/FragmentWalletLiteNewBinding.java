/*
 * Builds typed references to the views of the fragment_wallet_lite_new layout so callers can reach
 * them without their own lookups. Callers either inflate the layout through one of the inflate
 * methods or pass an already inflated root to bind. Every path ends in bind, which finds each
 * required view by ID and either returns a fully populated instance or throws. The nested no-asset
 * section is wrapped in its own IncludeLiteWalletNoAssetBinding, so its child views are reached
 * through that object rather than through fields here.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.model_wallet.widget.BetterRecyclerView;
import com.dornebex.mark.model_wallet.widget.RoundRateView.RoundRateView;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.NoScrollViewPager;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.smarttab.SmartTabLayout;

/**
 * Holds one final field per looked-up view; bind checks each for null before construction, so an
 * instance never holds a null view.
 */
public final class FragmentWalletLiteNewBinding implements ViewBinding {
  /**
   * The inflated layout's root, which must be a SwipeRefreshLayout; it is the same object that
   * refreshWallet refers to.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View baseline;

  @NonNull
  public final RoundRateView circleView;

  @NonNull
  public final ConstraintLayout clAsset;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final FrameLayout flAccount;

  @NonNull
  public final FrameLayout flAccountBitmap;

  @NonNull
  public final FrameLayout flAssetTrends;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final View header;

  /**
   * Nested binding for the included no-asset layout, built by binding the included root view found
   * under R.id.includeNoAsset.
   */
  @NonNull
  public final IncludeLiteWalletNoAssetBinding includeNoAsset;

  @NonNull
  public final ImageView ivAnnouncement;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LinearLayout llAnnouncement;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llPage;

  /**
   * Not looked up by ID: bind casts the root itself to get this, so refreshWallet == getRoot()
   * always holds.
   */
  @NonNull
  public final SwipeRefreshLayout refreshWallet;

  @NonNull
  public final BetterRecyclerView rlvAccount;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final RegularTextView tvAnnouncement;

  @NonNull
  public final BoldTextView tvAsset;

  @NonNull
  public final MediumTextView tvAssetTitle;

  @NonNull
  public final MediumTextView tvBuy;

  @NonNull
  public final MediumTextView tvDeposit;

  @NonNull
  public final MediumTextView tvHistory;

  @NonNull
  public final MediumTextView tvSwap;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final NoScrollViewPager viewpager;

  @NonNull
  public final ViewPager2 vpDca;

  /**
   * Private so that instances come only from bind, after every view has been found; it only stores
   * the arguments and performs no checks of its own.
   */
  private FragmentWalletLiteNewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View baseline, @NonNull RoundRateView circleView,
      @NonNull ConstraintLayout clAsset, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clTop, @NonNull CoordinatorLayout coordinator,
      @NonNull View divider1, @NonNull View divider2, @NonNull FrameLayout flAccount,
      @NonNull FrameLayout flAccountBitmap, @NonNull FrameLayout flAssetTrends,
      @NonNull FrameLayout flEmpty, @NonNull View header,
      @NonNull IncludeLiteWalletNoAssetBinding includeNoAsset, @NonNull ImageView ivAnnouncement,
      @NonNull ImageView ivEye, @NonNull LinearLayout llAnnouncement, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llPage, @NonNull SwipeRefreshLayout refreshWallet,
      @NonNull BetterRecyclerView rlvAccount, @NonNull SmartTabLayout tabLayout,
      @NonNull RegularTextView tvAnnouncement, @NonNull BoldTextView tvAsset,
      @NonNull MediumTextView tvAssetTitle, @NonNull MediumTextView tvBuy,
      @NonNull MediumTextView tvDeposit, @NonNull MediumTextView tvHistory,
      @NonNull MediumTextView tvSwap, @NonNull BoldTextView tvTitle,
      @NonNull NoScrollViewPager viewpager, @NonNull ViewPager2 vpDca) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.baseline = baseline;
    this.circleView = circleView;
    this.clAsset = clAsset;
    this.clTitle = clTitle;
    this.clTop = clTop;
    this.coordinator = coordinator;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.flAccount = flAccount;
    this.flAccountBitmap = flAccountBitmap;
    this.flAssetTrends = flAssetTrends;
    this.flEmpty = flEmpty;
    this.header = header;
    this.includeNoAsset = includeNoAsset;
    this.ivAnnouncement = ivAnnouncement;
    this.ivEye = ivEye;
    this.llAnnouncement = llAnnouncement;
    this.llMenu = llMenu;
    this.llPage = llPage;
    this.refreshWallet = refreshWallet;
    this.rlvAccount = rlvAccount;
    this.tabLayout = tabLayout;
    this.tvAnnouncement = tvAnnouncement;
    this.tvAsset = tvAsset;
    this.tvAssetTitle = tvAssetTitle;
    this.tvBuy = tvBuy;
    this.tvDeposit = tvDeposit;
    this.tvHistory = tvHistory;
    this.tvSwap = tvSwap;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
    this.vpDca = vpDca;
  }

  /**
   * Returns the root stored at construction; callers such as a fragment's onCreateView hand this
   * view to the framework.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent;
   * attach it yourself later.
   */
  @NonNull
  public static FragmentWalletLiteNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent.addView is called, so parent must be non-null in that
   * case.
   */
  @NonNull
  public static FragmentWalletLiteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, which is what bind needs; a non-null parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_wallet_lite_new, parent, false);
    // Attaching happens here, after inflation, so the returned root is the layout root in both
    // branches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID, and ClassCastException if the root is
   * not a SwipeRefreshLayout; findViewById searches rootView itself and all its descendants.
   */
  @NonNull
  public static FragmentWalletLiteNewBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Each step first stores the ID it is about to look up in id, and breaks out of this labeled
    // block when the lookup returns null. After a break, id therefore still holds the ID that
    // failed, and only a complete run reaches the return inside the block. Lookups run in field
    // order, so if several views are missing, the one earliest in this sequence is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.baseline;
      View baseline = rootView.findViewById(id);
      if (baseline == null) {
        break missingId;
      }

      id = R.id.circleView;
      RoundRateView circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.clAsset;
      ConstraintLayout clAsset = rootView.findViewById(id);
      if (clAsset == null) {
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

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.flAccount;
      FrameLayout flAccount = rootView.findViewById(id);
      if (flAccount == null) {
        break missingId;
      }

      id = R.id.flAccountBitmap;
      FrameLayout flAccountBitmap = rootView.findViewById(id);
      if (flAccountBitmap == null) {
        break missingId;
      }

      id = R.id.flAssetTrends;
      FrameLayout flAssetTrends = rootView.findViewById(id);
      if (flAssetTrends == null) {
        break missingId;
      }

      id = R.id.flEmpty;
      FrameLayout flEmpty = rootView.findViewById(id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.includeNoAsset;
      // Only the included root is checked here; its own children are checked by the nested bind
      // call on the next line.
      View includeNoAsset = rootView.findViewById(id);
      if (includeNoAsset == null) {
        break missingId;
      }
      // This nested bind can throw its own missing-view exception, which propagates out of this
      // method unchanged.
      IncludeLiteWalletNoAssetBinding binding_includeNoAsset = IncludeLiteWalletNoAssetBinding.bind(includeNoAsset);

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

      id = R.id.llMenu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.llPage;
      LinearLayout llPage = rootView.findViewById(id);
      if (llPage == null) {
        break missingId;
      }

      // No null check is needed because rootView is the method's non-null argument; the cast is
      // where a root of the wrong type fails.
      SwipeRefreshLayout refreshWallet = (SwipeRefreshLayout) rootView;

      id = R.id.rlvAccount;
      BetterRecyclerView rlvAccount = rootView.findViewById(id);
      if (rlvAccount == null) {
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

      id = R.id.tvAsset;
      BoldTextView tvAsset = rootView.findViewById(id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tvAssetTitle;
      MediumTextView tvAssetTitle = rootView.findViewById(id);
      if (tvAssetTitle == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      MediumTextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      MediumTextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      MediumTextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvSwap;
      MediumTextView tvSwap = rootView.findViewById(id);
      if (tvSwap == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.vpDca;
      ViewPager2 vpDca = rootView.findViewById(id);
      if (vpDca == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null; rootView is cast
      // again for the root field, giving the same object as refreshWallet.
      return new FragmentWalletLiteNewBinding((SwipeRefreshLayout) rootView, appBarLayout, baseline,
          circleView, clAsset, clTitle, clTop, coordinator, divider1, divider2, flAccount,
          flAccountBitmap, flAssetTrends, flEmpty, header, binding_includeNoAsset, ivAnnouncement,
          ivEye, llAnnouncement, llMenu, llPage, refreshWallet, rlvAccount, tabLayout,
          tvAnnouncement, tvAsset, tvAssetTitle, tvBuy, tvDeposit, tvHistory, tvSwap, tvTitle,
          viewpager, vpDca);
    }
    // Turns the numeric ID into its resource name, for example a missing tvBuy yields a name of
    // the form package:id/tvBuy, so the message identifies the view rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
