/*
 * Binds the view_step_amount layout: a RegularEditText, two ImageViews and a plain View, each
 * found by id, under a LinearLayout root that is also exposed as llStepAmount. The inflate
 * overloads run through bind, which checks the child ids in field order and throws on the first
 * missing one.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.RegularEditText;

public final class ViewStepAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularEditText etStepAmount;

  @NonNull
  public final ImageView ivStepAmountMinus;

  @NonNull
  public final ImageView ivStepAmountPlus;

  @NonNull
  public final LinearLayout llStepAmount;

  @NonNull
  public final View viewStepAmountHole;

  private ViewStepAmountBinding(@NonNull LinearLayout rootView,
      @NonNull RegularEditText etStepAmount, @NonNull ImageView ivStepAmountMinus,
      @NonNull ImageView ivStepAmountPlus, @NonNull LinearLayout llStepAmount,
      @NonNull View viewStepAmountHole) {
    this.rootView = rootView;
    this.etStepAmount = etStepAmount;
    this.ivStepAmountMinus = ivStepAmountMinus;
    this.ivStepAmountPlus = ivStepAmountPlus;
    this.llStepAmount = llStepAmount;
    this.viewStepAmountHole = viewStepAmountHole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as llStepAmount, since bind uses the root for both.
    return rootView;
  }

  @NonNull
  public static ViewStepAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStepAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root; when
    // attachToParent is true it is added to the parent right after.
    View root = inflater.inflate(R.layout.view_step_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStepAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The edit field is checked first. If it is absent, the message names et_step_amount and no
      // image lookups happen.
      id = R.id.et_step_amount;
      RegularEditText etStepAmount = rootView.findViewById(id);
      if (etStepAmount == null) {
        break missingId;
      }

      id = R.id.iv_step_amount_minus;
      ImageView ivStepAmountMinus = rootView.findViewById(id);
      if (ivStepAmountMinus == null) {
        break missingId;
      }

      id = R.id.iv_step_amount_plus;
      ImageView ivStepAmountPlus = rootView.findViewById(id);
      if (ivStepAmountPlus == null) {
        break missingId;
      }

      // llStepAmount is the root cast again, not a lookup, so no id is assigned for it. id still
      // holds R.id.iv_step_amount_plus here, and the next line replaces it before any further
      // break.
      LinearLayout llStepAmount = (LinearLayout) rootView;

      id = R.id.view_step_amount_hole;
      View viewStepAmountHole = rootView.findViewById(id);
      if (viewStepAmountHole == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llStepAmount, so both fields point to the
      // same LinearLayout.
      return new ViewStepAmountBinding((LinearLayout) rootView, etStepAmount, ivStepAmountMinus,
          ivStepAmountPlus, llStepAmount, viewStepAmountHole);
    }
    // id here is the first of the four looked-up ids whose view was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
