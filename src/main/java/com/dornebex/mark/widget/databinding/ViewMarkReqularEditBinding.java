/*
 * Binds the view_mark_reqular_edit layout: a LinearLayout root with a RegularEditText, delete and
 * eye ImageViews, a MediumTextView, a BoldTextView and a plain View. It uses the same child ids as
 * ViewMarkEditBinding, but etMarkEdit is typed RegularEditText and there is no tvAddTail. Each
 * inflate overload ends in bind, which checks the five child ids in order and reuses the root for
 * llMarkEdit. bind returns a binding with every field set, or throws naming the first missing id.
 */
package com.dornebex.mark.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.R;
import com.dornebex.mark.widget.RegularEditText;

public final class ViewMarkReqularEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RegularEditText, so the et_mark_edit entry in this layout must be that class. The same
   * id bound through ViewMarkEditBinding expects a MediumEditText instead.
   */
  @NonNull
  public final RegularEditText etMarkEdit;

  @NonNull
  public final ImageView ivMarkEditDelete;

  @NonNull
  public final ImageView ivMarkEditEye;

  /**
   * Same object as getRoot, since bind passes the root in for this field.
   */
  @NonNull
  public final LinearLayout llMarkEdit;

  @NonNull
  public final MediumTextView tvMarkEditRight;

  @NonNull
  public final BoldTextView tvStableAhead;

  /**
   * Any view class is accepted under view_mark_edit_hole because the field is a plain View.
   */
  @NonNull
  public final View viewMarkEditHole;

  private ViewMarkReqularEditBinding(@NonNull LinearLayout rootView,
      @NonNull RegularEditText etMarkEdit, @NonNull ImageView ivMarkEditDelete,
      @NonNull ImageView ivMarkEditEye, @NonNull LinearLayout llMarkEdit,
      @NonNull MediumTextView tvMarkEditRight, @NonNull BoldTextView tvStableAhead,
      @NonNull View viewMarkEditHole) {
    this.rootView = rootView;
    this.etMarkEdit = etMarkEdit;
    this.ivMarkEditDelete = ivMarkEditDelete;
    this.ivMarkEditEye = ivMarkEditEye;
    this.llMarkEdit = llMarkEdit;
    this.tvMarkEditRight = tvMarkEditRight;
    this.tvStableAhead = tvStableAhead;
    this.viewMarkEditHole = viewMarkEditHole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkReqularEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkReqularEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params here. A non-null parent is required when attachToParent is
    // true, because of the addView call.
    View root = inflater.inflate(R.layout.view_mark_reqular_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkReqularEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.et_mark_edit;
      // A view of another class under et_mark_edit throws ClassCastException on this assignment
      // rather than taking the missing-id path.
      RegularEditText etMarkEdit = rootView.findViewById(id);
      if (etMarkEdit == null) {
        break missingId;
      }

      id = R.id.iv_mark_edit_delete;
      ImageView ivMarkEditDelete = rootView.findViewById(id);
      if (ivMarkEditDelete == null) {
        break missingId;
      }

      id = R.id.iv_mark_edit_eye;
      ImageView ivMarkEditEye = rootView.findViewById(id);
      if (ivMarkEditEye == null) {
        break missingId;
      }

      // Leaves id untouched, so a failure at the next lookup names tv_mark_edit_right. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llMarkEdit = (LinearLayout) rootView;

      id = R.id.tv_mark_edit_right;
      MediumTextView tvMarkEditRight = rootView.findViewById(id);
      if (tvMarkEditRight == null) {
        break missingId;
      }

      id = R.id.tvStableAhead;
      BoldTextView tvStableAhead = rootView.findViewById(id);
      if (tvStableAhead == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means all five ids resolved.
      id = R.id.view_mark_edit_hole;
      View viewMarkEditHole = rootView.findViewById(id);
      if (viewMarkEditHole == null) {
        break missingId;
      }

      return new ViewMarkReqularEditBinding((LinearLayout) rootView, etMarkEdit, ivMarkEditDelete,
          ivMarkEditEye, llMarkEdit, tvMarkEditRight, tvStableAhead, viewMarkEditHole);
    }
    // For example, with every view but tvStableAhead present, id is R.id.tvStableAhead and the
    // message reports that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
