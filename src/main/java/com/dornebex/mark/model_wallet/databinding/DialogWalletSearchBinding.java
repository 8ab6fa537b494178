/*
 * Wraps the dialog_wallet_search layout in an object that holds typed references to its root
 * LinearLayout and six child views, so callers can reach them without calling findViewById
 * themselves. Each inflate overload builds the view tree and passes its root to bind. bind looks
 * up every child by id and throws if any is absent; otherwise it hands them all to the private
 * constructor. The fields are final, so a binding stays tied to the one tree it was built from.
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
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogWalletSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLL;

  @NonNull
  public final MarkEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumTextView tvEmptyDesc;

  @NonNull
  public final MediumTextView tvType;

  private DialogWalletSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLL,
      @NonNull MarkEditText etSearch, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull MediumTextView tvEmptyDesc,
      @NonNull MediumTextView tvType) {
    this.rootView = rootView;
    this.emptyLL = emptyLL;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater take layout params from the
    // parent but leaves attaching to the explicit addView below. With attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_wallet_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view in
    // this order. For example, if both etSearch and tvType are absent, the error names etSearch.
    missingId: {
      id = R.id.emptyLL;
      LinearLayout emptyLL = (LinearLayout) rootView.findViewById(id);
      if (emptyLL == null) {
        break missingId;
      }

      id = R.id.etSearch;
      MarkEditText etSearch = (MarkEditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvEmptyDesc;
      MediumTextView tvEmptyDesc = (MediumTextView) rootView.findViewById(id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tvType;
      MediumTextView tvType = (MediumTextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type throws
      // ClassCastException here instead of the missing-id error.
      return new DialogWalletSearchBinding((LinearLayout) rootView, emptyLL, etSearch, ivBack,
          recyclerView, tvEmptyDesc, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
