/*
 * Binds the deposit layout, giving callers final references to twenty child views of mixed types
 * under a RelativeLayout root. The children are text views, image views, layouts and one plain
 * View. The inflate overloads build the layout and pass its root to bind. bind looks up each child
 * by id in a fixed order and stops at the first absent one, throwing a NullPointerException that
 * names it. Only when every lookup succeeds does the private constructor receive all twenty views,
 * so no field of a returned binding is null.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class FragmentDepositBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot; it is the same RelativeLayout instance that bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumTextView addTitleTv;

  @NonNull
  public final ConstraintLayout addrLl;

  @NonNull
  public final ImageView chainIV;

  @NonNull
  public final RelativeLayout chainRl;

  @NonNull
  public final MediumTextView chainTV;

  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final ImageView copyTagIv;

  @NonNull
  public final MediumTextView depositNetTV;

  @NonNull
  public final BoldTextView depositTV;

  @NonNull
  public final ImageView ivDepositQrcode;

  /**
   * Declared as a plain View, so a view of any type in the layout with this id fills it.
   */
  @NonNull
  public final View loadingV;

  @NonNull
  public final RelativeLayout memoRl;

  @NonNull
  public final RelativeLayout qrRL;

  @NonNull
  public final BoldTextView selectDepositnetTipTV;

  @NonNull
  public final RegularTextView stopTv;

  @NonNull
  public final MediumTextView tagTitleTv;

  @NonNull
  public final MediumTextView tvDepositAddress;

  @NonNull
  public final RegularTextView tvDepositDescribe;

  @NonNull
  public final BoldTextView tvDepositSaveQrcode;

  @NonNull
  public final MediumTextView tvMemo;

  /**
   * Parameters follow the same order as the fields and the lookups in bind. Several share a type,
   * such as the MediumTextView and ImageView groups, so swapping two of them would still compile
   * but bind the wrong views. Argument order must match exactly.
   */
  private FragmentDepositBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumTextView addTitleTv, @NonNull ConstraintLayout addrLl,
      @NonNull ImageView chainIV, @NonNull RelativeLayout chainRl, @NonNull MediumTextView chainTV,
      @NonNull ImageView copyIv, @NonNull ImageView copyTagIv,
      @NonNull MediumTextView depositNetTV, @NonNull BoldTextView depositTV,
      @NonNull ImageView ivDepositQrcode, @NonNull View loadingV, @NonNull RelativeLayout memoRl,
      @NonNull RelativeLayout qrRL, @NonNull BoldTextView selectDepositnetTipTV,
      @NonNull RegularTextView stopTv, @NonNull MediumTextView tagTitleTv,
      @NonNull MediumTextView tvDepositAddress, @NonNull RegularTextView tvDepositDescribe,
      @NonNull BoldTextView tvDepositSaveQrcode, @NonNull MediumTextView tvMemo) {
    this.rootView = rootView;
    this.addTitleTv = addTitleTv;
    this.addrLl = addrLl;
    this.chainIV = chainIV;
    this.chainRl = chainRl;
    this.chainTV = chainTV;
    this.copyIv = copyIv;
    this.copyTagIv = copyTagIv;
    this.depositNetTV = depositNetTV;
    this.depositTV = depositTV;
    this.ivDepositQrcode = ivDepositQrcode;
    this.loadingV = loadingV;
    this.memoRl = memoRl;
    this.qrRL = qrRL;
    this.selectDepositnetTipTV = selectDepositnetTipTV;
    this.stopTv = stopTv;
    this.tagTitleTv = tagTitleTv;
    this.tvDepositAddress = tvDepositAddress;
    this.tvDepositDescribe = tvDepositDescribe;
    this.tvDepositSaveQrcode = tvDepositSaveQrcode;
    this.tvMemo = tvMemo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view, though a given parent still supplies
    // layout parameters. attachToParent true requires a non-null parent for addView below.
    View root = inflater.inflate(R.layout.fragment_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in field order and the block exits at the first failure. If both add_title_tv
      // and tv_memo were absent, only add_title_tv would be reported.
      id = R.id.add_title_tv;
      MediumTextView addTitleTv = (MediumTextView) rootView.findViewById(id);
      if (addTitleTv == null) {
        break missingId;
      }

      id = R.id.addr_ll;
      // Each cast like this assumes the layout declares the matching widget type for that id; a
      // mismatch throws ClassCastException instead of a missing-view error.
      ConstraintLayout addrLl = (ConstraintLayout) rootView.findViewById(id);
      if (addrLl == null) {
        break missingId;
      }

      id = R.id.chainIV;
      ImageView chainIV = (ImageView) rootView.findViewById(id);
      if (chainIV == null) {
        break missingId;
      }

      id = R.id.chainRl;
      RelativeLayout chainRl = (RelativeLayout) rootView.findViewById(id);
      if (chainRl == null) {
        break missingId;
      }

      id = R.id.chainTV;
      MediumTextView chainTV = (MediumTextView) rootView.findViewById(id);
      if (chainTV == null) {
        break missingId;
      }

      id = R.id.copy_iv;
      ImageView copyIv = (ImageView) rootView.findViewById(id);
      if (copyIv == null) {
        break missingId;
      }

      id = R.id.copy_tag_iv;
      ImageView copyTagIv = (ImageView) rootView.findViewById(id);
      if (copyTagIv == null) {
        break missingId;
      }

      id = R.id.depositNetTV;
      MediumTextView depositNetTV = (MediumTextView) rootView.findViewById(id);
      if (depositNetTV == null) {
        break missingId;
      }

      id = R.id.depositTV;
      BoldTextView depositTV = (BoldTextView) rootView.findViewById(id);
      if (depositTV == null) {
        break missingId;
      }

      id = R.id.iv_deposit_qrcode;
      ImageView ivDepositQrcode = (ImageView) rootView.findViewById(id);
      if (ivDepositQrcode == null) {
        break missingId;
      }

      id = R.id.loading_v;
      // Unlike the other lookups this one has no cast, so it cannot throw ClassCastException
      // whatever widget type the layout gives this id.
      View loadingV = rootView.findViewById(id);
      if (loadingV == null) {
        break missingId;
      }

      id = R.id.memo_rl;
      RelativeLayout memoRl = (RelativeLayout) rootView.findViewById(id);
      if (memoRl == null) {
        break missingId;
      }

      id = R.id.qrRL;
      RelativeLayout qrRL = (RelativeLayout) rootView.findViewById(id);
      if (qrRL == null) {
        break missingId;
      }

      id = R.id.selectDepositnetTipTV;
      BoldTextView selectDepositnetTipTV = (BoldTextView) rootView.findViewById(id);
      if (selectDepositnetTipTV == null) {
        break missingId;
      }

      id = R.id.stop_tv;
      RegularTextView stopTv = (RegularTextView) rootView.findViewById(id);
      if (stopTv == null) {
        break missingId;
      }

      id = R.id.tag_title_tv;
      MediumTextView tagTitleTv = (MediumTextView) rootView.findViewById(id);
      if (tagTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_deposit_address;
      MediumTextView tvDepositAddress = (MediumTextView) rootView.findViewById(id);
      if (tvDepositAddress == null) {
        break missingId;
      }

      id = R.id.tv_deposit_describe;
      RegularTextView tvDepositDescribe = (RegularTextView) rootView.findViewById(id);
      if (tvDepositDescribe == null) {
        break missingId;
      }

      id = R.id.tv_deposit_save_qrcode;
      BoldTextView tvDepositSaveQrcode = (BoldTextView) rootView.findViewById(id);
      if (tvDepositSaveQrcode == null) {
        break missingId;
      }

      id = R.id.tv_memo;
      MediumTextView tvMemo = (MediumTextView) rootView.findViewById(id);
      if (tvMemo == null) {
        break missingId;
      }

      // All twenty lookups have passed at this point. The root cast to RelativeLayout is the one
      // way left for this return to fail, with a ClassCastException.
      return new FragmentDepositBinding((RelativeLayout) rootView, addTitleTv, addrLl, chainIV,
          chainRl, chainTV, copyIv, copyTagIv, depositNetTV, depositTV, ivDepositQrcode, loadingV,
          memoRl, qrRL, selectDepositnetTipTV, stopTv, tagTitleTv, tvDepositAddress, tvDepositDescribe, tvDepositSaveQrcode,
          tvMemo);
    }
    // Runs only after a break, using the id of the lookup that returned null. The resource name
    // makes the message identify that view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
