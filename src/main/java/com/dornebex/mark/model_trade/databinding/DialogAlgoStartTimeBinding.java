/*
 * Wraps the dialog_algo_start_time layout, giving callers its nine child views as typed final
 * fields: three ImageViews, two RelativeLayouts, three MediumTextViews and one BoldTextView. Both
 * inflate overloads pass the inflated root to bind, which finds each child by id and throws before
 * constructing if any is absent. The private constructor is called only there, so every instance
 * carries all nine views.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogAlgoStartTimeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose LinearLayout return type narrows ViewBinding's
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAsap;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final RelativeLayout rlAsap;

  @NonNull
  public final RelativeLayout rlCustom;

  @NonNull
  public final MediumTextView tvAsap;

  @NonNull
  public final MediumTextView tvCustom;

  @NonNull
  public final MediumTextView tvCustomTime;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Same-typed parameters sit side by side, such as the three MediumTextViews, so the argument
   * order in bind must match exactly; a swap would compile and bind the wrong view.
   */
  private DialogAlgoStartTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAsap,
      @NonNull ImageView ivClose, @NonNull ImageView ivCustom, @NonNull RelativeLayout rlAsap,
      @NonNull RelativeLayout rlCustom, @NonNull MediumTextView tvAsap,
      @NonNull MediumTextView tvCustom, @NonNull MediumTextView tvCustomTime,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivAsap = ivAsap;
    this.ivClose = ivClose;
    this.ivCustom = ivCustom;
    this.rlAsap = rlAsap;
    this.rlCustom = rlCustom;
    this.tvAsap = tvAsap;
    this.tvCustom = tvCustom;
    this.tvCustomTime = tvCustomTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlgoStartTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlgoStartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that inflate returns the new root rather than parent;
    // parent still supplies layout params when present.
    View root = inflater.inflate(R.layout.dialog_algo_start_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlgoStartTimeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Lookups use snake_case ids while the fields are camelCase, for example R.id.rl_asap fills
    // rlAsap. id is updated before each lookup, so on a break it names the first view found
    // missing in this order.
    missingId: {
      id = R.id.iv_asap;
      ImageView ivAsap = rootView.findViewById(id);
      if (ivAsap == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_custom;
      ImageView ivCustom = rootView.findViewById(id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.rl_asap;
      RelativeLayout rlAsap = rootView.findViewById(id);
      if (rlAsap == null) {
        break missingId;
      }

      id = R.id.rl_custom;
      RelativeLayout rlCustom = rootView.findViewById(id);
      if (rlCustom == null) {
        break missingId;
      }

      id = R.id.tv_asap;
      MediumTextView tvAsap = rootView.findViewById(id);
      if (tvAsap == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      MediumTextView tvCustom = rootView.findViewById(id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_custom_time;
      MediumTextView tvCustomTime = rootView.findViewById(id);
      if (tvCustomTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here,
      // after all nine lookups have succeeded.
      return new DialogAlgoStartTimeBinding((LinearLayout) rootView, ivAsap, ivClose, ivCustom,
          rlAsap, rlCustom, tvAsap, tvCustom, tvCustomTime, tvTitle);
    }
    // Reached only through a break; getResourceName gives the readable name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
