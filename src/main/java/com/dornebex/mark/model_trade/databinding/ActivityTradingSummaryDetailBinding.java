/*
 * Gives typed access to the six child views of the activity_trading_summary_detail layout. Both
 * inflate overloads inflate that layout without attaching it, optionally add it to a parent, and
 * then call bind. bind must find each of the six ids under the root before the private constructor
 * runs. The first id not found ends the search, and bind throws a NullPointerException naming it.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityTradingSummaryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView emailTitleTV;

  @NonNull
  public final ImageView image;

  /**
   * topV is a plain View, so only its existence under the root is checked, not its class.
   */
  @NonNull
  public final View topV;

  @NonNull
  public final BoldTextView tvConfirm;

  /**
   * Typed as MarkEditText, so the view with id tvMail must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MarkEditText tvMail;

  @NonNull
  public final MediumTextView tvValue;

  private ActivityTradingSummaryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView emailTitleTV, @NonNull ImageView image, @NonNull View topV,
      @NonNull BoldTextView tvConfirm, @NonNull MarkEditText tvMail, @NonNull MediumTextView tvValue) {
    this.rootView = rootView;
    this.emailTitleTV = emailTitleTV;
    this.image = image;
    this.topV = topV;
    this.tvConfirm = tvConfirm;
    this.tvMail = tvMail;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradingSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradingSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. When a
    // parent is given, the inflater can still use it to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_trading_summary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradingSummaryDetailBinding bind(@NonNull View rootView) {
    int id;
    // If tvConfirm is absent, the break happens with id equal to R.id.tvConfirm after
    // emailTitleTV, image and topV were found; tvMail and tvValue are then never looked up.
    missingId: {
      id = R.id.emailTitleTV;
      MediumTextView emailTitleTV = rootView.findViewById(id);
      if (emailTitleTV == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.topV;
      View topV = rootView.findViewById(id);
      if (topV == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvMail;
      MarkEditText tvMail = rootView.findViewById(id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MediumTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // This cast succeeds only if the layout root is a ConstraintLayout.
      return new ActivityTradingSummaryDetailBinding((ConstraintLayout) rootView, emailTitleTV,
          image, topV, tvConfirm, tvMail, tvValue);
    }
    // Only the first missing id reaches the message; any later missing views go unreported until
    // it is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
