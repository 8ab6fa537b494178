/*
 * Binds the dialog_ok_contract_mark_price_desc layout, whose root is a LinearLayout, to typed
 * fields for a title, a description and a button text. Both inflate methods build the view tree
 * and pass it to bind. bind looks up all three children before the constructor runs, so every
 * field is non-null once an instance exists.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogOkContractMarkPriceDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView tvButton;

  @NonNull
  public final RegularTextView tvDesc;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogOkContractMarkPriceDescBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView tvButton, @NonNull RegularTextView tvDesc,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvButton = tvButton;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOkContractMarkPriceDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkContractMarkPriceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout parameters from it.
    // Attaching is left false so the inflated root is returned rather than the parent, and addView
    // attaches it when requested.
    View root = inflater.inflate(R.layout.dialog_ok_contract_mark_price_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOkContractMarkPriceDescBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its resource name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, and reaches the throw
    // with id still naming the missing view. For example, if tvButton is found but tvDesc is not,
    // id holds R.id.tvDesc.
    missingId: {
      id = R.id.tvButton;
      BoldTextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RegularTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogOkContractMarkPriceDescBinding((LinearLayout) rootView, tvButton, tvDesc,
          tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // in id/tvDesc rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
