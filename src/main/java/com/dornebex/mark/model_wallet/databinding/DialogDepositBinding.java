/*
 * Binds the dialog_deposit layout, whose root is a LinearLayout containing a SelectChainView,
 * several ImageView and layout containers, and several styled text views. inflate builds the tree
 * and hands its root to bind. bind finds nineteen views by id in a fixed order and throws on the
 * first absent one, naming its resource. Otherwise every public field holds a non-null view.
 * Callers read these fields directly, and getRoot returns the root to display.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.model_wallet.widget.SelectChainView;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogDepositBinding implements ViewBinding {
  /**
   * The layout root exactly as passed to bind; all other fields were found by searching within it,
   * and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView addTitleTv;

  @NonNull
  public final ConstraintLayout addrLl;

  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final ImageView copyTagIv;

  @NonNull
  public final ImageView ivDepositLogo;

  @NonNull
  public final ImageView ivDepositQrcode;

  @NonNull
  public final LinearLayout llDepositClose;

  @NonNull
  public final RelativeLayout memoRl;

  @NonNull
  public final RelativeLayout qrRL;

  /**
   * Typed as this module's SelectChainView, so bind's cast throws ClassCastException if the layout
   * puts a different view class under scv_deposit_dialog.
   */
  @NonNull
  public final SelectChainView scvDepositDialog;

  @NonNull
  public final ImageView seeallIv;

  @NonNull
  public final MediumTextView seeallTv;

  @NonNull
  public final MediumTextView stopTv;

  @NonNull
  public final MediumTextView tagTitleTv;

  @NonNull
  public final MediumTextView tvDepositAddress;

  @NonNull
  public final BoldTextView tvDepositCopy;

  @NonNull
  public final RegularTextView tvDepositDescribe;

  @NonNull
  public final BoldTextView tvDepositTitle;

  @NonNull
  public final MediumTextView tvMemo;

  /**
   * Private; reached only from bind after all nineteen lookups succeed, so callers never need to
   * null-check these fields.
   */
  private DialogDepositBinding(@NonNull LinearLayout rootView, @NonNull MediumTextView addTitleTv,
      @NonNull ConstraintLayout addrLl, @NonNull ImageView copyIv, @NonNull ImageView copyTagIv,
      @NonNull ImageView ivDepositLogo, @NonNull ImageView ivDepositQrcode,
      @NonNull LinearLayout llDepositClose, @NonNull RelativeLayout memoRl,
      @NonNull RelativeLayout qrRL, @NonNull SelectChainView scvDepositDialog,
      @NonNull ImageView seeallIv, @NonNull MediumTextView seeallTv, @NonNull MediumTextView stopTv,
      @NonNull MediumTextView tagTitleTv, @NonNull MediumTextView tvDepositAddress,
      @NonNull BoldTextView tvDepositCopy, @NonNull RegularTextView tvDepositDescribe,
      @NonNull BoldTextView tvDepositTitle, @NonNull MediumTextView tvMemo) {
    this.rootView = rootView;
    this.addTitleTv = addTitleTv;
    this.addrLl = addrLl;
    this.copyIv = copyIv;
    this.copyTagIv = copyTagIv;
    this.ivDepositLogo = ivDepositLogo;
    this.ivDepositQrcode = ivDepositQrcode;
    this.llDepositClose = llDepositClose;
    this.memoRl = memoRl;
    this.qrRL = qrRL;
    this.scvDepositDialog = scvDepositDialog;
    this.seeallIv = seeallIv;
    this.seeallTv = seeallTv;
    this.stopTv = stopTv;
    this.tagTitleTv = tagTitleTv;
    this.tvDepositAddress = tvDepositAddress;
    this.tvDepositCopy = tvDepositCopy;
    this.tvDepositDescribe = tvDepositDescribe;
    this.tvDepositTitle = tvDepositTitle;
    this.tvMemo = tvMemo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent and no attaching. The root keeps no
    // container layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false in every case, so the returned view is the layout root
    // that bind expects. The parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_deposit, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepositBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in id.
    int id;
    // Each step assigns id before its lookup, so a break leaves id pointing at the first missing
    // view in this order. Views after it are never searched.
    missingId: {
      id = R.id.add_title_tv;
      MediumTextView addTitleTv = (MediumTextView) rootView.findViewById(id);
      if (addTitleTv == null) {
        break missingId;
      }

      id = R.id.addr_ll;
      ConstraintLayout addrLl = (ConstraintLayout) rootView.findViewById(id);
      if (addrLl == null) {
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

      id = R.id.iv_deposit_logo;
      ImageView ivDepositLogo = (ImageView) rootView.findViewById(id);
      if (ivDepositLogo == null) {
        break missingId;
      }

      id = R.id.iv_deposit_qrcode;
      ImageView ivDepositQrcode = (ImageView) rootView.findViewById(id);
      if (ivDepositQrcode == null) {
        break missingId;
      }

      id = R.id.ll_deposit_close;
      LinearLayout llDepositClose = (LinearLayout) rootView.findViewById(id);
      if (llDepositClose == null) {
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

      id = R.id.scv_deposit_dialog;
      // A view found under this id that is not a SelectChainView fails with ClassCastException
      // instead of the missing-view exception below.
      SelectChainView scvDepositDialog = (SelectChainView) rootView.findViewById(id);
      if (scvDepositDialog == null) {
        break missingId;
      }

      id = R.id.seeall_iv;
      ImageView seeallIv = (ImageView) rootView.findViewById(id);
      if (seeallIv == null) {
        break missingId;
      }

      id = R.id.seeall_tv;
      MediumTextView seeallTv = (MediumTextView) rootView.findViewById(id);
      if (seeallTv == null) {
        break missingId;
      }

      id = R.id.stop_tv;
      MediumTextView stopTv = (MediumTextView) rootView.findViewById(id);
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

      id = R.id.tv_deposit_copy;
      BoldTextView tvDepositCopy = (BoldTextView) rootView.findViewById(id);
      if (tvDepositCopy == null) {
        break missingId;
      }

      id = R.id.tv_deposit_describe;
      RegularTextView tvDepositDescribe = (RegularTextView) rootView.findViewById(id);
      if (tvDepositDescribe == null) {
        break missingId;
      }

      id = R.id.tv_deposit_title;
      BoldTextView tvDepositTitle = (BoldTextView) rootView.findViewById(id);
      if (tvDepositTitle == null) {
        break missingId;
      }

      id = R.id.tv_memo;
      MediumTextView tvMemo = (MediumTextView) rootView.findViewById(id);
      if (tvMemo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nineteen views are found. A root of
      // another class throws ClassCastException here rather than earlier.
      return new DialogDepositBinding((LinearLayout) rootView, addTitleTv, addrLl, copyIv, copyTagIv,
          ivDepositLogo, ivDepositQrcode, llDepositClose, memoRl, qrRL, scvDepositDialog, seeallIv,
          seeallTv, stopTv, tagTitleTv, tvDepositAddress, tvDepositCopy, tvDepositDescribe,
          tvDepositTitle, tvMemo);
    }
    // Reached only by a break from the block, so id holds one of the nineteen looked-up ids. For
    // example, if tv_memo alone is absent, every earlier check passes and the message ends with
    // id/tv_memo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
