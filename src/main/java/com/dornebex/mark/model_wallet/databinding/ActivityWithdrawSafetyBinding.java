/*
 * Binds activity_withdraw_safety, which has three parallel email, GA and phone entries, each made
 * of a LinearLayout container, an ImageView and a MediumTextView, plus one tip text view. Both
 * inflate overloads inflate the layout and pass the root to bind. bind resolves the ten views in a
 * fixed order and returns a binding only when all of them are found; otherwise it throws a
 * NullPointerException carrying the resource name of the first ID it missed. The getRoot result is
 * the same LinearLayout that bind received.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityWithdrawSafetyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three ...HadSet icons correspond to IDs ending in _had_set, for example
   * iv_withdraw_safety_email_had_set.
   */
  @NonNull
  public final ImageView ivWithdrawSafetyEmailHadSet;

  @NonNull
  public final ImageView ivWithdrawSafetyGaHadSet;

  @NonNull
  public final ImageView ivWithdrawSafetyPhoneHadSet;

  /**
   * Each entry's container field maps to an ID of the form ll_withdraw_safety_<entry>, so all
   * three must exist in the layout.
   */
  @NonNull
  public final LinearLayout llWithdrawSafetyEmail;

  @NonNull
  public final LinearLayout llWithdrawSafetyGa;

  @NonNull
  public final LinearLayout llWithdrawSafetyPhone;

  @NonNull
  public final RegularTextView tipRT;

  @NonNull
  public final MediumTextView tvWithdrawSafetyEmailSet;

  @NonNull
  public final MediumTextView tvWithdrawSafetyGaSet;

  @NonNull
  public final MediumTextView tvWithdrawSafetyPhoneSet;

  private ActivityWithdrawSafetyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWithdrawSafetyEmailHadSet, @NonNull ImageView ivWithdrawSafetyGaHadSet,
      @NonNull ImageView ivWithdrawSafetyPhoneHadSet, @NonNull LinearLayout llWithdrawSafetyEmail,
      @NonNull LinearLayout llWithdrawSafetyGa, @NonNull LinearLayout llWithdrawSafetyPhone,
      @NonNull RegularTextView tipRT, @NonNull MediumTextView tvWithdrawSafetyEmailSet,
      @NonNull MediumTextView tvWithdrawSafetyGaSet,
      @NonNull MediumTextView tvWithdrawSafetyPhoneSet) {
    this.rootView = rootView;
    this.ivWithdrawSafetyEmailHadSet = ivWithdrawSafetyEmailHadSet;
    this.ivWithdrawSafetyGaHadSet = ivWithdrawSafetyGaHadSet;
    this.ivWithdrawSafetyPhoneHadSet = ivWithdrawSafetyPhoneHadSet;
    this.llWithdrawSafetyEmail = llWithdrawSafetyEmail;
    this.llWithdrawSafetyGa = llWithdrawSafetyGa;
    this.llWithdrawSafetyPhone = llWithdrawSafetyPhone;
    this.tipRT = tipRT;
    this.tvWithdrawSafetyEmailSet = tvWithdrawSafetyEmailSet;
    this.tvWithdrawSafetyGaSet = tvWithdrawSafetyGaSet;
    this.tvWithdrawSafetyPhoneSet = tvWithdrawSafetyPhoneSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout parameters and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attaching is done by addView below, which
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdraw_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawSafetyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it pointing at the view that was
      // not found.
      id = R.id.iv_withdraw_safety_email_had_set;
      ImageView ivWithdrawSafetyEmailHadSet = rootView.findViewById(id);
      if (ivWithdrawSafetyEmailHadSet == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_safety_ga_had_set;
      ImageView ivWithdrawSafetyGaHadSet = rootView.findViewById(id);
      if (ivWithdrawSafetyGaHadSet == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_safety_phone_had_set;
      ImageView ivWithdrawSafetyPhoneHadSet = rootView.findViewById(id);
      if (ivWithdrawSafetyPhoneHadSet == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_safety_email;
      LinearLayout llWithdrawSafetyEmail = rootView.findViewById(id);
      if (llWithdrawSafetyEmail == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_safety_ga;
      LinearLayout llWithdrawSafetyGa = rootView.findViewById(id);
      if (llWithdrawSafetyGa == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_safety_phone;
      LinearLayout llWithdrawSafetyPhone = rootView.findViewById(id);
      if (llWithdrawSafetyPhone == null) {
        break missingId;
      }

      // tipRT is the only ID in this layout without underscores, so its field name matches the ID
      // exactly.
      id = R.id.tipRT;
      RegularTextView tipRT = rootView.findViewById(id);
      if (tipRT == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_safety_email_set;
      MediumTextView tvWithdrawSafetyEmailSet = rootView.findViewById(id);
      if (tvWithdrawSafetyEmailSet == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_safety_ga_set;
      MediumTextView tvWithdrawSafetyGaSet = rootView.findViewById(id);
      if (tvWithdrawSafetyGaSet == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_safety_phone_set;
      MediumTextView tvWithdrawSafetyPhoneSet = rootView.findViewById(id);
      if (tvWithdrawSafetyPhoneSet == null) {
        break missingId;
      }

      // Only reached once all ten views are found; the cast needs the layout's root to be a
      // LinearLayout.
      return new ActivityWithdrawSafetyBinding((LinearLayout) rootView, ivWithdrawSafetyEmailHadSet,
          ivWithdrawSafetyGaHadSet, ivWithdrawSafetyPhoneHadSet, llWithdrawSafetyEmail,
          llWithdrawSafetyGa, llWithdrawSafetyPhone, tipRT, tvWithdrawSafetyEmailSet,
          tvWithdrawSafetyGaSet, tvWithdrawSafetyPhoneSet);
    }
    // getResourceName converts the numeric ID left by the failed lookup into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
