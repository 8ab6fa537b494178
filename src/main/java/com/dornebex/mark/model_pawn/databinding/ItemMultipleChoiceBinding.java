/*
 * Binds a single multiple-choice list item layout, whose ConstraintLayout root doubles as
 * layoutItem, to an ImageView and a RegularTextView. The inflate overloads build the item and pass
 * its root to bind. bind finds ivSelected, casts the root, then finds tvOption, throwing a
 * NullPointerException naming the first id not found.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemMultipleChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  /**
   * References the root object, so it and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final RegularTextView tvOption;

  private ItemMultipleChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelected, @NonNull ConstraintLayout layoutItem,
      @NonNull RegularTextView tvOption) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.layoutItem = layoutItem;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false yields layout params matched to that parent without
   * adding the item to it.
   */
  @NonNull
  public static ItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout throws a ClassCastException at the layoutItem cast. This
   * happens after ivSelected is found but before tvOption is checked.
   */
  @NonNull
  public static ItemMultipleChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivSelected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      // The root view itself is the item layout.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      // If only tvOption is missing, id is R.id.tvOption when the block is left, and the message
      // names it.
      id = R.id.tvOption;
      RegularTextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      // The repeated cast cannot fail here, since the same cast already succeeded for layoutItem.
      return new ItemMultipleChoiceBinding((ConstraintLayout) rootView, ivSelected, layoutItem,
          tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
