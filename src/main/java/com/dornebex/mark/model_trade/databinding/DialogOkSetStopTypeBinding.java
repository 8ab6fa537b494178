/*
 * Gives typed access to the five child views of the dialog_ok_set_stop_type layout, whose root is
 * a RadiusCardView. The inflate overloads create the layout and pass its root to bind. bind looks
 * up each child by id and either builds the binding or throws, naming the first missing id.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RadiusCardView;

public final class DialogOkSetStopTypeBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final View titleLine;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Reached only from bind, after every view was found non-null.
   */
  private DialogOkSetStopTypeBinding(@NonNull RadiusCardView rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rlvList, @NonNull View titleLine,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlTitle = rlTitle;
    this.rlvList = rlvList;
    this.titleLine = titleLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOkSetStopTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkSetStopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the card itself rather than the parent, so bind searches the
    // right tree even when attachToParent is true; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_ok_set_stop_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOkSetStopTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivClose, rlTitle, rlvList, titleLine, tvTitle; the first null one
    // ends the block with id still set to it, so only that id is reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlvList;
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        break missingId;
      }

      // Fetched as a plain View, so any view type carrying this id is accepted.
      id = R.id.titleLine;
      View titleLine = rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RadiusCardView.
      return new DialogOkSetStopTypeBinding((RadiusCardView) rootView, ivClose, rlTitle, rlvList,
          titleLine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
