/*
 * Binds the dialog_select_deposit_net layout, a LinearLayout root with a RecyclerView and a
 * RegularTextView; inflate creates the tree, and bind finds the list first and the tip text
 * second, building the holder only when both exist.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogSelectDepositNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RegularTextView tipTV;

  private DialogSelectDepositNetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RegularTextView tipTV) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tipTV = tipTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDepositNetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDepositNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_deposit_net, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDepositNetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tipTV;
      RegularTextView tipTV = rootView.findViewById(id);
      if (tipTV == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout, even after both views were
      // found.
      return new DialogSelectDepositNetBinding((LinearLayout) rootView, recyclerView, tipTV);
    }
    // If both views are absent, only recyclerView is named, because it is looked up first and the
    // block is left at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
