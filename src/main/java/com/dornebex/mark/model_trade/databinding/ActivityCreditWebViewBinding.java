/*
 * Binds layout activity_credit_web_view to a binding whose one public field is its LinearLayout
 * root. bind does no child lookup, so the only failures are a null root or a root that is not a
 * LinearLayout.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;

public final class ActivityCreditWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clWebView;

  private ActivityCreditWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clWebView) {
    this.rootView = rootView;
    this.clWebView = clWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back for bind; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_credit_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditWebViewBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case checked, and the exception names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the web view container.
    LinearLayout clWebView = (LinearLayout) rootView;

    // The same object is passed twice, as the private root and as clWebView.
    return new ActivityCreditWebViewBinding((LinearLayout) rootView, clWebView);
  }
}
