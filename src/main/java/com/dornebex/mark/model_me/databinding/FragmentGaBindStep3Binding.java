/*
 * Binds the fragment_ga_bind_step3 layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up seven child views by id in a fixed order and builds the object
 * only when all of them are found; otherwise it throws, naming the first missing id. Every field
 * of a returned instance is therefore non-null.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;

public final class FragmentGaBindStep3Binding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGaBindVerifyType;

  @NonNull
  public final MarkEditText metGaBindGaCode;

  @NonNull
  public final MarkEditText metGaBindVerifyCode;

  @NonNull
  public final MediumTextView tvGaBindCheckEmail;

  @NonNull
  public final MediumTextView tvGaBindCheckPhone;

  @NonNull
  public final MediumTextView tvGaBindVerifyPhoneOrEmail;

  @NonNull
  public final MediumTextView tvGaBindVerifyTitle;

  /**
   * Only bind reaches this constructor, after each of the seven lookups has returned a view.
   */
  private FragmentGaBindStep3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGaBindVerifyType, @NonNull MarkEditText metGaBindGaCode,
      @NonNull MarkEditText metGaBindVerifyCode, @NonNull MediumTextView tvGaBindCheckEmail,
      @NonNull MediumTextView tvGaBindCheckPhone, @NonNull MediumTextView tvGaBindVerifyPhoneOrEmail,
      @NonNull MediumTextView tvGaBindVerifyTitle) {
    this.rootView = rootView;
    this.llGaBindVerifyType = llGaBindVerifyType;
    this.metGaBindGaCode = metGaBindGaCode;
    this.metGaBindVerifyCode = metGaBindVerifyCode;
    this.tvGaBindCheckEmail = tvGaBindCheckEmail;
    this.tvGaBindCheckPhone = tvGaBindCheckPhone;
    this.tvGaBindVerifyPhoneOrEmail = tvGaBindVerifyPhoneOrEmail;
    this.tvGaBindVerifyTitle = tvGaBindVerifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGaBindStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGaBindStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view. If the parent
    // were attached here, inflate would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_ga_bind_step3, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGaBindStep3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to that lookup's id. For example, if
    // tv_ga_bind_check_phone is missing, the first four lookups succeed, the fifth breaks, and the
    // exception names tv_ga_bind_check_phone.
    missingId: {
      id = R.id.ll_ga_bind_verify_type;
      LinearLayout llGaBindVerifyType = rootView.findViewById(id);
      if (llGaBindVerifyType == null) {
        break missingId;
      }

      id = R.id.met_ga_bind_ga_code;
      MarkEditText metGaBindGaCode = rootView.findViewById(id);
      if (metGaBindGaCode == null) {
        break missingId;
      }

      id = R.id.met_ga_bind_verify_code;
      MarkEditText metGaBindVerifyCode = rootView.findViewById(id);
      if (metGaBindVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_ga_bind_check_email;
      MediumTextView tvGaBindCheckEmail = rootView.findViewById(id);
      if (tvGaBindCheckEmail == null) {
        break missingId;
      }

      id = R.id.tv_ga_bind_check_phone;
      MediumTextView tvGaBindCheckPhone = rootView.findViewById(id);
      if (tvGaBindCheckPhone == null) {
        break missingId;
      }

      id = R.id.tv_ga_bind_verify_phone_or_email;
      MediumTextView tvGaBindVerifyPhoneOrEmail = rootView.findViewById(id);
      if (tvGaBindVerifyPhoneOrEmail == null) {
        break missingId;
      }

      id = R.id.tv_ga_bind_verify_title;
      MediumTextView tvGaBindVerifyTitle = rootView.findViewById(id);
      if (tvGaBindVerifyTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentGaBindStep3Binding((LinearLayout) rootView, llGaBindVerifyType,
          metGaBindGaCode, metGaBindVerifyCode, tvGaBindCheckEmail, tvGaBindCheckPhone,
          tvGaBindVerifyPhoneOrEmail, tvGaBindVerifyTitle);
    }
    // The numeric id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
