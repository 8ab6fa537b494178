/*
 * Holds typed references to a dialog layout's close icon, list and title, created either by
 * inflating that layout or by binding a view tree that already exists. Both inflate overloads end
 * in bind, which looks up each required child by id. It then either builds the holder or throws,
 * naming the first id it could not find. getRoot returns the same LinearLayout that bind received.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.widget.MaxHeightRecyclerView;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;

public final class DialogDualccyTriggerSelectCategaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaxHeightRecyclerView rlvList;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Private, so an instance exists only after bind has found all three children, and none of the
   * fields can be null.
   */
  private DialogDualccyTriggerSelectCategaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull MaxHeightRecyclerView rlvList,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlvList = rlvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDualccyTriggerSelectCategaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // width and height attributes are not applied until something adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDualccyTriggerSelectCategaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and addView below
    // does any attaching; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_dualccy_trigger_select_categary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDualccyTriggerSelectCategaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlvList;
      MaxHeightRecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example when a child view
      // is passed in instead of the layout's root.
      return new DialogDualccyTriggerSelectCategaryBinding((LinearLayout) rootView, ivClose,
          rlvList, tvTitle);
    }
    // getResourceName returns the full "package:id/name" form, so the message identifies the
    // absent id by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
