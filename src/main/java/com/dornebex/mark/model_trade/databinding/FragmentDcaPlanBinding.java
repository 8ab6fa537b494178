/*
 * Binds the fragment_dca_plan layout, a RelativeLayout root with eleven required children
 * including a RecyclerView, image views and text views, to typed final fields. Both inflate
 * overloads inflate without attaching, optionally add the root to the given parent, and then call
 * bind. bind checks each child in field order and builds the binding only if none is missing;
 * otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class FragmentDcaPlanBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is the view passed to bind, not one of the looked-up
   * children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View baseLine;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumTextView tvCost;

  @NonNull
  public final RegularTextView tvEmpty;

  @NonNull
  public final BoldTextView tvNewPlan;

  @NonNull
  public final MediumTextView tvSelect;

  @NonNull
  public final MediumTextView tvTotal;

  @NonNull
  public final RegularTextView tvTotalTitle;

  /**
   * Private, so a binding exists only after bind has found all eleven children; the final fields
   * are never reassigned.
   */
  private FragmentDcaPlanBinding(@NonNull RelativeLayout rootView, @NonNull View baseLine,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerView, @NonNull MediumTextView tvCost,
      @NonNull RegularTextView tvEmpty, @NonNull BoldTextView tvNewPlan,
      @NonNull MediumTextView tvSelect, @NonNull MediumTextView tvTotal,
      @NonNull RegularTextView tvTotalTitle) {
    this.rootView = rootView;
    this.baseLine = baseLine;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.tvCost = tvCost;
    this.tvEmpty = tvEmpty;
    this.tvNewPlan = tvNewPlan;
    this.tvSelect = tvSelect;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDcaPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDcaPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attaching, if requested, is done by
    // addView below.
    View root = inflater.inflate(R.layout.fragment_dca_plan, parent, false);
    // attachToParent true with a null parent makes the addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDcaPlanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Because id is updated before every lookup, a break leaves it set to the ID of the first
      // view not found; with both tvCost and tvEmpty absent, tvCost is reported.
      id = R.id.baseLine;
      View baseLine = rootView.findViewById(id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // The result is cast to RecyclerView, so a view with this ID of another class throws
      // ClassCastException instead of taking the missing-view path.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCost;
      MediumTextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      RegularTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvNewPlan;
      BoldTextView tvNewPlan = rootView.findViewById(id);
      if (tvNewPlan == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      MediumTextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      MediumTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      RegularTextView tvTotalTitle = rootView.findViewById(id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentDcaPlanBinding((RelativeLayout) rootView, baseLine, ivIcon1, ivIcon2,
          llTop, recyclerView, tvCost, tvEmpty, tvNewPlan, tvSelect, tvTotal, tvTotalTitle);
    }
    // getResourceName renders the failing ID as package:id/entry, so a missing tvTotalTitle gives
    // a message ending in id/tvTotalTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
