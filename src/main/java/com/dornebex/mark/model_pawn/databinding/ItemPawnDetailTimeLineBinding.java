/*
 * Wraps one inflated item_pawn_detail_time_line view tree and keeps direct references to its named
 * views, so callers need no repeated lookups. Both inflate overloads end in bind. bind resolves
 * each child by ID and builds the instance through the private constructor only once all six child
 * lookups succeed. The root doubles as clItem, so getRoot and clItem return the same object.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.DividerView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * A view binding class for the layout file item_pawn_detail_time_line.xml.
 */
public final class ItemPawnDetailTimeLineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object stored in clItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final DividerView lineDotBottom;

  @NonNull
  public final DividerView lineDotTop;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RegularTextView tvKey;

  @NonNull
  public final MediumTextView tvTime;

  private ItemPawnDetailTimeLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivTab,
      @NonNull DividerView lineDotBottom, @NonNull DividerView lineDotTop,
      @NonNull RelativeLayout rlOrder, @NonNull RegularTextView tvKey,
      @NonNull MediumTextView tvTime) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivTab = ivTab;
    this.lineDotBottom = lineDotBottom;
    this.lineDotTop = lineDotTop;
    this.rlOrder = rlOrder;
    this.tvKey = tvKey;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPawnDetailTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPawnDetailTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while this method does the attaching itself. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pawn_detail_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPawnDetailTimeLineBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps out of this labelled block to the error path. id is set before each
    // lookup, so it still holds the ID that came back null. If ivTab is found but lineDotBottom is
    // not, id ends as R.id.lineDotBottom.
    missingId: {
      // This cast has no check, so a root that is not a ConstraintLayout throws ClassCastException
      // before any lookup runs.
      ConstraintLayout clItem = (ConstraintLayout) rootView;
      id = R.id.ivTab;
      ImageView ivTab = rootView.findViewById(id);
      if (ivTab == null) {
        break missingId;
      }
      id = R.id.lineDotBottom;
      DividerView lineDotBottom = rootView.findViewById(id);
      if (lineDotBottom == null) {
        break missingId;
      }
      id = R.id.lineDotTop;
      DividerView lineDotTop = rootView.findViewById(id);
      if (lineDotTop == null) {
        break missingId;
      }
      id = R.id.rlOrder;
      RelativeLayout rlOrder = rootView.findViewById(id);
      if (rlOrder == null) {
        break missingId;
      }
      id = R.id.tvKey;
      RegularTextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }
      id = R.id.tvTime;
      MediumTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }
      return new ItemPawnDetailTimeLineBinding((ConstraintLayout) rootView, clItem, ivTab,
          lineDotBottom, lineDotTop, rlOrder, tvKey, tvTime);
    }
    // Only the first missing ID in lookup order is reported, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
