/*
 * Holds typed references into the item_lpoa_account layout. Its SwipeLayout root contains a
 * ConstraintLayout item area and six text views. Callers use either inflate overload, and both
 * delegate to bind. bind looks up each child by id in a fixed order, then either returns a holder
 * with every field set or throws. All fields are final, so a holder keeps the views it was built
 * with and is not rebound.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemLpoaAccountBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final MediumTextView tvDelete;

  @NonNull
  public final MediumTextView tvEdit;

  @NonNull
  public final MediumTextView tvEmail;

  @NonNull
  public final RegularTextView tvName;

  @NonNull
  public final RegularTextView tvRemark;

  @NonNull
  public final MediumTextView tvStatus;

  private ItemLpoaAccountBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout layoutItem, @NonNull MediumTextView tvDelete,
      @NonNull MediumTextView tvEdit, @NonNull MediumTextView tvEmail,
      @NonNull RegularTextView tvName, @NonNull RegularTextView tvRemark,
      @NonNull MediumTextView tvStatus) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLpoaAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLpoaAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies layout params. The attachToParent branch then adds the view itself, so it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_lpoa_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLpoaAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in declaration order and each one overwrites id, so the first absent view is
      // the one named in the error. If tvDelete and tvEdit are both absent, the message names
      // tvDelete.
      id = R.id.layoutItem;
      // Unlike the bindings whose root is the ConstraintLayout itself, layoutItem here is looked
      // up by id as a child of the SwipeLayout root, so the two are different views.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      MediumTextView tvDelete = (MediumTextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      MediumTextView tvEdit = (MediumTextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MediumTextView tvEmail = (MediumTextView) rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      RegularTextView tvName = (RegularTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      RegularTextView tvRemark = (RegularTextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = (MediumTextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed. The cast throws a ClassCastException
      // if the view given to bind is not a SwipeLayout.
      return new ItemLpoaAccountBinding((SwipeLayout) rootView, layoutItem, tvDelete, tvEdit,
          tvEmail, tvName, tvRemark, tvStatus);
    }
    // getResourceName returns the package:type/entry form, so a missing tvStatus is reported as an
    // entry such as id/tvStatus under its package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
