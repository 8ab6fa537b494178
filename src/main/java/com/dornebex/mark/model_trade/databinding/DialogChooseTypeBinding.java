/*
 * Gives typed access to the views of the dialog_choose_type layout: a LinearLayout root holding a
 * MediumTextView and a RecyclerView. Both inflate overloads end in bind. bind looks up each child
 * by id and builds the holder only when every child is present. After that, callers use the public
 * fields directly and pass getRoot to whatever shows the dialog.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

/**
 * The private constructor is reached only from bind, so every instance holds all three views as
 * non-null references.
 */
public final class DialogChooseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView cancelTv;

  @NonNull
  public final RecyclerView recyclerChooseCurrency;

  private DialogChooseTypeBinding(@NonNull LinearLayout rootView, @NonNull MediumTextView cancelTv,
      @NonNull RecyclerView recyclerChooseCurrency) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.recyclerChooseCurrency = recyclerChooseCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root's layout attributes, because false stops
    // the inflater from attaching it. The next lines attach it themselves, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseTypeBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      MediumTextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.recycler_choose_currency;
      RecyclerView recyclerChooseCurrency = rootView.findViewById(id);
      if (recyclerChooseCurrency == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a LinearLayout fails
      // here with ClassCastException instead of a missing-id error.
      return new DialogChooseTypeBinding((LinearLayout) rootView, cancelTv,
          recyclerChooseCurrency);
    }
    // getResourceName returns the package:type/entry form, so a missing cancel view gives a
    // message ending in id/cancel_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
