/*
 * Wraps the dialog_algo_intercept_duration layout, giving callers its seven child views as typed
 * final fields. Both inflate methods end in bind, which looks up each child once and throws if any
 * is absent. bind is the only caller of the private constructor, so an instance exists only after
 * all seven lookups have succeeded.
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

public final class DialogAlgoInterceptDurationBinding implements ViewBinding {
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
   * Two ImageViews, two PickerViews and two BoldTextViews share types here, so swapped arguments
   * in bind would still compile but wire views to the wrong fields.
   */
  private DialogAlgoInterceptDurationBinding(@NonNull LinearLayout rootView,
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
  public static DialogAlgoInterceptDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlgoInterceptDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching is done afterwards because
    // inflating with attach set would return the parent, not the root that bind must search.
    View root = inflater.inflate(R.layout.dialog_algo_intercept_duration, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlgoInterceptDurationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the failed view: with
    // btnConfirm found but ivBack absent, id equals R.id.ivBack when the break skips the return.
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

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout, even
      // when all children were found.
      return new DialogAlgoInterceptDurationBinding((LinearLayout) rootView, btnConfirm, ivBack,
          ivClose, pv1, pv2, tvSuggest, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
