/*
 * Holds typed references to the views of the fragment_wallet_binance layout, so callers reach them
 * as fields instead of repeated lookups. Callers either use one of the two inflate methods, which
 * both end in bind, or call bind on a view that is already inflated. bind resolves each required
 * id under the root, and it calls the private constructor only when all of them are found, so a
 * built instance never has a null field. The root must be a SwipeRefreshLayout, and getRoot
 * returns that same object.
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

public final class FragmentWalletBinanceBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; bind passes in the view it was given after casting it, so
   * this is exactly the view bind received.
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
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivAnnouncement;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LinearLayout llAnnouncement;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout noRegisterLL;

  /**
   * Points at the same object as rootView, because bind assigns the cast root here instead of
   * searching for an id; the two fields are interchangeable.
   */
  @NonNull
  public final SwipeRefreshLayout refreshWallet;

  @NonNull
  public final BetterRecyclerView rlvAccount;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final MediumTextView toRegiserTV;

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
  public final NoScrollViewPager viewpager;

  @NonNull
  public final ViewPager2 vpDca;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores the references.
   */
  private FragmentWalletBinanceBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View baseline,
      @NonNull RoundRateView circleView, @NonNull ConstraintLayout clAsset,
      @NonNull ConstraintLayout clTop, @NonNull CoordinatorLayout coordinator,
      @NonNull View divider1, @NonNull View divider2, @NonNull FrameLayout flAccount,
      @NonNull FrameLayout flSearch, @NonNull ImageView ivAnnouncement, @NonNull ImageView ivEye,
      @NonNull LinearLayout llAnnouncement, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llParent, @NonNull LinearLayout noRegisterLL,
      @NonNull SwipeRefreshLayout refreshWallet, @NonNull BetterRecyclerView rlvAccount,
      @NonNull SmartTabLayout tabLayout, @NonNull MediumTextView toRegiserTV,
      @NonNull RegularTextView tvAnnouncement, @NonNull BoldTextView tvAsset,
      @NonNull MediumTextView tvAssetTitle, @NonNull MediumTextView tvBuy,
      @NonNull MediumTextView tvDeposit, @NonNull MediumTextView tvHistory,
      @NonNull MediumTextView tvSwap, @NonNull NoScrollViewPager viewpager,
      @NonNull ViewPager2 vpDca) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.baseline = baseline;
    this.circleView = circleView;
    this.clAsset = clAsset;
    this.clTop = clTop;
    this.coordinator = coordinator;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.flAccount = flAccount;
    this.flSearch = flSearch;
    this.ivAnnouncement = ivAnnouncement;
    this.ivEye = ivEye;
    this.llAnnouncement = llAnnouncement;
    this.llMenu = llMenu;
    this.llParent = llParent;
    this.noRegisterLL = noRegisterLL;
    this.refreshWallet = refreshWallet;
    this.rlvAccount = rlvAccount;
    this.tabLayout = tabLayout;
    this.toRegiserTV = toRegiserTV;
    this.tvAnnouncement = tvAnnouncement;
    this.tvAsset = tvAsset;
    this.tvAssetTitle = tvAssetTitle;
    this.tvBuy = tvBuy;
    this.tvDeposit = tvDeposit;
    this.tvHistory = tvHistory;
    this.tvSwap = tvSwap;
    this.viewpager = viewpager;
    this.vpDca = vpDca;
  }

  /**
   * Returns the SwipeRefreshLayout stored at construction, with its concrete type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentWalletBinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so it returns the layout's own root rather than
    // the parent. The parent is still passed so that the root's layout params are built for that
    // container.
    View root = inflater.inflate(R.layout.fragment_wallet_binance, parent, false);
    // Attaching is done here by hand after inflating; if attachToParent is true and parent is
    // null, addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then resolves the children of the root that was just inflated.
    return bind(root);
  }

  /**
   * Works on a view that already holds this layout, whether it was inflated here or elsewhere;
   * bind does not inflate anything itself.
   */
  @NonNull
  public static FragmentWalletBinanceBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in an exception naming its id.
    int id;
    // id always holds the last id looked up, so when a break leaves this labeled block, the code
    // after it knows which view was missing. Example: if both clAsset and tvSwap are absent, the
    // lookups stop at clAsset, the message names clAsset, and tvSwap is never searched for.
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

      id = R.id.flSearch;
      FrameLayout flSearch = rootView.findViewById(id);
      if (flSearch == null) {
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

      id = R.id.llMenu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.noRegisterLL;
      LinearLayout noRegisterLL = rootView.findViewById(id);
      if (noRegisterLL == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast rather than searched for. If the root
      // has another type, a ClassCastException is thrown here, before the remaining lookups run.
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

      id = R.id.toRegiserTV;
      MediumTextView toRegiserTV = rootView.findViewById(id);
      if (toRegiserTV == null) {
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

      // Reached only when every lookup succeeded. rootView is cast again for the root field, so
      // rootView and refreshWallet end up as one object.
      return new FragmentWalletBinanceBinding((SwipeRefreshLayout) rootView, appBarLayout, baseline,
          circleView, clAsset, clTop, coordinator, divider1, divider2, flAccount, flSearch,
          ivAnnouncement, ivEye, llAnnouncement, llMenu, llParent, noRegisterLL, refreshWallet,
          rlvAccount, tabLayout, toRegiserTV, tvAnnouncement, tvAsset, tvAssetTitle, tvBuy,
          tvDeposit, tvHistory, tvSwap, viewpager, vpDca);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the
    // exception text is readable. The label and this local variable can share the name missingId
    // because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
