/*
 * Binds the layout_wire_deposit_submit_under_review layout, a LinearLayout root with two
 * RegularTextView children, tvIntroduce and tvTitle. It can be inflated on its own or bound to an
 * existing tree, as LayoutWireDepositStatusBinding does for its includeReview include. bind checks
 * both children and throws NullPointerException naming the first one missing.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutWireDepositSubmitUnderReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView tvIntroduce;

  @NonNull
  public final RegularTextView tvTitle;

  private LayoutWireDepositSubmitUnderReviewBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView tvIntroduce, @NonNull RegularTextView tvTitle) {
    this.rootView = rootView;
    this.tvIntroduce = tvIntroduce;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWireDepositSubmitUnderReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWireDepositSubmitUnderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by addView only if asked; a null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_wire_deposit_submit_under_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWireDepositSubmitUnderReviewBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.tvIntroduce;
      RegularTextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      // Looked up only after tvIntroduce is found, so when both are absent the error names
      // tvIntroduce.
      id = R.id.tvTitle;
      RegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; when bound through an include, that root
      // is the view carrying the include's id.
      return new LayoutWireDepositSubmitUnderReviewBinding((LinearLayout) rootView, tvIntroduce,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
