/*
 * Binds a LinearLayout-rooted panel of nineteen child views: image views, a GifImageView, row
 * containers and text views, exposed as typed fields. The inflate overloads turn layout_me_labels
 * into a view tree and delegate to bind. bind resolves all nineteen children by id in a fixed
 * sequence and either returns a fully populated binding or throws. None of the public fields
 * aliases the root, so the root LinearLayout is reachable only through getRoot.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutMeLabelsBinding implements ViewBinding {
  /**
   * The root is not looked up. bind casts the view passed in, so the layout's top element must be
   * a LinearLayout, or bind throws ClassCastException after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accountIV;

  /**
   * Typed as GifImageView from the android-gif-drawable library, so callers can control GIF
   * playback through it rather than through a plain ImageView.
   */
  @NonNull
  public final GifImageView gifMeInviteFriends;

  @NonNull
  public final ImageView kycIV;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llMeCoupons;

  @NonNull
  public final LinearLayout llMeGiftCard;

  @NonNull
  public final LinearLayout llMeHelpCenter;

  @NonNull
  public final LinearLayout llMeInviteFriends;

  @NonNull
  public final LinearLayout llMeKyc;

  @NonNull
  public final LinearLayout llMeNewcomerGift;

  @NonNull
  public final LinearLayout llMePremium;

  @NonNull
  public final LinearLayout llSafeTip;

  /**
   * This is the one RelativeLayout among the bound containers. If the layout changes this row's
   * class, this field's type must change too, or the assignment from findViewById fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlMeReferral;

  @NonNull
  public final MediumTextView sageTipTV;

  @NonNull
  public final RegularTextView tvMeGiftCard;

  @NonNull
  public final RegularTextView tvMeInviteFriendsDesc;

  @NonNull
  public final RegularTextView tvMeKycSchedule;

  @NonNull
  public final RegularTextView tvMeKycToVerify;

  @NonNull
  public final RegularTextView tvMeNewcomerGiftDesc;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each public field is
   * non-null for the life of the binding, as the annotations claim.
   */
  private LayoutMeLabelsBinding(@NonNull LinearLayout rootView, @NonNull ImageView accountIV,
      @NonNull GifImageView gifMeInviteFriends, @NonNull ImageView kycIV,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llMeCoupons,
      @NonNull LinearLayout llMeGiftCard, @NonNull LinearLayout llMeHelpCenter,
      @NonNull LinearLayout llMeInviteFriends, @NonNull LinearLayout llMeKyc,
      @NonNull LinearLayout llMeNewcomerGift, @NonNull LinearLayout llMePremium,
      @NonNull LinearLayout llSafeTip, @NonNull RelativeLayout rlMeReferral,
      @NonNull MediumTextView sageTipTV, @NonNull RegularTextView tvMeGiftCard,
      @NonNull RegularTextView tvMeInviteFriendsDesc, @NonNull RegularTextView tvMeKycSchedule,
      @NonNull RegularTextView tvMeKycToVerify, @NonNull RegularTextView tvMeNewcomerGiftDesc) {
    this.rootView = rootView;
    this.accountIV = accountIV;
    this.gifMeInviteFriends = gifMeInviteFriends;
    this.kycIV = kycIV;
    this.llAccount = llAccount;
    this.llMeCoupons = llMeCoupons;
    this.llMeGiftCard = llMeGiftCard;
    this.llMeHelpCenter = llMeHelpCenter;
    this.llMeInviteFriends = llMeInviteFriends;
    this.llMeKyc = llMeKyc;
    this.llMeNewcomerGift = llMeNewcomerGift;
    this.llMePremium = llMePremium;
    this.llSafeTip = llSafeTip;
    this.rlMeReferral = rlMeReferral;
    this.sageTipTV = sageTipTV;
    this.tvMeGiftCard = tvMeGiftCard;
    this.tvMeInviteFriendsDesc = tvMeInviteFriendsDesc;
    this.tvMeKycSchedule = tvMeKycSchedule;
    this.tvMeKycToVerify = tvMeKycToVerify;
    this.tvMeNewcomerGiftDesc = tvMeNewcomerGiftDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes yield no LayoutParams. A caller
    // adding the view to a container later must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the binding receives the inflated root rather than the
    // parent. parent only supplies LayoutParams, and the explicit addView attaches on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_me_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeLabelsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id still set to that view's id, skipping
    // the return and falling through to the exception below. With nineteen checks in this order,
    // only the first missing view is reported. For example, if both kycIV and llAccount were
    // absent, the message names kycIV.
    missingId: {
      id = R.id.accountIV;
      ImageView accountIV = rootView.findViewById(id);
      if (accountIV == null) {
        break missingId;
      }

      id = R.id.gif_me_invite_friends;
      GifImageView gifMeInviteFriends = rootView.findViewById(id);
      if (gifMeInviteFriends == null) {
        break missingId;
      }

      id = R.id.kycIV;
      ImageView kycIV = rootView.findViewById(id);
      if (kycIV == null) {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_me_coupons;
      LinearLayout llMeCoupons = rootView.findViewById(id);
      if (llMeCoupons == null) {
        break missingId;
      }

      id = R.id.ll_me_gift_card;
      LinearLayout llMeGiftCard = rootView.findViewById(id);
      if (llMeGiftCard == null) {
        break missingId;
      }

      id = R.id.ll_me_help_center;
      LinearLayout llMeHelpCenter = rootView.findViewById(id);
      if (llMeHelpCenter == null) {
        break missingId;
      }

      id = R.id.ll_me_invite_friends;
      LinearLayout llMeInviteFriends = rootView.findViewById(id);
      if (llMeInviteFriends == null) {
        break missingId;
      }

      id = R.id.ll_me_kyc;
      LinearLayout llMeKyc = rootView.findViewById(id);
      if (llMeKyc == null) {
        break missingId;
      }

      id = R.id.ll_me_newcomer_gift;
      LinearLayout llMeNewcomerGift = rootView.findViewById(id);
      if (llMeNewcomerGift == null) {
        break missingId;
      }

      id = R.id.ll_me_premium;
      LinearLayout llMePremium = rootView.findViewById(id);
      if (llMePremium == null) {
        break missingId;
      }

      id = R.id.llSafeTip;
      LinearLayout llSafeTip = rootView.findViewById(id);
      if (llSafeTip == null) {
        break missingId;
      }

      id = R.id.rlMeReferral;
      RelativeLayout rlMeReferral = rootView.findViewById(id);
      if (rlMeReferral == null) {
        break missingId;
      }

      id = R.id.sageTipTV;
      MediumTextView sageTipTV = rootView.findViewById(id);
      if (sageTipTV == null) {
        break missingId;
      }

      id = R.id.tv_me_gift_card;
      RegularTextView tvMeGiftCard = rootView.findViewById(id);
      if (tvMeGiftCard == null) {
        break missingId;
      }

      id = R.id.tv_me_invite_friends_desc;
      RegularTextView tvMeInviteFriendsDesc = rootView.findViewById(id);
      if (tvMeInviteFriendsDesc == null) {
        break missingId;
      }

      id = R.id.tv_me_kyc_schedule;
      RegularTextView tvMeKycSchedule = rootView.findViewById(id);
      if (tvMeKycSchedule == null) {
        break missingId;
      }

      id = R.id.tv_me_kyc_to_verify;
      RegularTextView tvMeKycToVerify = rootView.findViewById(id);
      if (tvMeKycToVerify == null) {
        break missingId;
      }

      id = R.id.tv_me_newcomer_gift_desc;
      RegularTextView tvMeNewcomerGiftDesc = rootView.findViewById(id);
      if (tvMeNewcomerGiftDesc == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Several adjacent
      // parameters share a type, so a swap would still compile.
      return new LayoutMeLabelsBinding((LinearLayout) rootView, accountIV, gifMeInviteFriends,
          kycIV, llAccount, llMeCoupons, llMeGiftCard, llMeHelpCenter, llMeInviteFriends, llMeKyc,
          llMeNewcomerGift, llMePremium, llSafeTip, rlMeReferral, sageTipTV, tvMeGiftCard,
          tvMeInviteFriendsDesc, tvMeKycSchedule, tvMeKycToVerify, tvMeNewcomerGiftDesc);
    }
    // Reached only when a lookup failed. It turns the numeric id into its package:type/name
    // resource name so the error names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
