/*
 * Binds the dialog_vip_home_dialog layout: the LinearLayout root plus ten views, which are six
 * image views, a ConstraintLayout and three kinds of text view. inflate builds the layout,
 * optionally adds it to a parent, and then passes the root to bind. bind finds each child by ID in
 * a fixed order and fills the public final fields. A layout missing any of the ten IDs makes bind
 * throw, so a returned binding always has every field set.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogVipHomeDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the given root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomIV;

  @NonNull
  public final ImageView centerIV;

  @NonNull
  public final ConstraintLayout contentll;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivVipHomeClose;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final RegularTextView tvVipHomeDesc;

  @NonNull
  public final MediumTextView tvVipHomeTitle;

  @NonNull
  public final MediumTextView tvVipHomeTitle2;

  @NonNull
  public final BoldTextView tvVipHomeToView;

  /**
   * Only bind calls this, after all ten lookups have succeeded, so none of these arguments is
   * null.
   */
  private DialogVipHomeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomIV,
      @NonNull ImageView centerIV, @NonNull ConstraintLayout contentll,
      @NonNull ImageView ivArrow, @NonNull ImageView ivVipHomeClose, @NonNull ImageView topIv,
      @NonNull RegularTextView tvVipHomeDesc, @NonNull MediumTextView tvVipHomeTitle,
      @NonNull MediumTextView tvVipHomeTitle2, @NonNull BoldTextView tvVipHomeToView) {
    this.rootView = rootView;
    this.bottomIV = bottomIV;
    this.centerIV = centerIV;
    this.contentll = contentll;
    this.ivArrow = ivArrow;
    this.ivVipHomeClose = ivVipHomeClose;
    this.topIv = topIv;
    this.tvVipHomeDesc = tvVipHomeDesc;
    this.tvVipHomeTitle = tvVipHomeTitle;
    this.tvVipHomeTitle2 = tvVipHomeTitle2;
    this.tvVipHomeToView = tvVipHomeToView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipHomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: there is no parent for layout params and nothing to attach
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipHomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind needs; parent, when
    // present, supplies only the root's layout params.
    View root = inflater.inflate(R.layout.dialog_vip_home_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipHomeDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bottomIV;
      ImageView bottomIV = rootView.findViewById(id);
      if (bottomIV == null) {
        break missingId;
      }

      id = R.id.centerIV;
      ImageView centerIV = rootView.findViewById(id);
      if (centerIV == null) {
        break missingId;
      }

      id = R.id.contentll;
      // Typed as ConstraintLayout, so the view with this ID must be a ConstraintLayout or the
      // assignment fails with ClassCastException.
      ConstraintLayout contentll = rootView.findViewById(id);
      if (contentll == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivVipHomeClose;
      ImageView ivVipHomeClose = rootView.findViewById(id);
      if (ivVipHomeClose == null) {
        break missingId;
      }

      id = R.id.topIv;
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.tvVipHomeDesc;
      RegularTextView tvVipHomeDesc = rootView.findViewById(id);
      if (tvVipHomeDesc == null) {
        break missingId;
      }

      id = R.id.tvVipHomeTitle;
      MediumTextView tvVipHomeTitle = rootView.findViewById(id);
      if (tvVipHomeTitle == null) {
        break missingId;
      }

      id = R.id.tvVipHomeTitle2;
      MediumTextView tvVipHomeTitle2 = rootView.findViewById(id);
      if (tvVipHomeTitle2 == null) {
        break missingId;
      }

      id = R.id.tvVipHomeToView;
      BoldTextView tvVipHomeToView = rootView.findViewById(id);
      if (tvVipHomeToView == null) {
        break missingId;
      }

      // Fails with ClassCastException, not the missing-view error, if the layout root is not a
      // LinearLayout.
      return new DialogVipHomeDialogBinding((LinearLayout) rootView, bottomIV, centerIV, contentll,
          ivArrow, ivVipHomeClose, topIv, tvVipHomeDesc, tvVipHomeTitle, tvVipHomeTitle2,
          tvVipHomeToView);
    }
    // Because id was updated before each lookup, it names the view that failed; for example, if
    // the first two views are found but contentll is not, the message reports R.id.contentll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
