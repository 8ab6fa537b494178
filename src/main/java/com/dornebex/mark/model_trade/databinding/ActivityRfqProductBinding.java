/*
 * Binds the activity_rfq_product layout to typed fields. An inflate overload builds the view tree
 * and passes its root to bind, which looks up ivBg and rlvCategory by ID and wraps them with the
 * root in one immutable object. Callers use getRoot as the content view and reach both children
 * through the public final fields.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;

public final class ActivityRfqProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rlvCategory;

  private ActivityRfqProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull RecyclerView rlvCategory) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rlvCategory = rlvCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRfqProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRfqProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here, because attaching happens separately just
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rfq_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRfqProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rlvCategory;
      RecyclerView rlvCategory = rootView.findViewById(id);
      if (rlvCategory == null) {
        break missingId;
      }

      return new ActivityRfqProductBinding((RelativeLayout) rootView, ivBg, rlvCategory);
    }
    // id still holds the first lookup that returned null, so the message names that view in
    // getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
