/*
 * Wraps the add/sub edit-text layout so callers get its edit field, both image buttons and the
 * root as typed fields. Either inflate overload loads R.layout.view_add_sub_edittext and hands the
 * result to bind. bind looks up each child by id, stops at the first one it cannot find and throws
 * a NullPointerException naming that id.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MarkEditText;

public final class ViewAddSubEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkEditText edittext;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSub;

  /**
   * Refers to the same object as rootView, since bind casts the root itself instead of searching
   * for an id.
   */
  @NonNull
  public final LinearLayout llParent;

  private ViewAddSubEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull MarkEditText edittext, @NonNull ImageView ivAdd, @NonNull ImageView ivSub,
      @NonNull LinearLayout llParent) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.ivAdd = ivAdd;
    this.ivSub = ivSub;
    this.llParent = llParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddSubEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddSubEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses the parent only to build LayoutParams without attaching; attaching
    // happens in the next step, and with attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_add_sub_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddSubEdittextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.edittext;
      MarkEditText edittext = rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivSub;
      ImageView ivSub = rootView.findViewById(id);
      if (ivSub == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      return new ViewAddSubEdittextBinding((LinearLayout) rootView, edittext, ivAdd, ivSub,
          llParent);
    }
    // getResourceName turns the int id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
