/*
 * Wraps the flexi-saving section, with a title, an "all" text, a list and an accumulated-return
 * block, as typed view fields. The inflate methods create the root and hand it to bind. bind casts
 * the root, looks up six children by ID, and returns a holder only when all are present. Otherwise
 * it throws naming the first missing ID.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutHomeFlexiSavingBinding implements ViewBinding {
  /**
   * The root layout, returned by getRoot and also exposed as layoutFlexiSaving.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, not a child view. bind takes it from the root cast.
   */
  @NonNull
  public final ConstraintLayout layoutFlexiSaving;

  @NonNull
  public final ConstraintLayout layoutFlexiSavingReturn;

  /**
   * bind only finds this list. It sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerFlexiSaving;

  @NonNull
  public final BoldTextView tvAccumulatedReturn;

  @NonNull
  public final RegularTextView tvAccumulatedReturnKey;

  @NonNull
  public final MediumTextView tvAll;

  @NonNull
  public final MediumTextView tvFlexiSavingTitle;

  /**
   * The constructor is private, so every instance comes from bind after its null checks.
   */
  private LayoutHomeFlexiSavingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutFlexiSaving,
      @NonNull ConstraintLayout layoutFlexiSavingReturn,
      @NonNull RecyclerView recyclerFlexiSaving, @NonNull BoldTextView tvAccumulatedReturn,
      @NonNull RegularTextView tvAccumulatedReturnKey, @NonNull MediumTextView tvAll,
      @NonNull MediumTextView tvFlexiSavingTitle) {
    this.rootView = rootView;
    this.layoutFlexiSaving = layoutFlexiSaving;
    this.layoutFlexiSavingReturn = layoutFlexiSavingReturn;
    this.recyclerFlexiSaving = recyclerFlexiSaving;
    this.tvAccumulatedReturn = tvAccumulatedReturn;
    this.tvAccumulatedReturnKey = tvAccumulatedReturnKey;
    this.tvAll = tvAll;
    this.tvFlexiSavingTitle = tvFlexiSavingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFlexiSavingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFlexiSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps bind working on the layout root. A null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_home_flexi_saving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFlexiSavingBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child could be reported.
      ConstraintLayout layoutFlexiSaving = (ConstraintLayout) rootView;

      // Lookups run in this order, so if both layoutFlexiSavingReturn and tvAll are missing, the
      // error names layoutFlexiSavingReturn.
      id = R.id.layoutFlexiSavingReturn;
      ConstraintLayout layoutFlexiSavingReturn = rootView.findViewById(id);
      if (layoutFlexiSavingReturn == null) {
        break missingId;
      }

      id = R.id.recyclerFlexiSaving;
      RecyclerView recyclerFlexiSaving = rootView.findViewById(id);
      if (recyclerFlexiSaving == null) {
        break missingId;
      }

      // A BoldTextView is expected here. A view of another type under this ID would fail at the
      // assignment with ClassCastException, not with the missing-view message.
      id = R.id.tvAccumulatedReturn;
      BoldTextView tvAccumulatedReturn = rootView.findViewById(id);
      if (tvAccumulatedReturn == null) {
        break missingId;
      }

      id = R.id.tvAccumulatedReturnKey;
      RegularTextView tvAccumulatedReturnKey = rootView.findViewById(id);
      if (tvAccumulatedReturnKey == null) {
        break missingId;
      }

      id = R.id.tvAll;
      MediumTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvFlexiSavingTitle;
      MediumTextView tvFlexiSavingTitle = rootView.findViewById(id);
      if (tvFlexiSavingTitle == null) {
        break missingId;
      }

      // layoutFlexiSaving and rootView are passed as the same object, so both fields point to one
      // ConstraintLayout.
      return new LayoutHomeFlexiSavingBinding((ConstraintLayout) rootView, layoutFlexiSaving,
          layoutFlexiSavingReturn, recyclerFlexiSaving, tvAccumulatedReturn, tvAccumulatedReturnKey,
          tvAll, tvFlexiSavingTitle);
    }
    // id holds the ID whose lookup returned null. getResourceName gives the readable name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
