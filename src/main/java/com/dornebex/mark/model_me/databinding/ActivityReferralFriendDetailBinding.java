/*
 * Collects the views of the activity_referral_friend_detail layout into one object with a public
 * final field per child view. Callers get an instance from inflate, which inflates the layout and
 * passes its root to bind, or from bind on a root they already have. bind looks up each required
 * child by ID in a fixed order. It throws before constructing anything if one is missing, so every
 * field of a returned instance refers to a real view. The root itself must be a RelativeLayout,
 * because bind casts it to that type when it builds the instance.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumRadioButton;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityReferralFriendDetailBinding implements ViewBinding {
  /**
   * The inflated root that bind received. It is kept private, so callers reach it only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is never null in a constructed instance, because bind
   * returns only after each lookup has found its view.
   */
  @NonNull
  public final MarkEditText etAlias;

  @NonNull
  public final MarkEditText etSelfPercent;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivSetDefault;

  @NonNull
  public final LinearLayout llChildPercent;

  @NonNull
  public final LinearLayout llFriendPercent;

  @NonNull
  public final MediumRadioButton rbDay;

  @NonNull
  public final MediumRadioButton rbMonth;

  @NonNull
  public final MediumRadioButton rbWeek;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MediumTextView tvAmountTitle;

  @NonNull
  public final MediumTextView tvAsset;

  @NonNull
  public final RegularTextView tvAssetKey;

  @NonNull
  public final MediumTextView tvChildPercent;

  @NonNull
  public final MediumTextView tvChildSelfPercent;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final MediumTextView tvContract;

  @NonNull
  public final RegularTextView tvContractKey;

  @NonNull
  public final MediumTextView tvDeposit;

  @NonNull
  public final RegularTextView tvDepositKey;

  @NonNull
  public final MediumTextView tvFriendPercent;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final RegularTextView tvPercentKey;

  @NonNull
  public final MediumTextView tvPercentSymbol;

  @NonNull
  public final MediumTextView tvPercentTotal;

  @NonNull
  public final MediumTextView tvRebate;

  @NonNull
  public final RegularTextView tvRebateKey;

  @NonNull
  public final MediumTextView tvSpot;

  @NonNull
  public final RegularTextView tvSpotKey;

  @NonNull
  public final MediumTextView tvStructure;

  @NonNull
  public final RegularTextView tvStructureKey;

  @NonNull
  public final MediumTextView tvTime;

  @NonNull
  public final RegularTextView tvUnit;

  /**
   * Only bind calls this constructor, and it passes arguments by position. Many parameters share a
   * type, such as MediumTextView or RegularTextView, so if two of them are swapped here or in the
   * call the code still compiles but binds the wrong views.
   */
  private ActivityReferralFriendDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MarkEditText etAlias, @NonNull MarkEditText etSelfPercent,
      @NonNull ImageView ivHeader, @NonNull ImageView ivSetDefault,
      @NonNull LinearLayout llChildPercent, @NonNull LinearLayout llFriendPercent,
      @NonNull MediumRadioButton rbDay, @NonNull MediumRadioButton rbMonth,
      @NonNull MediumRadioButton rbWeek, @NonNull RadioGroup rgTime,
      @NonNull NestedScrollView scrollView, @NonNull MediumTextView tvAmountTitle,
      @NonNull MediumTextView tvAsset, @NonNull RegularTextView tvAssetKey,
      @NonNull MediumTextView tvChildPercent, @NonNull MediumTextView tvChildSelfPercent,
      @NonNull BoldTextView tvConfirm, @NonNull MediumTextView tvContract,
      @NonNull RegularTextView tvContractKey, @NonNull MediumTextView tvDeposit,
      @NonNull RegularTextView tvDepositKey, @NonNull MediumTextView tvFriendPercent,
      @NonNull MediumTextView tvName, @NonNull RegularTextView tvPercentKey,
      @NonNull MediumTextView tvPercentSymbol, @NonNull MediumTextView tvPercentTotal,
      @NonNull MediumTextView tvRebate, @NonNull RegularTextView tvRebateKey,
      @NonNull MediumTextView tvSpot, @NonNull RegularTextView tvSpotKey,
      @NonNull MediumTextView tvStructure, @NonNull RegularTextView tvStructureKey,
      @NonNull MediumTextView tvTime, @NonNull RegularTextView tvUnit) {
    // The fields are assigned without any checks, because the non-null guarantee comes from the
    // lookups in bind.
    this.rootView = rootView;
    this.etAlias = etAlias;
    this.etSelfPercent = etSelfPercent;
    this.ivHeader = ivHeader;
    this.ivSetDefault = ivSetDefault;
    this.llChildPercent = llChildPercent;
    this.llFriendPercent = llFriendPercent;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rgTime = rgTime;
    this.scrollView = scrollView;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAsset = tvAsset;
    this.tvAssetKey = tvAssetKey;
    this.tvChildPercent = tvChildPercent;
    this.tvChildSelfPercent = tvChildSelfPercent;
    this.tvConfirm = tvConfirm;
    this.tvContract = tvContract;
    this.tvContractKey = tvContractKey;
    this.tvDeposit = tvDeposit;
    this.tvDepositKey = tvDepositKey;
    this.tvFriendPercent = tvFriendPercent;
    this.tvName = tvName;
    this.tvPercentKey = tvPercentKey;
    this.tvPercentSymbol = tvPercentSymbol;
    this.tvPercentTotal = tvPercentTotal;
    this.tvRebate = tvRebate;
    this.tvRebateKey = tvRebateKey;
    this.tvSpot = tvSpot;
    this.tvSpotKey = tvSpotKey;
    this.tvStructure = tvStructure;
    this.tvStructureKey = tvStructureKey;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout, so it can be used
   * directly as an activity's content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater creates no layout params for the root, so the root's
   * layout_ attributes have no effect until a container adds the view.
   */
  @NonNull
  public static ActivityReferralFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. The parent is still passed, so the
    // root gets layout params that match it, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_referral_friend_detail, parent, false);
    // When attachToParent is true, parent must not be null, because the addView call needs it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added. If a lookup fails, the exception is thrown while
    // the view is already inside the parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so any view whose subtree holds these
   * IDs works as long as the root is a RelativeLayout.
   */
  @NonNull
  public static ActivityReferralFriendDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Each failed check leaves this labeled block with break and falls through to the throw below.
    // Only a run in which every lookup succeeds reaches the return inside the block.
    missingId: {
      // The order of the lookups decides which ID gets reported. If both etAlias and tvUnit are
      // missing, the exception names etAlias only, because the first null ends the search.
      id = R.id.etAlias;
      // A view with this ID but of another class makes this cast throw ClassCastException, not the
      // missing-view exception.
      MarkEditText etAlias = (MarkEditText) rootView.findViewById(id);
      if (etAlias == null) {
        break missingId;
      }

      id = R.id.etSelfPercent;
      MarkEditText etSelfPercent = (MarkEditText) rootView.findViewById(id);
      if (etSelfPercent == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = (ImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivSetDefault;
      ImageView ivSetDefault = (ImageView) rootView.findViewById(id);
      if (ivSetDefault == null) {
        break missingId;
      }

      id = R.id.llChildPercent;
      LinearLayout llChildPercent = (LinearLayout) rootView.findViewById(id);
      if (llChildPercent == null) {
        break missingId;
      }

      id = R.id.llFriendPercent;
      LinearLayout llFriendPercent = (LinearLayout) rootView.findViewById(id);
      if (llFriendPercent == null) {
        break missingId;
      }

      id = R.id.rbDay;
      MediumRadioButton rbDay = (MediumRadioButton) rootView.findViewById(id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rbMonth;
      MediumRadioButton rbMonth = (MediumRadioButton) rootView.findViewById(id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rbWeek;
      MediumRadioButton rbWeek = (MediumRadioButton) rootView.findViewById(id);
      if (rbWeek == null) {
        break missingId;
      }

      id = R.id.rgTime;
      RadioGroup rgTime = (RadioGroup) rootView.findViewById(id);
      if (rgTime == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      MediumTextView tvAmountTitle = (MediumTextView) rootView.findViewById(id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvAsset;
      MediumTextView tvAsset = (MediumTextView) rootView.findViewById(id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tvAssetKey;
      RegularTextView tvAssetKey = (RegularTextView) rootView.findViewById(id);
      if (tvAssetKey == null) {
        break missingId;
      }

      id = R.id.tvChildPercent;
      MediumTextView tvChildPercent = (MediumTextView) rootView.findViewById(id);
      if (tvChildPercent == null) {
        break missingId;
      }

      id = R.id.tvChildSelfPercent;
      MediumTextView tvChildSelfPercent = (MediumTextView) rootView.findViewById(id);
      if (tvChildSelfPercent == null) {
        break missingId;
      }

      // tvConfirm is the only child looked up as a BoldTextView, so a layout that declares it with
      // another text view class fails at this cast.
      id = R.id.tvConfirm;
      BoldTextView tvConfirm = (BoldTextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContract;
      MediumTextView tvContract = (MediumTextView) rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvContractKey;
      RegularTextView tvContractKey = (RegularTextView) rootView.findViewById(id);
      if (tvContractKey == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      MediumTextView tvDeposit = (MediumTextView) rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvDepositKey;
      RegularTextView tvDepositKey = (RegularTextView) rootView.findViewById(id);
      if (tvDepositKey == null) {
        break missingId;
      }

      id = R.id.tvFriendPercent;
      MediumTextView tvFriendPercent = (MediumTextView) rootView.findViewById(id);
      if (tvFriendPercent == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = (MediumTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPercentKey;
      RegularTextView tvPercentKey = (RegularTextView) rootView.findViewById(id);
      if (tvPercentKey == null) {
        break missingId;
      }

      id = R.id.tvPercentSymbol;
      MediumTextView tvPercentSymbol = (MediumTextView) rootView.findViewById(id);
      if (tvPercentSymbol == null) {
        break missingId;
      }

      id = R.id.tvPercentTotal;
      MediumTextView tvPercentTotal = (MediumTextView) rootView.findViewById(id);
      if (tvPercentTotal == null) {
        break missingId;
      }

      id = R.id.tvRebate;
      MediumTextView tvRebate = (MediumTextView) rootView.findViewById(id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tvRebateKey;
      RegularTextView tvRebateKey = (RegularTextView) rootView.findViewById(id);
      if (tvRebateKey == null) {
        break missingId;
      }

      id = R.id.tvSpot;
      MediumTextView tvSpot = (MediumTextView) rootView.findViewById(id);
      if (tvSpot == null) {
        break missingId;
      }

      id = R.id.tvSpotKey;
      RegularTextView tvSpotKey = (RegularTextView) rootView.findViewById(id);
      if (tvSpotKey == null) {
        break missingId;
      }

      id = R.id.tvStructure;
      MediumTextView tvStructure = (MediumTextView) rootView.findViewById(id);
      if (tvStructure == null) {
        break missingId;
      }

      id = R.id.tvStructureKey;
      RegularTextView tvStructureKey = (RegularTextView) rootView.findViewById(id);
      if (tvStructureKey == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MediumTextView tvTime = (MediumTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, id is never read again.
      id = R.id.tvUnit;
      RegularTextView tvUnit = (RegularTextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups have passed. A root of
      // another type therefore throws ClassCastException even though every child was found.
      return new ActivityReferralFriendDetailBinding((RelativeLayout) rootView, etAlias,
          etSelfPercent, ivHeader, ivSetDefault, llChildPercent, llFriendPercent, rbDay, rbMonth,
          rbWeek, rgTime, scrollView, tvAmountTitle, tvAsset, tvAssetKey, tvChildPercent,
          tvChildSelfPercent, tvConfirm, tvContract, tvContractKey, tvDeposit, tvDepositKey,
          tvFriendPercent, tvName, tvPercentKey, tvPercentSymbol, tvPercentTotal, tvRebate,
          tvRebateKey, tvSpot, tvSpotKey, tvStructure, tvStructureKey, tvTime, tvUnit);
    }
    // This line is reached only through a break, so id still holds the ID whose lookup just
    // returned null. getResourceName gives it in package:type/entry form, ending in id/tvUnit when
    // tvUnit is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a resources exception, so catch
    // blocks for resource errors do not receive it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
