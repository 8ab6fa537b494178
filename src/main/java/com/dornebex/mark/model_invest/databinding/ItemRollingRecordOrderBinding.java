/*
 * Binds the item_rolling_record_order layout, whose root is a ConstraintLayout, to its child views
 * through final fields. The root appears twice: as rootView and again as clItem, both pointing at
 * the same object. inflate and bind share the same checks, so a binding from either route holds
 * seven found children plus the root.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.DividerView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemRollingRecordOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills it with the root itself, so changes made through clItem
   * affect rootView too.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final DividerView lineDotBottom;

  @NonNull
  public final DividerView lineDotTop;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RegularTextView tvDate;

  @NonNull
  public final MediumTextView tvName;

  private ItemRollingRecordOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivNext, @NonNull ImageView ivTab,
      @NonNull DividerView lineDotBottom, @NonNull DividerView lineDotTop,
      @NonNull RelativeLayout rlOrder, @NonNull RegularTextView tvDate,
      @NonNull MediumTextView tvName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivNext = ivNext;
    this.ivTab = ivTab;
    this.lineDotBottom = lineDotBottom;
    this.lineDotTop = lineDotTop;
    this.rlOrder = rlOrder;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRollingRecordOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRollingRecordOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater. parent, when given,
    // still shapes the root's layout parameters, and it must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_rolling_record_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRollingRecordOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clItem needs no lookup because it is the root. The cast runs before any id is set, so a
      // root of another type throws ClassCastException here and never reaches the missing-view
      // message.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // From here each lookup records its ID first and breaks out on null, so the exception names
      // the first missing view in this order.
      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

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

      id = R.id.tvDate;
      RegularTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it is the same object already held as
      // clItem.
      return new ItemRollingRecordOrderBinding((ConstraintLayout) rootView, clItem, ivNext, ivTab,
          lineDotBottom, lineDotTop, rlOrder, tvDate, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
