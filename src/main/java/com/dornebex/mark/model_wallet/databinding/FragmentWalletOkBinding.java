/*
 * Binds the views of the fragment_wallet_ok layout to typed, final fields so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or call bind directly on a view tree that is already inflated.
 * bind looks up every child by id under the given root. Only when all of them are present does it
 * hand them to the private constructor, so a built instance never holds a null view. The layout
 * root must be a SwipeRefreshLayout, and that one object is both getRoot() and refreshWallet.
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

public final class FragmentWalletOkBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind stores this same object in refreshWallet as well.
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
   * Not looked up by id: bind casts the root view itself into this field, so it is the same
   * instance that getRoot returns.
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
   * Private, so instances come only from bind, which has already checked every view argument for
   * null; the constructor only stores references.
   */
  private FragmentWalletOkBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View baseline, @NonNull RoundRateView circleView,
      @NonNull ConstraintLayout clAsset, @NonNull ConstraintLayout clTop,
      @NonNull CoordinatorLayout coordinator, @NonNull View divider1, @NonNull View divider2,
      @NonNull FrameLayout flAccount, @NonNull FrameLayout flSearch, @NonNull ImageView ivAnnouncement,
      @NonNull ImageView ivEye, @NonNull LinearLayout llAnnouncement, @NonNull LinearLayout llMenu,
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
   * Returns the SwipeRefreshLayout passed to the constructor, the view that a host places on
   * screen.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a container and
   * stays unattached.
   */
  @NonNull
  public static FragmentWalletOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params that fit it. Attachment is
    // always false here and is done by hand below, so the returned view is always the layout's own
    // root and never the parent.
    View root = inflater.inflate(R.layout.fragment_wallet_ok, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and a NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first does not change the lookups, since bind searches only under root.
    return bind(root);
  }

  /**
   * Resolves each view with findViewById, which searches the root and its descendants, in the
   * order the fields are declared. Example: if the layout had every view but tvBuy, the lookups
   * pass through tvAssetTitle, then id is set to R.id.tvBuy. findViewById returns null, and the
   * break leaves id pointing at tvBuy for the error message.
   */
  @NonNull
  public static FragmentWalletOkBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Labelled block: any break jumps straight past the return below to the error code, with id
    // still holding the id that failed.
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

      // This cast runs after the noRegisterLL check. If the root is not a SwipeRefreshLayout, it
      // fails here with a ClassCastException instead of the missing-view message, and no later
      // view is looked up.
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

      // Reached only when every lookup above found a view; the root is cast again for the rootView
      // field, giving the same object as refreshWallet.
      return new FragmentWalletOkBinding((SwipeRefreshLayout) rootView, appBarLayout, baseline,
          circleView, clAsset, clTop, coordinator, divider1, divider2, flAccount, flSearch,
          ivAnnouncement, ivEye, llAnnouncement, llMenu, llParent, noRegisterLL, refreshWallet,
          rlvAccount, tabLayout, toRegiserTV, tvAnnouncement, tvAsset, tvAssetTitle, tvBuy,
          tvDeposit, tvHistory, tvSwap, viewpager, vpDca);
    }
    // getResourceName turns the numeric id into its full resource name (package:type/entry), so
    // the message names the missing view; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, which keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
