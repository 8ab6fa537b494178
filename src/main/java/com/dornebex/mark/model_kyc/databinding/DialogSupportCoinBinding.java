/*
 * Gives typed access to the views of the dialog_support_coin layout: a LinearLayout root, one
 * RecyclerView and two BoldTextViews. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each child once by id and returns a binding that holds them all, or
 * throws naming the first id it could not find.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;

public final class DialogSupportCoinBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BoldTextView titleTV;

  @NonNull
  public final BoldTextView tvButton;

  private DialogSupportCoinBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull BoldTextView titleTV,
      @NonNull BoldTextView tvButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleTV = titleTV;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.dialog_support_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportCoinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both titleTV and tvButton are absent the message names
      // titleTV.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTV;
      BoldTextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.tvButton;
      BoldTextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      return new DialogSupportCoinBinding((LinearLayout) rootView, recyclerView, titleTV, tvButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
