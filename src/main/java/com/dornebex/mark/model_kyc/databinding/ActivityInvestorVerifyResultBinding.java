/*
 * Binds the views of the activity_investor_verify_result layout to typed final fields, so callers
 * can reach them without repeated lookups. Each inflate overload builds the view tree and hands
 * its root to bind. bind looks up every listed child by its R.id and stops at the first one that
 * is absent; otherwise it passes them all to the private constructor. Instances can come only from
 * bind, so each public field has been checked to be non-null when the binding is created, and
 * getRoot returns the same root that bind received.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.MediumTextView;
import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Holds one reference per required child view plus the root, and no other state; each field is
 * assigned once, in the constructor.
 */
public final class ActivityInvestorVerifyResultBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These fields are public and final, so callers can work with the views directly but can never
   * replace a reference after binding.
   */
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStatusNotice;

  @NonNull
  public final LinearLayout llBankInfo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCryptoInfo;

  @NonNull
  public final LinearLayout llIncomeInfo;

  @NonNull
  public final LinearLayout llOtherInfo;

  @NonNull
  public final RelativeLayout rlTotalAssets;

  @NonNull
  public final RelativeLayout rlVerifyType;

  @NonNull
  public final RecyclerView rlvBank;

  @NonNull
  public final RecyclerView rlvCrypto;

  @NonNull
  public final RecyclerView rlvIncome;

  @NonNull
  public final RecyclerView rlvOther;

  @NonNull
  public final BoldTextView tvBankAsset;

  @NonNull
  public final MediumTextView tvBankAssetTitle;

  @NonNull
  public final BoldTextView tvCryptoAsset;

  @NonNull
  public final MediumTextView tvCryptoAssetTitle;

  @NonNull
  public final BoldTextView tvResubmit;

  @NonNull
  public final MediumTextView tvStatus;

  @NonNull
  public final MediumTextView tvStatusDesc;

  @NonNull
  public final BoldTextView tvTotalAssets;

  @NonNull
  public final MediumTextView tvTotalAssetsStatus;

  @NonNull
  public final MediumTextView tvTotalAssetsTitle;

  @NonNull
  public final RegularTextView tvVerifyType;

  @NonNull
  public final RegularTextView tvVerifyTypeContent;

  @NonNull
  public final MediumTextView tvVerifyTypeTitle;

  /**
   * The constructor is private so that only bind creates instances, after it has rejected nulls;
   * the constructor itself checks nothing and only stores its arguments.
   */
  private ActivityInvestorVerifyResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStatus, @NonNull ImageView ivStatusNotice,
      @NonNull LinearLayout llBankInfo, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llCryptoInfo, @NonNull LinearLayout llIncomeInfo,
      @NonNull LinearLayout llOtherInfo, @NonNull RelativeLayout rlTotalAssets,
      @NonNull RelativeLayout rlVerifyType, @NonNull RecyclerView rlvBank,
      @NonNull RecyclerView rlvCrypto, @NonNull RecyclerView rlvIncome,
      @NonNull RecyclerView rlvOther, @NonNull BoldTextView tvBankAsset,
      @NonNull MediumTextView tvBankAssetTitle, @NonNull BoldTextView tvCryptoAsset,
      @NonNull MediumTextView tvCryptoAssetTitle, @NonNull BoldTextView tvResubmit,
      @NonNull MediumTextView tvStatus, @NonNull MediumTextView tvStatusDesc,
      @NonNull BoldTextView tvTotalAssets, @NonNull MediumTextView tvTotalAssetsStatus,
      @NonNull MediumTextView tvTotalAssetsTitle, @NonNull RegularTextView tvVerifyType,
      @NonNull RegularTextView tvVerifyTypeContent, @NonNull MediumTextView tvVerifyTypeTitle) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ivStatusNotice = ivStatusNotice;
    this.llBankInfo = llBankInfo;
    this.llContent = llContent;
    this.llCryptoInfo = llCryptoInfo;
    this.llIncomeInfo = llIncomeInfo;
    this.llOtherInfo = llOtherInfo;
    this.rlTotalAssets = rlTotalAssets;
    this.rlVerifyType = rlVerifyType;
    this.rlvBank = rlvBank;
    this.rlvCrypto = rlvCrypto;
    this.rlvIncome = rlvIncome;
    this.rlvOther = rlvOther;
    this.tvBankAsset = tvBankAsset;
    this.tvBankAssetTitle = tvBankAssetTitle;
    this.tvCryptoAsset = tvCryptoAsset;
    this.tvCryptoAssetTitle = tvCryptoAssetTitle;
    this.tvResubmit = tvResubmit;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTotalAssets = tvTotalAssets;
    this.tvTotalAssetsStatus = tvTotalAssetsStatus;
    this.tvTotalAssetsTitle = tvTotalAssetsTitle;
    this.tvVerifyType = tvVerifyType;
    this.tvVerifyTypeContent = tvVerifyTypeContent;
    this.tvVerifyTypeTitle = tvVerifyTypeTitle;
  }

  /**
   * Returns the root as its concrete RelativeLayout type, which narrows the View return type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no LayoutParams from its XML layout attributes until the
   * caller adds it to a container.
   */
  @NonNull
  public static ActivityInvestorVerifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's LayoutParams from the XML, and
   * attachToParent decides whether the root is also added to that parent.
   */
  @NonNull
  public static ActivityInvestorVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that inflate returns this layout's own root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_investor_verify_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent with true throws a NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing, the exception is thrown when the
    // root is already inside the parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order. rootView must be a
   * RelativeLayout, or the cast before the return throws a ClassCastException even when every
   * child is found.
   */
  @NonNull
  public static ActivityInvestorVerifyResultBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names exactly the view that was
    // absent.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path; control reaches the
    // return inside it only when all 26 checks pass.
    missingId: {
      id = R.id.ivStatus;
      // findViewById searches rootView and its descendants. Its result is assigned to the declared
      // type, so a view of another class under this id throws a ClassCastException here.
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivStatusNotice;
      ImageView ivStatusNotice = rootView.findViewById(id);
      if (ivStatusNotice == null) {
        break missingId;
      }

      // Worked case: if the layout lacked llBankInfo, the first two lookups pass, id becomes
      // R.id.llBankInfo, the null check breaks out, and the exception message ends in
      // id/llBankInfo.
      id = R.id.llBankInfo;
      LinearLayout llBankInfo = rootView.findViewById(id);
      if (llBankInfo == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llCryptoInfo;
      LinearLayout llCryptoInfo = rootView.findViewById(id);
      if (llCryptoInfo == null) {
        break missingId;
      }

      id = R.id.llIncomeInfo;
      LinearLayout llIncomeInfo = rootView.findViewById(id);
      if (llIncomeInfo == null) {
        break missingId;
      }

      id = R.id.llOtherInfo;
      LinearLayout llOtherInfo = rootView.findViewById(id);
      if (llOtherInfo == null) {
        break missingId;
      }

      id = R.id.rlTotalAssets;
      RelativeLayout rlTotalAssets = rootView.findViewById(id);
      if (rlTotalAssets == null) {
        break missingId;
      }

      id = R.id.rlVerifyType;
      RelativeLayout rlVerifyType = rootView.findViewById(id);
      if (rlVerifyType == null) {
        break missingId;
      }

      id = R.id.rlvBank;
      RecyclerView rlvBank = rootView.findViewById(id);
      if (rlvBank == null) {
        break missingId;
      }

      id = R.id.rlvCrypto;
      RecyclerView rlvCrypto = rootView.findViewById(id);
      if (rlvCrypto == null) {
        break missingId;
      }

      id = R.id.rlvIncome;
      RecyclerView rlvIncome = rootView.findViewById(id);
      if (rlvIncome == null) {
        break missingId;
      }

      id = R.id.rlvOther;
      RecyclerView rlvOther = rootView.findViewById(id);
      if (rlvOther == null) {
        break missingId;
      }

      id = R.id.tvBankAsset;
      BoldTextView tvBankAsset = rootView.findViewById(id);
      if (tvBankAsset == null) {
        break missingId;
      }

      id = R.id.tvBankAssetTitle;
      MediumTextView tvBankAssetTitle = rootView.findViewById(id);
      if (tvBankAssetTitle == null) {
        break missingId;
      }

      id = R.id.tvCryptoAsset;
      BoldTextView tvCryptoAsset = rootView.findViewById(id);
      if (tvCryptoAsset == null) {
        break missingId;
      }

      id = R.id.tvCryptoAssetTitle;
      MediumTextView tvCryptoAssetTitle = rootView.findViewById(id);
      if (tvCryptoAssetTitle == null) {
        break missingId;
      }

      id = R.id.tvResubmit;
      BoldTextView tvResubmit = rootView.findViewById(id);
      if (tvResubmit == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusDesc;
      MediumTextView tvStatusDesc = rootView.findViewById(id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tvTotalAssets;
      BoldTextView tvTotalAssets = rootView.findViewById(id);
      if (tvTotalAssets == null) {
        break missingId;
      }

      id = R.id.tvTotalAssetsStatus;
      MediumTextView tvTotalAssetsStatus = rootView.findViewById(id);
      if (tvTotalAssetsStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalAssetsTitle;
      MediumTextView tvTotalAssetsTitle = rootView.findViewById(id);
      if (tvTotalAssetsTitle == null) {
        break missingId;
      }

      id = R.id.tvVerifyType;
      RegularTextView tvVerifyType = rootView.findViewById(id);
      if (tvVerifyType == null) {
        break missingId;
      }

      id = R.id.tvVerifyTypeContent;
      RegularTextView tvVerifyTypeContent = rootView.findViewById(id);
      if (tvVerifyTypeContent == null) {
        break missingId;
      }

      id = R.id.tvVerifyTypeTitle;
      MediumTextView tvVerifyTypeTitle = rootView.findViewById(id);
      if (tvVerifyTypeTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many share a type (four
      // RecyclerViews, several MediumTextViews), so a swap would still compile but bind the wrong
      // views.
      return new ActivityInvestorVerifyResultBinding((RelativeLayout) rootView, ivStatus,
          ivStatusNotice, llBankInfo, llContent, llCryptoInfo, llIncomeInfo, llOtherInfo,
          rlTotalAssets, rlVerifyType, rlvBank, rlvCrypto, rlvIncome, rlvOther, tvBankAsset,
          tvBankAssetTitle, tvCryptoAsset, tvCryptoAssetTitle, tvResubmit, tvStatus, tvStatusDesc,
          tvTotalAssets, tvTotalAssetsStatus, tvTotalAssetsTitle, tvVerifyType, tvVerifyTypeContent,
          tvVerifyTypeTitle);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable; the thrown type is NullPointerException even though the cause is a view missing
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
