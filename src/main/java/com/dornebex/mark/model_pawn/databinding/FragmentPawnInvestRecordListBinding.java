/*
 * Binds the pawn investment record list fragment layout to typed fields. The layout has a
 * ConstraintLayout root holding a SwipeRefreshLayout and a RecyclerView. The inflate overloads
 * create the view tree and pass its root to bind. bind looks up pawnRefreshLayout and then
 * recyclerView, throwing a NullPointerException naming the first one not found.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;

public final class FragmentPawnInvestRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the shop order binding, the refresh layout here is a child found by id, not the root
   * itself, so it can be missing and trigger the error.
   */
  @NonNull
  public final SwipeRefreshLayout pawnRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPawnInvestRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout pawnRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.pawnRefreshLayout = pawnRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPawnInvestRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, since the root is added with
   * addView after inflation.
   */
  @NonNull
  public static FragmentPawnInvestRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that bind gets the fragment layout's root. A true flag
    // adds that root to parent afterwards.
    View root = inflater.inflate(R.layout.fragment_pawn_invest_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPawnInvestRecordListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // If pawnRefreshLayout is absent, the recyclerView lookup is skipped and the error names
    // pawnRefreshLayout.
    missingId: {
      id = R.id.pawnRefreshLayout;
      SwipeRefreshLayout pawnRefreshLayout = rootView.findViewById(id);
      if (pawnRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout is the last check. Any other root type throws a
      // ClassCastException here.
      return new FragmentPawnInvestRecordListBinding((ConstraintLayout) rootView,
          pawnRefreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
