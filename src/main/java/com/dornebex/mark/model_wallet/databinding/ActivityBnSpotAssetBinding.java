/*
 * Gives typed access to the nineteen public views of the activity_bn_spot_asset layout, whose root
 * is a SwipeRefreshLayout. Inflation always ends in bind, which searches the tree for eighteen IDs
 * in field order and throws on the first one not found, naming it by resource name. refreshWallet
 * is not looked up: it is the root itself, so refreshWallet and getRoot() return the same object.
 * The layout's IDs and view types must match these fields, or binding fails at runtime.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.widget.ScrollAnnouncementView;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.EyeView;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityBnSpotAssetBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; bind stores this same instance in refreshWallet too.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ScrollAnnouncementView announcementView;

  @NonNull
  public final ConstraintLayout clAsset;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EyeView eyeView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAssetEmpty;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout noRegisterLL;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike the other fields, bind fills this with the root view instead of an ID lookup, so it can
   * never be the missing view that bind reports.
   */
  @NonNull
  public final SwipeRefreshLayout refreshWallet;

  @NonNull
  public final BoldTextView tvAsset;

  @NonNull
  public final MediumTextView tvAssetTitle;

  @NonNull
  public final BoldTextView tvBalanceDeposit;

  @NonNull
  public final MediumTextView tvDeposit;

  @NonNull
  public final MediumTextView tvHistory;

  @NonNull
  public final MediumTextView tvRegister;

  @NonNull
  public final MediumTextView tvSearch;

  @NonNull
  public final MediumTextView tvWithdraw;

  private ActivityBnSpotAssetBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ScrollAnnouncementView announcementView, @NonNull ConstraintLayout clAsset,
      @NonNull ConstraintLayout clTop, @NonNull EyeView eyeView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAssetEmpty, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llParent, @NonNull LinearLayout noRegisterLL,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshWallet,
      @NonNull BoldTextView tvAsset, @NonNull MediumTextView tvAssetTitle,
      @NonNull BoldTextView tvBalanceDeposit, @NonNull MediumTextView tvDeposit,
      @NonNull MediumTextView tvHistory, @NonNull MediumTextView tvRegister,
      @NonNull MediumTextView tvSearch, @NonNull MediumTextView tvWithdraw) {
    this.rootView = rootView;
    this.announcementView = announcementView;
    this.clAsset = clAsset;
    this.clTop = clTop;
    this.eyeView = eyeView;
    this.ivBack = ivBack;
    this.llAssetEmpty = llAssetEmpty;
    this.llMenu = llMenu;
    this.llParent = llParent;
    this.noRegisterLL = noRegisterLL;
    this.recyclerView = recyclerView;
    this.refreshWallet = refreshWallet;
    this.tvAsset = tvAsset;
    this.tvAssetTitle = tvAssetTitle;
    this.tvBalanceDeposit = tvBalanceDeposit;
    this.tvDeposit = tvDeposit;
    this.tvHistory = tvHistory;
    this.tvRegister = tvRegister;
    this.tvSearch = tvSearch;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBnSpotAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that has no container layout params; the caller attaches
    // getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBnSpotAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; attaching is done separately
    // below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_bn_spot_asset, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBnSpotAssetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. For example, if tvDeposit is absent, every
    // lookup through tvBalanceDeposit succeeds, id becomes R.id.tvDeposit, the null check breaks
    // out, and the exception names tvDeposit.
    missingId: {
      id = R.id.announcementView;
      ScrollAnnouncementView announcementView = rootView.findViewById(id);
      if (announcementView == null) {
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

      id = R.id.eyeView;
      EyeView eyeView = rootView.findViewById(id);
      if (eyeView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llAssetEmpty;
      LinearLayout llAssetEmpty = rootView.findViewById(id);
      if (llAssetEmpty == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SwipeRefreshLayout refreshWallet = (SwipeRefreshLayout) rootView;

      // If the root is not a SwipeRefreshLayout, the cast just above fails with ClassCastException
      // before these remaining lookups run.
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

      id = R.id.tvBalanceDeposit;
      BoldTextView tvBalanceDeposit = rootView.findViewById(id);
      if (tvBalanceDeposit == null) {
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

      id = R.id.tvRegister;
      MediumTextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      MediumTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      MediumTextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Casting rootView again gives the same object already held in refreshWallet, so rootView
      // and refreshWallet are set to one instance.
      return new ActivityBnSpotAssetBinding((SwipeRefreshLayout) rootView, announcementView,
          clAsset, clTop, eyeView, ivBack, llAssetEmpty, llMenu, llParent, noRegisterLL,
          recyclerView, refreshWallet, tvAsset, tvAssetTitle, tvBalanceDeposit, tvDeposit, tvHistory,
          tvRegister, tvSearch, tvWithdraw);
    }
    // Resolves the last ID tried into its resource name for the message; this runs only when a
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
