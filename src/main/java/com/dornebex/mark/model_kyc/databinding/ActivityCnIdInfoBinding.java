/*
 * Binds the activity_cn_id_info layout, rooted in a LinearLayout, to ten typed views: a confirm
 * CheckBox, two RegularEditText name inputs, an edit ImageView, and text views for number,
 * birthday, address, valid period, confirm and retake. Both inflate methods route through bind,
 * which finds the views in a fixed order and throws on the first one missing, so a binding never
 * holds a null view.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularEditText;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityCnIdInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are public final and set once in the constructor, so holders read them but cannot swap
   * a view.
   */
  @NonNull
  public final CheckBox cbCnIdcardInfoConfirm;

  /**
   * The name inputs use the project's RegularEditText; a different class at these IDs makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final RegularEditText etCnIdcardInfoFirstName;

  @NonNull
  public final RegularEditText etCnIdcardInfoLastName;

  @NonNull
  public final ImageView ivCnIdcardInfoNameEdit;

  /**
   * Address, birthday, number and valid period are RegularTextView fields, while confirm is a
   * BoldTextView and retake a MediumTextView, so each ID must carry its matching class.
   */
  @NonNull
  public final RegularTextView tvCnIdcardInfoAddress;

  @NonNull
  public final RegularTextView tvCnIdcardInfoBirthday;

  @NonNull
  public final BoldTextView tvCnIdcardInfoConfirm;

  @NonNull
  public final RegularTextView tvCnIdcardInfoNo;

  @NonNull
  public final MediumTextView tvCnIdcardInfoRetake;

  @NonNull
  public final RegularTextView tvCnIdcardInfoValidPeriod;

  /**
   * Arguments are stored unchanged; bind is the only caller and passes only views it has checked.
   */
  private ActivityCnIdInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbCnIdcardInfoConfirm, @NonNull RegularEditText etCnIdcardInfoFirstName,
      @NonNull RegularEditText etCnIdcardInfoLastName, @NonNull ImageView ivCnIdcardInfoNameEdit,
      @NonNull RegularTextView tvCnIdcardInfoAddress,
      @NonNull RegularTextView tvCnIdcardInfoBirthday, @NonNull BoldTextView tvCnIdcardInfoConfirm,
      @NonNull RegularTextView tvCnIdcardInfoNo, @NonNull MediumTextView tvCnIdcardInfoRetake,
      @NonNull RegularTextView tvCnIdcardInfoValidPeriod) {
    this.rootView = rootView;
    this.cbCnIdcardInfoConfirm = cbCnIdcardInfoConfirm;
    this.etCnIdcardInfoFirstName = etCnIdcardInfoFirstName;
    this.etCnIdcardInfoLastName = etCnIdcardInfoLastName;
    this.ivCnIdcardInfoNameEdit = ivCnIdcardInfoNameEdit;
    this.tvCnIdcardInfoAddress = tvCnIdcardInfoAddress;
    this.tvCnIdcardInfoBirthday = tvCnIdcardInfoBirthday;
    this.tvCnIdcardInfoConfirm = tvCnIdcardInfoConfirm;
    this.tvCnIdcardInfoNo = tvCnIdcardInfoNo;
    this.tvCnIdcardInfoRetake = tvCnIdcardInfoRetake;
    this.tvCnIdcardInfoValidPeriod = tvCnIdcardInfoValidPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCnIdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCnIdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the root view rather than the parent, which bind needs. Attaching
    // then happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cn_id_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCnIdInfoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its ID first, so a break leaves id at the failing view. For example, if
    // the first-name input is absent, the message names et_cn_idcard_info_first_name and later
    // views are never searched.
    missingId: {
      id = R.id.cb_cn_idcard_info_confirm;
      CheckBox cbCnIdcardInfoConfirm = rootView.findViewById(id);
      if (cbCnIdcardInfoConfirm == null) {
        break missingId;
      }

      id = R.id.et_cn_idcard_info_first_name;
      RegularEditText etCnIdcardInfoFirstName = rootView.findViewById(id);
      if (etCnIdcardInfoFirstName == null) {
        break missingId;
      }

      id = R.id.et_cn_idcard_info_last_name;
      RegularEditText etCnIdcardInfoLastName = rootView.findViewById(id);
      if (etCnIdcardInfoLastName == null) {
        break missingId;
      }

      id = R.id.iv_cn_idcard_info_name_edit;
      ImageView ivCnIdcardInfoNameEdit = rootView.findViewById(id);
      if (ivCnIdcardInfoNameEdit == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID name, so when several views are missing, the one
      // earliest in that order is reported.
      id = R.id.tv_cn_idcard_info_address;
      RegularTextView tvCnIdcardInfoAddress = rootView.findViewById(id);
      if (tvCnIdcardInfoAddress == null) {
        break missingId;
      }

      id = R.id.tv_cn_idcard_info_birthday;
      RegularTextView tvCnIdcardInfoBirthday = rootView.findViewById(id);
      if (tvCnIdcardInfoBirthday == null) {
        break missingId;
      }

      id = R.id.tv_cn_idcard_info_confirm;
      BoldTextView tvCnIdcardInfoConfirm = rootView.findViewById(id);
      if (tvCnIdcardInfoConfirm == null) {
        break missingId;
      }

      id = R.id.tv_cn_idcard_info_no;
      RegularTextView tvCnIdcardInfoNo = rootView.findViewById(id);
      if (tvCnIdcardInfoNo == null) {
        break missingId;
      }

      id = R.id.tv_cn_idcard_info_retake;
      MediumTextView tvCnIdcardInfoRetake = rootView.findViewById(id);
      if (tvCnIdcardInfoRetake == null) {
        break missingId;
      }

      id = R.id.tv_cn_idcard_info_valid_period;
      RegularTextView tvCnIdcardInfoValidPeriod = rootView.findViewById(id);
      if (tvCnIdcardInfoValidPeriod == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityCnIdInfoBinding((LinearLayout) rootView, cbCnIdcardInfoConfirm,
          etCnIdcardInfoFirstName, etCnIdcardInfoLastName, ivCnIdcardInfoNameEdit,
          tvCnIdcardInfoAddress, tvCnIdcardInfoBirthday, tvCnIdcardInfoConfirm, tvCnIdcardInfoNo,
          tvCnIdcardInfoRetake, tvCnIdcardInfoValidPeriod);
    }
    // Resolves the failing integer ID to its full resource name, which the NullPointerException
    // then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
