/*
 * Gives typed access to the named views of an item_pawn_procedures layout: the root clItem, ivTab,
 * lineDotBottom, lineDotTop, rlOrder and tvContent. Callers go through inflate or bind, and both
 * end in bind. bind finds the five child views by ID and builds the instance only if none of them
 * is null. The lookup path matches the time-line item's binding, except that tvContent takes the
 * place of tvKey and tvTime.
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
import com.dornebex.mark.widget.RegularTextView;

/**
 * A view binding class for the layout file item_pawn_procedures.xml.
 */
public final class ItemPawnProceduresBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as clItem, so both give the same ConstraintLayout.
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
  public final RegularTextView tvContent;

  private ItemPawnProceduresBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivTab,
      @NonNull DividerView lineDotBottom, @NonNull DividerView lineDotTop,
      @NonNull RelativeLayout rlOrder, @NonNull RegularTextView tvContent) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivTab = ivTab;
    this.lineDotBottom = lineDotBottom;
    this.lineDotTop = lineDotTop;
    this.rlOrder = rlOrder;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPawnProceduresBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller is responsible for
    // placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPawnProceduresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching happens below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pawn_procedures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPawnProceduresBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out here with id already set to that lookup's ID. Lookups run in
    // the order ivTab, lineDotBottom, lineDotTop, rlOrder, tvContent.
    missingId: {
      // clItem gets no ID check because it is the root cast to ConstraintLayout. A root of another
      // type throws ClassCastException.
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
      id = R.id.tvContent;
      RegularTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }
      return new ItemPawnProceduresBinding((ConstraintLayout) rootView, clItem, ivTab,
          lineDotBottom, lineDotTop, rlOrder, tvContent);
    }
    // The full resource name, with package, type and entry, is used so the message shows which
    // layout ID was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
