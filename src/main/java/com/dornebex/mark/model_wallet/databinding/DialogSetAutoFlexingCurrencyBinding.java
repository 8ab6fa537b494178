/*
 * Binds the dialog_set_auto_flexing_currency layout, a LinearLayout root with a close icon, a
 * currency list and two text views. The inflate overloads build the tree, and bind resolves the
 * four views by id in order. It builds the holder only when each view is present; otherwise it
 * throws, naming the first id it could not find.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogSetAutoFlexingCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rlvCurrency;

  @NonNull
  public final MediumTextView tvCheckAll;

  @NonNull
  public final BoldTextView tvConfirm;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private DialogSetAutoFlexingCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rlvCurrency,
      @NonNull MediumTextView tvCheckAll, @NonNull BoldTextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlvCurrency = rlvCurrency;
    this.tvCheckAll = tvCheckAll;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetAutoFlexingCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetAutoFlexingCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use parent for layout params; the
    // manual addView below then attaches the root, and throws when parent is null.
    View root = inflater.inflate(R.layout.dialog_set_auto_flexing_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetAutoFlexingCurrencyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlvCurrency;
      // rlvCurrency must be a RecyclerView; a view of another type under this id throws a
      // ClassCastException here.
      RecyclerView rlvCurrency = rootView.findViewById(id);
      if (rlvCurrency == null) {
        break missingId;
      }

      id = R.id.tvCheckAll;
      MediumTextView tvCheckAll = rootView.findViewById(id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogSetAutoFlexingCurrencyBinding((LinearLayout) rootView, ivClose, rlvCurrency,
          tvCheckAll, tvConfirm);
    }
    // With ivClose present but rlvCurrency and tvConfirm missing, id holds rlvCurrency's
    // identifier when the block is left, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
