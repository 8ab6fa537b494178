/*
 * Holds direct references to the views of the dialog_deposit_choose_currency layout: a
 * LinearLayout root with a search field, a close icon, a search row, a list and two text views.
 * Either inflate overload creates the view tree and hands it to bind. bind looks up each view by
 * id under the root and builds the holder only after every lookup succeeds, so an instance exists
 * only when all six views were found. Callers keep the instance and read its public fields, none
 * of which change after construction.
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
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogDepositChooseCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkEditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumTextView tvBuyCrypto;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Only bind calls this, and only after it has confirmed that each argument is non-null.
   */
  private DialogDepositChooseCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull MarkEditText etSearch, @NonNull ImageView ivClose,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerView,
      @NonNull MediumTextView tvBuyCrypto, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.tvBuyCrypto = tvBuyCrypto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDepositChooseCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to resolve the root's layout params
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepositChooseCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by hand below, so parent
    // must be non-null whenever attachToParent is true or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_deposit_choose_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepositChooseCurrencyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.etSearch;
      MarkEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBuyCrypto;
      MediumTextView tvBuyCrypto = rootView.findViewById(id);
      if (tvBuyCrypto == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a LinearLayout
      // fails here with a ClassCastException rather than the missing-view message.
      return new DialogDepositChooseCurrencyBinding((LinearLayout) rootView, etSearch, ivClose,
          llSearch, recyclerView, tvBuyCrypto, tvTitle);
    }
    // getResourceName gives the id in package:type/entry form; for example, if both ivClose and
    // tvTitle are absent, ivClose is checked first, so only its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
