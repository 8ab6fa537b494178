/*
 * Binds the item_dca_plan_total layout, a ConstraintLayout root with four children looked up by
 * id, to typed final fields. The inflate overloads inflate detached, optionally add the root to a
 * parent, and pass it to bind, which checks the children in field order. If any child is absent,
 * bind throws a NullPointerException naming the first missing id instead of returning an instance.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemDcaPlanTotalBinding implements ViewBinding {
  /**
   * getRoot returns this unchanged; it is the object given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemDesLayout itemAvg;

  @NonNull
  public final ItemDesLayout itemTotal;

  @NonNull
  public final MediumTextView tvStatus;

  @NonNull
  public final BoldTextView tvTitle;

  private ItemDcaPlanTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemDesLayout itemAvg, @NonNull ItemDesLayout itemTotal,
      @NonNull MediumTextView tvStatus, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.itemAvg = itemAvg;
    this.itemTotal = itemTotal;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDcaPlanTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDcaPlanTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dca_plan_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDcaPlanTotalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    // If itemAvg and itemTotal are found but tvStatus is not, id stays at R.id.tvStatus and
    // tvTitle is never searched.
    missingId: {
      id = R.id.itemAvg;
      ItemDesLayout itemAvg = rootView.findViewById(id);
      if (itemAvg == null) {
        break missingId;
      }

      id = R.id.itemTotal;
      ItemDesLayout itemTotal = rootView.findViewById(id);
      if (itemTotal == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all four lookups, so a missing child is
      // reported before a wrong root type.
      return new ItemDcaPlanTotalBinding((ConstraintLayout) rootView, itemAvg, itemTotal, tvStatus,
          tvTitle);
    }
    // Converts the id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
