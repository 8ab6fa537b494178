/*
 * Holds the views of item_td_agreement, a LinearLayout root with one RegularTextView for the name.
 * The root doubles as the llTdAgreementItem field, and bind throws a NullPointerException naming
 * tv_td_agreement_name when that text view is missing.
 */
package com.dornebex.mark.model_calbetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemTdAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout llTdAgreementItem;

  @NonNull
  public final RegularTextView tvTdAgreementName;

  private ItemTdAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTdAgreementItem, @NonNull RegularTextView tvTdAgreementName) {
    this.rootView = rootView;
    this.llTdAgreementItem = llTdAgreementItem;
    this.tvTdAgreementName = tvTdAgreementName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTdAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTdAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_td_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTdAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken straight from the root with a cast rather than looked up, so no id is set for it. id
      // is first assigned on the next lookup, which is the only path that can break out.
      LinearLayout llTdAgreementItem = (LinearLayout) rootView;

      id = R.id.tv_td_agreement_name;
      RegularTextView tvTdAgreementName = rootView.findViewById(id);
      if (tvTdAgreementName == null) {
        break missingId;
      }

      return new ItemTdAgreementBinding((LinearLayout) rootView, llTdAgreementItem,
          tvTdAgreementName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
