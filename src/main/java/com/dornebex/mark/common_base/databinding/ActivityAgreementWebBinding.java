/*
 * Inflates the activity_agreement_web layout, or wraps a copy that is already inflated, and keeps
 * typed references to its LinearLayout root, a CommonBoldButton and a FrameLayout. Both inflate
 * overloads end in bind, which is the only caller of the private constructor, so every instance
 * holds all three views resolved and non-null.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.CommonBoldButton;

/**
 * ActivityAgreementWebBinding 数据绑定类
 *
 * @description 协议网页 activity，对应布局文件：activity_agreement_web.xml
 */
public final class ActivityAgreementWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBoldButton btnConfirm;

  @NonNull
  public final FrameLayout flWeb;

  private ActivityAgreementWebBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBoldButton btnConfirm, @NonNull FrameLayout flWeb) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.flWeb = flWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // for root. Attaching, when asked for, happens through the explicit addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_agreement_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this labeled block skips the return and goes to the error path. id still
    // holds the lookup that failed, so the exception names the first missing view, for example
    // btnConfirm when both are absent.
    missingId: {
      id = R.id.btnConfirm;
      CommonBoldButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.flWeb;
      FrameLayout flWeb = rootView.findViewById(id);
      if (flWeb == null) {
        break missingId;
      }

      return new ActivityAgreementWebBinding((LinearLayout) rootView, btnConfirm, flWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
