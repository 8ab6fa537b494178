/*
 * Binds the asset screen layout, whose root is a SwipeRefreshLayout, to nineteen typed public
 * fields. inflate builds R.layout.activity_ok_asset and delegates to bind. bind looks up eighteen
 * views by id, takes the refresh layout directly from the root, and passes everything to the
 * private constructor. As a result, refreshWallet and getRoot hold the same object. A missing id
 * stops bind at the first absent view and throws with that view's resource name.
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

public final class ActivityOkAssetBinding implements ViewBinding {
  /**
   * The same object that refreshWallet holds, because bind passes the root view for both
   * constructor arguments.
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
   * Not found by id: bind casts the root view into this field, so it is always identical to
   * getRoot().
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

  /**
   * Private, so every instance comes from bind with all arguments already checked or cast.
   */
  private ActivityOkAssetBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static ActivityOkAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOkAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attachToRoot so the inflater returns the SwipeRefreshLayout root itself,
    // not the parent. That root is what bind casts and searches.
    View root = inflater.inflate(R.layout.activity_ok_asset, parent, false);
    // Attaching needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOkAssetBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the code after the labelled block can name
    // whichever view was missing.
    int id;
    // Each lookup sets id, searches the root and its descendants, and breaks out on a null result.
    // With two views missing, only the earlier one in this order is reported.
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

      // The refresh layout is the root view itself, so it is cast rather than searched for and can
      // never take the missing-id branch. A root of another class throws ClassCastException here,
      // before the remaining text views are looked up.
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

      // Reached only after all eighteen id lookups succeed. The root is cast again for the
      // rootView argument, so the same instance fills both rootView and refreshWallet.
      return new ActivityOkAssetBinding((SwipeRefreshLayout) rootView, announcementView, clAsset,
          clTop, eyeView, ivBack, llAssetEmpty, llMenu, llParent, noRegisterLL, recyclerView,
          refreshWallet, tvAsset, tvAssetTitle, tvBalanceDeposit, tvDeposit, tvHistory, tvRegister,
          tvSearch, tvWithdraw);
    }
    // Converts the id left by the failed lookup into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of both inflate overloads as well, so a mismatched layout fails
    // at inflation rather than when a field is later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
