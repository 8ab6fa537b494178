/*
 * Wraps the inflated activity_time_deposit_agreement layout in an object holding its root
 * LinearLayout and the ll_td_agreement_web container, so callers reach both without repeated
 * lookups. Both inflate paths end in bind, which does the single lookup and fails fast if the view
 * is absent.
 */
package com.dornebex.mark.model_calbetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_calbetia.R;

public final class ActivityCalbeTiaAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTdAgreementWeb;

  private ActivityCalbeTiaAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTdAgreementWeb) {
    this.rootView = rootView;
    this.llTdAgreementWeb = llTdAgreementWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalbeTiaAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalbeTiaAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than parent, which
    // bind needs; parent still supplies layout params. Attaching is done separately by addView, so
    // a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_time_deposit_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalbeTiaAgreementBinding bind(@NonNull View rootView) {
    int id = R.id.ll_td_agreement_web;
    LinearLayout llTdAgreementWeb = rootView.findViewById(id);
    if (llTdAgreementWeb == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityCalbeTiaAgreementBinding((LinearLayout) rootView, llTdAgreementWeb);
  }
}
