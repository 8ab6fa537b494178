/*
 * Turns the fragment_wallet_blockchain layout into one object with a typed final field for each
 * required child view, so callers never look views up themselves. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required id in a fixed order and builds
 * the instance only if every one is found. Otherwise it throws an exception that names the first
 * id it could not find. The root must be a SwipeRefreshLayout, and that one object is returned by
 * getRoot and also published as refreshWallet.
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

public final class FragmentWalletBlockchainBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind passes the same cast root for this field and
   * for refreshWallet, so the two always refer to one object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout flChainBitmap;

  /**
   * Declared as a plain View, so the lookup accepts whatever widget type carries the header id,
   * and callers must cast it to use any subtype methods.
   */
  @NonNull
  public final View header;

  @NonNull
  public final ImageView ivAnnouncement;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LinearLayout llAnnouncement;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llParent;

  /**
   * Not found by id but filled with the root view itself, so swipe-refresh calls on this field act
   * on the whole layout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshWallet;

  @NonNull
  public final BetterRecyclerView rlvChain;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final RegularTextView tvAnnouncement;

  @NonNull
  public final MediumTextView tvChainAddress;

  @NonNull
  public final BoldTextView tvChainName;

  @NonNull
  public final MediumTextView tvConnect;

  @NonNull
  public final RegularTextView tvEmpty;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final BoldTextView tvTotalAsset;

  @NonNull
  public final NoScrollViewPager viewpager;

  private FragmentWalletBlockchainBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clTop, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout flChainBitmap,
      @NonNull View header, @NonNull ImageView ivAnnouncement, @NonNull ImageView ivEye,
      @NonNull LinearLayout llAnnouncement, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llParent, @NonNull SwipeRefreshLayout refreshWallet,
      @NonNull BetterRecyclerView rlvChain, @NonNull SmartTabLayout tabLayout,
      @NonNull RegularTextView tvAnnouncement, @NonNull MediumTextView tvChainAddress,
      @NonNull BoldTextView tvChainName, @NonNull MediumTextView tvConnect,
      @NonNull RegularTextView tvEmpty, @NonNull BoldTextView tvTitle,
      @NonNull BoldTextView tvTotalAsset, @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clTitle = clTitle;
    this.clTop = clTop;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinator = coordinator;
    this.flChainBitmap = flChainBitmap;
    this.header = header;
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
    this.tvTitle = tvTitle;
    this.tvTotalAsset = tvTotalAsset;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBlockchainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is detached and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBlockchainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's LayoutParams for that container,
    // but attaching is forced off so inflate returns the layout root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_wallet_blockchain, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, so callers asking
      // to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBlockchainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; the block otherwise ends only in the return, so the code after it runs only on a
    // miss.
    missingId: {
      id = R.id.appBarLayout;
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

      id = R.id.flChainBitmap;
      FrameLayout flChainBitmap = rootView.findViewById(id);
      if (flChainBitmap == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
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

      // The root is taken directly rather than searched for; the cast throws ClassCastException if
      // the layout root is not a SwipeRefreshLayout, and that happens before rlvChain and the
      // later lookups run.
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

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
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

      // The root is cast again for the private rootView field, so getRoot and refreshWallet return
      // the same instance.
      return new FragmentWalletBlockchainBinding((SwipeRefreshLayout) rootView, appBarLayout,
          clTitle, clTop, collapsingToolbarLayout, coordinator,
          flChainBitmap, header, ivAnnouncement, ivEye, llAnnouncement, llEmpty, llParent,
          refreshWallet, rlvChain, tabLayout, tvAnnouncement, tvChainAddress, tvChainName,
          tvConnect, tvEmpty, tvTitle, tvTotalAsset, viewpager);
    }
    // For example, if tvConnect is absent, every earlier lookup succeeds and id holds
    // R.id.tvConnect, so the name comes back in package:id/tvConnect form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because lookups after it never run; when several
    // ids are absent, fixing one can bring up the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
