/*
 * Binds the dialog_algo_swap_pct layout, whose LinearLayout root holds a SwapPercentageView, a
 * confirm button, a ConstraintLayout and four RegularTextView labels. inflate builds the tree from
 * that layout and passes it to bind, which checks all seven ids and builds the holder only if each
 * is found. Callers then reach the views through the public final fields and show getRoot().
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.widget.SwapPercentageView;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogAlgoSwapPctBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwapPercentageView amountPercentView;

  @NonNull
  public final BoldTextView btnConfirm;

  @NonNull
  public final ConstraintLayout llPercent;

  @NonNull
  public final RegularTextView seek0TV;

  @NonNull
  public final RegularTextView seek10TV;

  @NonNull
  public final RegularTextView seek20TV;

  @NonNull
  public final RegularTextView tvAmountScope;

  /**
   * Arguments are positional and four of them share the RegularTextView type, so their order must
   * match the field assignments below or labels would be crossed without a compile error.
   */
  private DialogAlgoSwapPctBinding(@NonNull LinearLayout rootView,
      @NonNull SwapPercentageView amountPercentView, @NonNull BoldTextView btnConfirm,
      @NonNull ConstraintLayout llPercent, @NonNull RegularTextView seek0TV,
      @NonNull RegularTextView seek10TV, @NonNull RegularTextView seek20TV,
      @NonNull RegularTextView tvAmountScope) {
    this.rootView = rootView;
    this.amountPercentView = amountPercentView;
    this.btnConfirm = btnConfirm;
    this.llPercent = llPercent;
    this.seek0TV = seek0TV;
    this.seek10TV = seek10TV;
    this.seek20TV = seek20TV;
    this.tvAmountScope = tvAmountScope;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlgoSwapPctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlgoSwapPctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's top view for bind; addView then attaches
    // it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_algo_swap_pct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlgoSwapPctBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it still holds the id that failed; a
    // layout without tv_amount_scope passes six checks and exits with id equal to
    // R.id.tv_amount_scope.
    missingId: {
      id = R.id.amount_percent_view;
      SwapPercentageView amountPercentView = rootView.findViewById(id);
      if (amountPercentView == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      BoldTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.llPercent;
      ConstraintLayout llPercent = rootView.findViewById(id);
      if (llPercent == null) {
        break missingId;
      }

      id = R.id.seek0TV;
      RegularTextView seek0TV = rootView.findViewById(id);
      if (seek0TV == null) {
        break missingId;
      }

      id = R.id.seek10TV;
      RegularTextView seek10TV = rootView.findViewById(id);
      if (seek10TV == null) {
        break missingId;
      }

      id = R.id.seek20TV;
      RegularTextView seek20TV = rootView.findViewById(id);
      if (seek20TV == null) {
        break missingId;
      }

      id = R.id.tv_amount_scope;
      RegularTextView tvAmountScope = rootView.findViewById(id);
      if (tvAmountScope == null) {
        break missingId;
      }

      // The LinearLayout cast happens after all checks; a root of another type throws
      // ClassCastException instead of the NullPointerException below.
      return new DialogAlgoSwapPctBinding((LinearLayout) rootView, amountPercentView, btnConfirm,
          llPercent, seek0TV, seek10TV, seek20TV, tvAmountScope);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
