/*
 * Binds the views of the activity_bn_asset layout, whose root is a SwipeRefreshLayout, to nineteen
 * public fields. Eighteen of them are looked up by ID. refreshWallet is the root itself, reached
 * through a cast. Both inflate overloads pass the inflated root to bind. bind checks each lookup
 * in a fixed order and throws on the first missing one, so a returned binding has every field set.
 * getRoot and refreshWallet return the same object.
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

public final class ActivityBnAssetBinding implements ViewBinding {
  /**
   * This view and the refreshWallet field below are the same object, because bind fills both from
   * the one root view.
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
   * Unlike the other fields, this one is not found by ID. It is the root cast to
   * SwipeRefreshLayout, so it can never be reported as missing.
   */
  @NonNull
  public final SwipeRefreshLayout refreshWallet;

  @NonNull
  public final MediumTextView tvAsset;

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

  private ActivityBnAssetBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ScrollAnnouncementView announcementView, @NonNull ConstraintLayout clAsset,
      @NonNull ConstraintLayout clTop, @NonNull EyeView eyeView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAssetEmpty, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llParent, @NonNull LinearLayout noRegisterLL,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshWallet,
      @NonNull MediumTextView tvAsset, @NonNull MediumTextView tvAssetTitle,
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
  public static ActivityBnAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root's layout_ attributes therefore have no parent to produce
    // LayoutParams from, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBnAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting LayoutParams for the root. attachToParent
    // is handled by hand just below instead of by the inflater.
    View root = inflater.inflate(R.layout.activity_bn_asset, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBnAssetBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block and is reported below.
    int id;
    missingId: {
      // The order of these steps decides which ID is named on failure. For example, if llMenu and
      // tvSearch are both absent, only llMenu appears in the message.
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

      // This step uses a cast in place of a lookup and leaves id unchanged. A root that is not a
      // SwipeRefreshLayout throws ClassCastException here, before tvAsset and the later views are
      // even checked.
      SwipeRefreshLayout refreshWallet = (SwipeRefreshLayout) rootView;

      id = R.id.tvAsset;
      MediumTextView tvAsset = rootView.findViewById(id);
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

      // The root is cast again for the rootView field. It had to pass the same cast above, so both
      // fields end up referring to the one object.
      return new ActivityBnAssetBinding((SwipeRefreshLayout) rootView, announcementView, clAsset,
          clTop, eyeView, ivBack, llAssetEmpty, llMenu, llParent, noRegisterLL, recyclerView,
          refreshWallet, tvAsset, tvAssetTitle, tvBalanceDeposit, tvDeposit, tvHistory, tvRegister,
          tvSearch, tvWithdraw);
    }
    // id holds the ID of the failed lookup. getResourceName maps it to a package:type/entry string
    // for the message, so a missing tvWithdraw is reported by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
