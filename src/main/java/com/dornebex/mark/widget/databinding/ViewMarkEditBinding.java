/*
 * Binds the view_mark_edit layout: a LinearLayout root holding a MediumEditText, delete and eye
 * ImageViews, two MediumTextView children, a BoldTextView and a plain View. Each inflate overload
 * ends in bind. bind resolves six child ids in a fixed order and uses the root itself for
 * llMarkEdit, then builds the binding only when every lookup succeeded. Otherwise it throws a
 * NullPointerException naming the first id that was not found, so a binding that exists has no
 * null fields.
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
import com.dornebex.mark.widget.MediumEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.R;

public final class ViewMarkEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumEditText etMarkEdit;

  @NonNull
  public final ImageView ivMarkEditDelete;

  @NonNull
  public final ImageView ivMarkEditEye;

  /**
   * The root itself, not a child: getRoot and llMarkEdit return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llMarkEdit;

  @NonNull
  public final MediumTextView tvAddTail;

  @NonNull
  public final MediumTextView tvMarkEditRight;

  @NonNull
  public final BoldTextView tvStableAhead;

  /**
   * Typed as a plain View, so any view class under view_mark_edit_hole satisfies the lookup.
   */
  @NonNull
  public final View viewMarkEditHole;

  private ViewMarkEditBinding(@NonNull LinearLayout rootView, @NonNull MediumEditText etMarkEdit,
      @NonNull ImageView ivMarkEditDelete, @NonNull ImageView ivMarkEditEye,
      @NonNull LinearLayout llMarkEdit, @NonNull MediumTextView tvAddTail,
      @NonNull MediumTextView tvMarkEditRight, @NonNull BoldTextView tvStableAhead,
      @NonNull View viewMarkEditHole) {
    this.rootView = rootView;
    this.etMarkEdit = etMarkEdit;
    this.ivMarkEditDelete = ivMarkEditDelete;
    this.ivMarkEditEye = ivMarkEditEye;
    this.llMarkEdit = llMarkEdit;
    this.tvAddTail = tvAddTail;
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
  public static ViewMarkEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent is given, so there is nothing to attach to and no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. With attachToParent true, parent must be non-null or
    // that call throws.
    View root = inflater.inflate(R.layout.view_mark_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.et_mark_edit;
      // findViewById infers MediumEditText from the variable, so a view of another class under
      // this id throws ClassCastException instead of reaching the missing-id path.
      MediumEditText etMarkEdit = rootView.findViewById(id);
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

      // Does not change id. If the next lookup fails, the message names tvAddTail, not anything
      // about the root. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llMarkEdit = (LinearLayout) rootView;

      id = R.id.tvAddTail;
      // tvAddTail is looked up only in this binding; the view_mark_reqular_edit binding has no
      // such field.
      MediumTextView tvAddTail = rootView.findViewById(id);
      if (tvAddTail == null) {
        break missingId;
      }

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

      id = R.id.view_mark_edit_hole;
      // Last check, and also the widest: any view with this id passes, whatever its class.
      View viewMarkEditHole = rootView.findViewById(id);
      if (viewMarkEditHole == null) {
        break missingId;
      }

      return new ViewMarkEditBinding((LinearLayout) rootView, etMarkEdit, ivMarkEditDelete,
          ivMarkEditEye, llMarkEdit, tvAddTail, tvMarkEditRight, tvStableAhead, viewMarkEditHole);
    }
    // Names the first failed lookup. For example, with et_mark_edit and both icons present but
    // tvAddTail absent, the message names tvAddTail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
