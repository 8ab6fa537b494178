/*
 * Binds the children of the activity_investor_verify_step1 layout, including a WebView, to typed
 * final fields. Each inflate overload inflates the layout and passes its root to bind. bind looks
 * up the nine required views in order and throws a NullPointerException naming the first absent
 * id; otherwise it builds the binding around the root, cast to RelativeLayout.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.MediumTextView;
import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;

public final class ActivityInvestorVerifyStep1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final ImageView ivStep4;

  @NonNull
  public final MediumTextView titleTV;

  @NonNull
  public final BoldTextView tvContinue;

  @NonNull
  public final MediumTextView tvStep;

  @NonNull
  public final BoldTextView tvStep1;

  @NonNull
  public final WebView webView;

  /**
   * The constructor is private so that only bind creates instances, after all nine lookups have
   * returned non-null views.
   */
  private ActivityInvestorVerifyStep1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStep1, @NonNull ImageView ivStep2, @NonNull ImageView ivStep3,
      @NonNull ImageView ivStep4, @NonNull MediumTextView titleTV, @NonNull BoldTextView tvContinue,
      @NonNull MediumTextView tvStep, @NonNull BoldTextView tvStep1, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivStep4 = ivStep4;
    this.titleTV = titleTV;
    this.tvContinue = tvContinue;
    this.tvStep = tvStep;
    this.tvStep1 = tvStep1;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestorVerifyStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestorVerifyStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_investor_verify_step1, parent, false);
    // A true flag with a null parent throws a NullPointerException here, before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestorVerifyStep1Binding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out with id still holding that lookup's id. For example, if webView
    // is missing, the first eight checks pass and the message names id/webView.
    missingId: {
      id = R.id.ivStep1;
      ImageView ivStep1 = rootView.findViewById(id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.ivStep2;
      ImageView ivStep2 = rootView.findViewById(id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.ivStep3;
      ImageView ivStep3 = rootView.findViewById(id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.ivStep4;
      ImageView ivStep4 = rootView.findViewById(id);
      if (ivStep4 == null) {
        break missingId;
      }

      id = R.id.titleTV;
      MediumTextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      BoldTextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvStep;
      MediumTextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      BoldTextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root itself is not looked up; the cast throws a ClassCastException if the inflated
      // root is not a RelativeLayout.
      return new ActivityInvestorVerifyStep1Binding((RelativeLayout) rootView, ivStep1, ivStep2,
          ivStep3, ivStep4, titleTV, tvContinue, tvStep, tvStep1, webView);
    }
    // The numeric id is converted to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
