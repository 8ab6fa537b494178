/*
 * Holds typed references to the child views of a layout whose root is a LinearLayout: one check
 * box, one edit field, six images, three row layouts and four text views. A caller either inflates
 * the layout with one of the two inflate overloads or passes an already inflated root to bind.
 * Both routes end in bind, which finds each child by id and hands all of them to the private
 * constructor. The object keeps only final references and has no other state.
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
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Instances come only from bind because the constructor is private, and bind builds nothing while
 * any lookup has failed, so no field is ever null.
 */
public final class FragmentKyc1Step2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbKyc1Step2NotAmerican;

  @NonNull
  public final MarkEditText etKyc1Step2No;

  @NonNull
  public final ImageView ivKyc1Step2DriverLicense;

  @NonNull
  public final ImageView ivKyc1Step2DriverLicenseArrow;

  @NonNull
  public final ImageView ivKyc1Step2Idcard;

  @NonNull
  public final ImageView ivKyc1Step2IdcardArrow;

  @NonNull
  public final ImageView ivKyc1Step2Password;

  @NonNull
  public final ImageView ivKyc1Step2PasswordArrow;

  @NonNull
  public final LinearLayout llKyc1Step2DriverLicense;

  @NonNull
  public final LinearLayout llKyc1Step2Idcard;

  @NonNull
  public final LinearLayout llKyc1Step2Password;

  @NonNull
  public final RegularTextView tvKyc1Step2DriverLicense;

  @NonNull
  public final RegularTextView tvKyc1Step2Idcard;

  @NonNull
  public final RegularTextView tvKyc1Step2Notice;

  @NonNull
  public final RegularTextView tvKyc1Step2Password;

  /**
   * Stores the arguments without checks, since bind, its only caller, has already rejected nulls.
   */
  private FragmentKyc1Step2Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbKyc1Step2NotAmerican, @NonNull MarkEditText etKyc1Step2No,
      @NonNull ImageView ivKyc1Step2DriverLicense, @NonNull ImageView ivKyc1Step2DriverLicenseArrow,
      @NonNull ImageView ivKyc1Step2Idcard, @NonNull ImageView ivKyc1Step2IdcardArrow,
      @NonNull ImageView ivKyc1Step2Password, @NonNull ImageView ivKyc1Step2PasswordArrow,
      @NonNull LinearLayout llKyc1Step2DriverLicense, @NonNull LinearLayout llKyc1Step2Idcard,
      @NonNull LinearLayout llKyc1Step2Password, @NonNull RegularTextView tvKyc1Step2DriverLicense,
      @NonNull RegularTextView tvKyc1Step2Idcard, @NonNull RegularTextView tvKyc1Step2Notice,
      @NonNull RegularTextView tvKyc1Step2Password) {
    this.rootView = rootView;
    this.cbKyc1Step2NotAmerican = cbKyc1Step2NotAmerican;
    this.etKyc1Step2No = etKyc1Step2No;
    this.ivKyc1Step2DriverLicense = ivKyc1Step2DriverLicense;
    this.ivKyc1Step2DriverLicenseArrow = ivKyc1Step2DriverLicenseArrow;
    this.ivKyc1Step2Idcard = ivKyc1Step2Idcard;
    this.ivKyc1Step2IdcardArrow = ivKyc1Step2IdcardArrow;
    this.ivKyc1Step2Password = ivKyc1Step2Password;
    this.ivKyc1Step2PasswordArrow = ivKyc1Step2PasswordArrow;
    this.llKyc1Step2DriverLicense = llKyc1Step2DriverLicense;
    this.llKyc1Step2Idcard = llKyc1Step2Idcard;
    this.llKyc1Step2Password = llKyc1Step2Password;
    this.tvKyc1Step2DriverLicense = tvKyc1Step2DriverLicense;
    this.tvKyc1Step2Idcard = tvKyc1Step2Idcard;
    this.tvKyc1Step2Notice = tvKyc1Step2Notice;
    this.tvKyc1Step2Password = tvKyc1Step2Password;
  }

  /**
   * Returns the root given to bind, which after inflate is the new layout itself and not the
   * parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater builds no layout params from the root's layout attributes
   * and the caller that adds the view decides its sizing.
   */
  @NonNull
  public static FragmentKyc1Step2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKyc1Step2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachment is requested, because attach true would
    // return the parent instead of the new root, while the parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_kyc1_step2, parent, false);
    // Attaching is done by hand, so a true flag with a null parent throws a NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and all its descendants, so the lookup order only decides
   * which id is reported when several are missing.
   */
  @NonNull
  public static FragmentKyc1Step2Binding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.cb_kyc1_step2_not_american;
      // findViewById is generic, so a view that exists under this id but has another class throws
      // a ClassCastException here instead of returning null.
      CheckBox cbKyc1Step2NotAmerican = rootView.findViewById(id);
      if (cbKyc1Step2NotAmerican == null) {
        break missingId;
      }

      id = R.id.et_kyc1_step2_no;
      MarkEditText etKyc1Step2No = rootView.findViewById(id);
      if (etKyc1Step2No == null) {
        break missingId;
      }

      id = R.id.iv_kyc1_step2_driver_license;
      ImageView ivKyc1Step2DriverLicense = rootView.findViewById(id);
      if (ivKyc1Step2DriverLicense == null) {
        break missingId;
      }

      id = R.id.iv_kyc1_step2_driver_license_arrow;
      ImageView ivKyc1Step2DriverLicenseArrow = rootView.findViewById(id);
      if (ivKyc1Step2DriverLicenseArrow == null) {
        break missingId;
      }

      id = R.id.iv_kyc1_step2_idcard;
      ImageView ivKyc1Step2Idcard = rootView.findViewById(id);
      if (ivKyc1Step2Idcard == null) {
        break missingId;
      }

      id = R.id.iv_kyc1_step2_idcard_arrow;
      ImageView ivKyc1Step2IdcardArrow = rootView.findViewById(id);
      if (ivKyc1Step2IdcardArrow == null) {
        break missingId;
      }

      id = R.id.iv_kyc1_step2_password;
      ImageView ivKyc1Step2Password = rootView.findViewById(id);
      if (ivKyc1Step2Password == null) {
        break missingId;
      }

      id = R.id.iv_kyc1_step2_password_arrow;
      ImageView ivKyc1Step2PasswordArrow = rootView.findViewById(id);
      if (ivKyc1Step2PasswordArrow == null) {
        break missingId;
      }

      id = R.id.ll_kyc1_step2_driver_license;
      LinearLayout llKyc1Step2DriverLicense = rootView.findViewById(id);
      if (llKyc1Step2DriverLicense == null) {
        break missingId;
      }

      id = R.id.ll_kyc1_step2_idcard;
      LinearLayout llKyc1Step2Idcard = rootView.findViewById(id);
      if (llKyc1Step2Idcard == null) {
        break missingId;
      }

      id = R.id.ll_kyc1_step2_password;
      LinearLayout llKyc1Step2Password = rootView.findViewById(id);
      if (llKyc1Step2Password == null) {
        break missingId;
      }

      id = R.id.tv_kyc1_step2_driver_license;
      RegularTextView tvKyc1Step2DriverLicense = rootView.findViewById(id);
      if (tvKyc1Step2DriverLicense == null) {
        break missingId;
      }

      id = R.id.tv_kyc1_step2_idcard;
      RegularTextView tvKyc1Step2Idcard = rootView.findViewById(id);
      if (tvKyc1Step2Idcard == null) {
        break missingId;
      }

      id = R.id.tv_kyc1_step2_notice;
      RegularTextView tvKyc1Step2Notice = rootView.findViewById(id);
      if (tvKyc1Step2Notice == null) {
        break missingId;
      }

      id = R.id.tv_kyc1_step2_password;
      RegularTextView tvKyc1Step2Password = rootView.findViewById(id);
      if (tvKyc1Step2Password == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other class fails only after all
      // fifteen lookups have passed.
      return new FragmentKyc1Step2Binding((LinearLayout) rootView, cbKyc1Step2NotAmerican,
          etKyc1Step2No, ivKyc1Step2DriverLicense, ivKyc1Step2DriverLicenseArrow, ivKyc1Step2Idcard,
          ivKyc1Step2IdcardArrow, ivKyc1Step2Password, ivKyc1Step2PasswordArrow,
          llKyc1Step2DriverLicense, llKyc1Step2Idcard, llKyc1Step2Password,
          tvKyc1Step2DriverLicense, tvKyc1Step2Idcard, tvKyc1Step2Notice, tvKyc1Step2Password);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a layout
    // without et_kyc1_step2_no yields a message ending in id/et_kyc1_step2_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
