/*
 * Wraps one inflated layout whose root is a RelativeLayout and exposes twenty-three of its child
 * views as public final fields, so callers reach them without their own lookups. Either inflate
 * overload inflates R.layout.item_close_position and hands the root to bind, and bind can also be
 * called on a view that already exists. bind resolves each id under that root and calls the
 * private constructor only when every lookup succeeded; the constructor just stores the
 * references. A missing view ends binding with a NullPointerException naming the resource, so no
 * partly filled instance is returned.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.MediumUnderlineTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemClosePositionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, only cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumTextView closeTimeTV;

  @NonNull
  public final RegularTextView closeTimeValueTV;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final MediumUnderlineTextView left1TV;

  @NonNull
  public final MediumTextView left1Value13TV;

  @NonNull
  public final MediumTextView left1ValueTV;

  @NonNull
  public final MediumTextView left2TV;

  @NonNull
  public final MediumTextView left2ValueTV;

  @NonNull
  public final RegularTextView levelTV;

  @NonNull
  public final MediumTextView middle2TV;

  @NonNull
  public final MediumTextView middle2ValueTV;

  @NonNull
  public final MediumTextView nameTV;

  @NonNull
  public final ImageView openIV;

  @NonNull
  public final MediumTextView openTimeTV;

  @NonNull
  public final RegularTextView openTimeValueTV;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup in bind and no
   * cast can fail for it.
   */
  @NonNull
  public final View pnlClickV;

  @NonNull
  public final RegularTextView positionTypeTV;

  @NonNull
  public final MediumTextView right1TV;

  @NonNull
  public final MediumTextView right1ValueBTV;

  @NonNull
  public final MediumTextView right1ValueTV;

  @NonNull
  public final MediumTextView right2TV;

  @NonNull
  public final MediumTextView right2ValueTV;

  @NonNull
  public final ImageView shareIV;

  /**
   * Private, so instances come only from bind once every reference has passed its null check; the
   * argument order must match the call at the end of bind, since many parameters share a type and
   * a swap would still compile.
   */
  private ItemClosePositionBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumTextView closeTimeTV, @NonNull RegularTextView closeTimeValueTV,
      @NonNull ImageView iconIV, @NonNull MediumUnderlineTextView left1TV,
      @NonNull MediumTextView left1Value13TV, @NonNull MediumTextView left1ValueTV,
      @NonNull MediumTextView left2TV, @NonNull MediumTextView left2ValueTV,
      @NonNull RegularTextView levelTV, @NonNull MediumTextView middle2TV,
      @NonNull MediumTextView middle2ValueTV, @NonNull MediumTextView nameTV,
      @NonNull ImageView openIV, @NonNull MediumTextView openTimeTV,
      @NonNull RegularTextView openTimeValueTV, @NonNull View pnlClickV,
      @NonNull RegularTextView positionTypeTV, @NonNull MediumTextView right1TV,
      @NonNull MediumTextView right1ValueBTV, @NonNull MediumTextView right1ValueTV,
      @NonNull MediumTextView right2TV, @NonNull MediumTextView right2ValueTV,
      @NonNull ImageView shareIV) {
    this.rootView = rootView;
    this.closeTimeTV = closeTimeTV;
    this.closeTimeValueTV = closeTimeValueTV;
    this.iconIV = iconIV;
    this.left1TV = left1TV;
    this.left1Value13TV = left1Value13TV;
    this.left1ValueTV = left1ValueTV;
    this.left2TV = left2TV;
    this.left2ValueTV = left2ValueTV;
    this.levelTV = levelTV;
    this.middle2TV = middle2TV;
    this.middle2ValueTV = middle2ValueTV;
    this.nameTV = nameTV;
    this.openIV = openIV;
    this.openTimeTV = openTimeTV;
    this.openTimeValueTV = openTimeValueTV;
    this.pnlClickV = pnlClickV;
    this.positionTypeTV = positionTypeTV;
    this.right1TV = right1TV;
    this.right1ValueBTV = right1ValueBTV;
    this.right1ValueTV = right1ValueTV;
    this.right2TV = right2TV;
    this.right2ValueTV = right2ValueTV;
    this.shareIV = shareIV;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use the root as
   * that class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClosePositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height attributes are not turned into
    // layout params, and the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClosePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot is
    // always false, so this returns the inflated root itself rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.item_close_position, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when an id is missing the exception is thrown with the view
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemClosePositionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.closeTimeTV;
      // findViewById checks rootView and its descendants; the result is cast to MediumTextView at
      // this assignment, so a view with this id of another class throws ClassCastException instead
      // of reaching the null check.
      MediumTextView closeTimeTV = rootView.findViewById(id);
      if (closeTimeTV == null) {
        break missingId;
      }

      id = R.id.closeTimeValueTV;
      RegularTextView closeTimeValueTV = rootView.findViewById(id);
      if (closeTimeValueTV == null) {
        break missingId;
      }

      // Example: if closeTimeTV and closeTimeValueTV are found but iconIV is not, id is
      // R.id.iconIV at the break, the message names that entry, and the twenty views after it are
      // never searched.
      id = R.id.iconIV;
      ImageView iconIV = rootView.findViewById(id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.left1TV;
      MediumUnderlineTextView left1TV = rootView.findViewById(id);
      if (left1TV == null) {
        break missingId;
      }

      id = R.id.left1Value13TV;
      MediumTextView left1Value13TV = rootView.findViewById(id);
      if (left1Value13TV == null) {
        break missingId;
      }

      id = R.id.left1ValueTV;
      MediumTextView left1ValueTV = rootView.findViewById(id);
      if (left1ValueTV == null) {
        break missingId;
      }

      id = R.id.left2TV;
      MediumTextView left2TV = rootView.findViewById(id);
      if (left2TV == null) {
        break missingId;
      }

      id = R.id.left2ValueTV;
      MediumTextView left2ValueTV = rootView.findViewById(id);
      if (left2ValueTV == null) {
        break missingId;
      }

      id = R.id.levelTV;
      RegularTextView levelTV = rootView.findViewById(id);
      if (levelTV == null) {
        break missingId;
      }

      id = R.id.middle2TV;
      MediumTextView middle2TV = rootView.findViewById(id);
      if (middle2TV == null) {
        break missingId;
      }

      id = R.id.middle2ValueTV;
      MediumTextView middle2ValueTV = rootView.findViewById(id);
      if (middle2ValueTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      MediumTextView nameTV = rootView.findViewById(id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.openIV;
      ImageView openIV = rootView.findViewById(id);
      if (openIV == null) {
        break missingId;
      }

      id = R.id.openTimeTV;
      MediumTextView openTimeTV = rootView.findViewById(id);
      if (openTimeTV == null) {
        break missingId;
      }

      id = R.id.openTimeValueTV;
      RegularTextView openTimeValueTV = rootView.findViewById(id);
      if (openTimeValueTV == null) {
        break missingId;
      }

      id = R.id.pnlClickV;
      // If several views in the tree share this id, the first one the search reaches is the one
      // bound.
      View pnlClickV = rootView.findViewById(id);
      if (pnlClickV == null) {
        break missingId;
      }

      id = R.id.positionTypeTV;
      RegularTextView positionTypeTV = rootView.findViewById(id);
      if (positionTypeTV == null) {
        break missingId;
      }

      id = R.id.right1TV;
      MediumTextView right1TV = rootView.findViewById(id);
      if (right1TV == null) {
        break missingId;
      }

      id = R.id.right1ValueBTV;
      MediumTextView right1ValueBTV = rootView.findViewById(id);
      if (right1ValueBTV == null) {
        break missingId;
      }

      id = R.id.right1ValueTV;
      MediumTextView right1ValueTV = rootView.findViewById(id);
      if (right1ValueTV == null) {
        break missingId;
      }

      id = R.id.right2TV;
      MediumTextView right2TV = rootView.findViewById(id);
      if (right2TV == null) {
        break missingId;
      }

      id = R.id.right2ValueTV;
      MediumTextView right2ValueTV = rootView.findViewById(id);
      if (right2ValueTV == null) {
        break missingId;
      }

      id = R.id.shareIV;
      ImageView shareIV = rootView.findViewById(id);
      if (shareIV == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of another class throws
      // ClassCastException here, after all twenty-three lookups have passed.
      return new ItemClosePositionBinding((RelativeLayout) rootView, closeTimeTV, closeTimeValueTV,
          iconIV, left1TV, left1Value13TV, left1ValueTV, left2TV, left2ValueTV, levelTV, middle2TV,
          middle2ValueTV, nameTV, openIV, openTimeTV, openTimeValueTV, pnlClickV, positionTypeTV,
          right1TV, right1ValueBTV, right1ValueTV, right2TV, right2ValueTV, shareIV);
    }
    // getResourceName returns the full package:type/entry name, so the message points at one exact
    // view id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; a later one shows up only once the earlier view
    // exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
