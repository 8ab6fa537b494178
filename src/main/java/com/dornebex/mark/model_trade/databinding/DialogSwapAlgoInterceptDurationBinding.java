/*
 * Gives typed access to the seven child views of the dialog_swap_algo_intercept_duration layout,
 * including the two PickerView fields pv1 and pv2. Callers inflate through either inflate method
 * or pass an existing root to bind. Both inflate methods end in bind, which looks up each ID in a
 * fixed order and builds the binding only when none is missing. Fields are public and final, so
 * holders read views directly and cannot replace them.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.PickerView;

public final class DialogSwapAlgoInterceptDurationBinding implements ViewBinding {
  /**
   * Root of the tree, exposed as a LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView btnConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PickerView pv1;

  @NonNull
  public final PickerView pv2;

  @NonNull
  public final MediumTextView tvSuggest;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Private, so an instance can only come from bind, after every argument has been found.
   */
  private DialogSwapAlgoInterceptDurationBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView btnConfirm, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull PickerView pv1, @NonNull PickerView pv2, @NonNull MediumTextView tvSuggest,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.pv1 = pv1;
    this.pv2 = pv2;
    this.tvSuggest = tvSuggest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwapAlgoInterceptDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwapAlgoInterceptDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root; the parent, when given, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_swap_algo_intercept_duration, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwapAlgoInterceptDurationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order decides which ID is reported when several views are missing, because only
    // the first absent one reaches the message: with both ivBack and pv2 absent, ivBack is named.
    missingId: {
      id = R.id.btnConfirm;
      BoldTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pv1;
      PickerView pv1 = rootView.findViewById(id);
      if (pv1 == null) {
        break missingId;
      }

      id = R.id.pv2;
      PickerView pv2 = rootView.findViewById(id);
      if (pv2 == null) {
        break missingId;
      }

      id = R.id.tvSuggest;
      MediumTextView tvSuggest = rootView.findViewById(id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new DialogSwapAlgoInterceptDurationBinding((LinearLayout) rootView, btnConfirm, ivBack,
          ivClose, pv1, pv2, tvSuggest, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
