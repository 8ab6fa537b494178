/*
 * Binds a dialog layout whose LinearLayout root contains a single required text view. inflate
 * builds the tree and passes it to bind. bind either returns a holder for that child or throws
 * naming its id.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogFundRealizedApyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView tvGotIt;

  /**
   * Private; bind supplies tvGotIt only after finding it, so the field is never null.
   */
  private DialogFundRealizedApyBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView tvGotIt) {
    this.rootView = rootView;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFundRealizedApyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFundRealizedApyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only shapes layout params; addView below attaches, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fund_realized_apy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFundRealizedApyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvGotIt;
      MediumTextView tvGotIt = rootView.findViewById(id);
      if (tvGotIt == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a LinearLayout.
      return new DialogFundRealizedApyBinding((LinearLayout) rootView, tvGotIt);
    }
    // With one lookup, the only id that can reach this point is R.id.tvGotIt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
