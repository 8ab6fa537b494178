/*
 * Gives typed access to the views of the dialog_change_order_type layout, whose root must be a
 * LinearLayout: a close ImageView plus four matching sets of ConstraintLayout, ImageView and
 * MediumTextView fields for the create-time and expiry-date first/last options. Control runs from
 * the one-argument inflate to the three-argument inflate, then to bind, which looks up every view
 * and is the only caller of the private constructor. The object holds only final references to
 * views inside one inflated tree. Callers place that tree in the dialog through getRoot.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogChangeOrderTypeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, so callers get the same LinearLayout that bind
   * received and cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once by the constructor. bind reaches the constructor only
   * after each lookup returned non-null, so none of these references is null.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOrderTypeLatestCreateTimeFirst;

  @NonNull
  public final ImageView ivOrderTypeLatestCreateTimeLast;

  @NonNull
  public final ImageView ivOrderTypeLatestExpiryDateFirst;

  @NonNull
  public final ImageView ivOrderTypeLatestExpiryDateLast;

  @NonNull
  public final ConstraintLayout layoutOrderTypeLatestCreateTimeFirst;

  @NonNull
  public final ConstraintLayout layoutOrderTypeLatestCreateTimeLast;

  @NonNull
  public final ConstraintLayout layoutOrderTypeLatestExpiryDateFirst;

  @NonNull
  public final ConstraintLayout layoutOrderTypeLatestExpiryDateLast;

  @NonNull
  public final MediumTextView tvOrderTypeLatestCreateTimeFirst;

  @NonNull
  public final MediumTextView tvOrderTypeLatestCreateTimeLast;

  @NonNull
  public final MediumTextView tvOrderTypeLatestExpiryDateFirst;

  @NonNull
  public final MediumTextView tvOrderTypeLatestExpiryDateLast;

  /**
   * Stores the references without checking them. It is private and called only from bind, which
   * has already confirmed that every argument is non-null.
   */
  private DialogChangeOrderTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivOrderTypeLatestCreateTimeFirst,
      @NonNull ImageView ivOrderTypeLatestCreateTimeLast,
      @NonNull ImageView ivOrderTypeLatestExpiryDateFirst,
      @NonNull ImageView ivOrderTypeLatestExpiryDateLast,
      @NonNull ConstraintLayout layoutOrderTypeLatestCreateTimeFirst,
      @NonNull ConstraintLayout layoutOrderTypeLatestCreateTimeLast,
      @NonNull ConstraintLayout layoutOrderTypeLatestExpiryDateFirst,
      @NonNull ConstraintLayout layoutOrderTypeLatestExpiryDateLast,
      @NonNull MediumTextView tvOrderTypeLatestCreateTimeFirst,
      @NonNull MediumTextView tvOrderTypeLatestCreateTimeLast,
      @NonNull MediumTextView tvOrderTypeLatestExpiryDateFirst,
      @NonNull MediumTextView tvOrderTypeLatestExpiryDateLast) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivOrderTypeLatestCreateTimeFirst = ivOrderTypeLatestCreateTimeFirst;
    this.ivOrderTypeLatestCreateTimeLast = ivOrderTypeLatestCreateTimeLast;
    this.ivOrderTypeLatestExpiryDateFirst = ivOrderTypeLatestExpiryDateFirst;
    this.ivOrderTypeLatestExpiryDateLast = ivOrderTypeLatestExpiryDateLast;
    this.layoutOrderTypeLatestCreateTimeFirst = layoutOrderTypeLatestCreateTimeFirst;
    this.layoutOrderTypeLatestCreateTimeLast = layoutOrderTypeLatestCreateTimeLast;
    this.layoutOrderTypeLatestExpiryDateFirst = layoutOrderTypeLatestExpiryDateFirst;
    this.layoutOrderTypeLatestExpiryDateLast = layoutOrderTypeLatestExpiryDateLast;
    this.tvOrderTypeLatestCreateTimeFirst = tvOrderTypeLatestCreateTimeFirst;
    this.tvOrderTypeLatestCreateTimeLast = tvOrderTypeLatestCreateTimeLast;
    this.tvOrderTypeLatestExpiryDateFirst = tvOrderTypeLatestExpiryDateFirst;
    this.tvOrderTypeLatestExpiryDateLast = tvOrderTypeLatestExpiryDateLast;
  }

  /**
   * Returns the top of the inflated tree, which is the view to hand to a dialog or attach to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. The root element's layout_ attributes then have no parent to build
   * LayoutParams from.
   */
  @NonNull
  public static DialogChangeOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot set to false so that parent is used only to build the root's
   * LayoutParams. The method then adds the view itself when attachToParent is true. In that case
   * parent must be non-null, or the addView call throws a NullPointerException.
   */
  @NonNull
  public static DialogChangeOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up thirteen views with findViewById, which searches rootView and its descendants, in a
   * fixed order. The first one not found stops the search.
   */
  @NonNull
  public static DialogChangeOrderTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block. The return inside the block runs only
    // when all thirteen views are found, so the code after the block runs only on failure.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Example: if ivClose is found but this lookup returns null, id keeps this value and the
      // break skips every later lookup. The error then names this view even if later views are
      // also missing.
      id = R.id.iv_order_type_latest_create_time_first;
      ImageView ivOrderTypeLatestCreateTimeFirst = rootView.findViewById(id);
      if (ivOrderTypeLatestCreateTimeFirst == null) {
        break missingId;
      }

      id = R.id.iv_order_type_latest_create_time_last;
      ImageView ivOrderTypeLatestCreateTimeLast = rootView.findViewById(id);
      if (ivOrderTypeLatestCreateTimeLast == null) {
        break missingId;
      }

      id = R.id.iv_order_type_latest_expiry_date_first;
      ImageView ivOrderTypeLatestExpiryDateFirst = rootView.findViewById(id);
      if (ivOrderTypeLatestExpiryDateFirst == null) {
        break missingId;
      }

      id = R.id.iv_order_type_latest_expiry_date_last;
      ImageView ivOrderTypeLatestExpiryDateLast = rootView.findViewById(id);
      if (ivOrderTypeLatestExpiryDateLast == null) {
        break missingId;
      }

      id = R.id.layout_order_type_latest_create_time_first;
      ConstraintLayout layoutOrderTypeLatestCreateTimeFirst = rootView.findViewById(id);
      if (layoutOrderTypeLatestCreateTimeFirst == null) {
        break missingId;
      }

      id = R.id.layout_order_type_latest_create_time_last;
      ConstraintLayout layoutOrderTypeLatestCreateTimeLast = rootView.findViewById(id);
      if (layoutOrderTypeLatestCreateTimeLast == null) {
        break missingId;
      }

      id = R.id.layout_order_type_latest_expiry_date_first;
      ConstraintLayout layoutOrderTypeLatestExpiryDateFirst = rootView.findViewById(id);
      if (layoutOrderTypeLatestExpiryDateFirst == null) {
        break missingId;
      }

      id = R.id.layout_order_type_latest_expiry_date_last;
      ConstraintLayout layoutOrderTypeLatestExpiryDateLast = rootView.findViewById(id);
      if (layoutOrderTypeLatestExpiryDateLast == null) {
        break missingId;
      }

      id = R.id.tv_order_type_latest_create_time_first;
      MediumTextView tvOrderTypeLatestCreateTimeFirst = rootView.findViewById(id);
      if (tvOrderTypeLatestCreateTimeFirst == null) {
        break missingId;
      }

      id = R.id.tv_order_type_latest_create_time_last;
      MediumTextView tvOrderTypeLatestCreateTimeLast = rootView.findViewById(id);
      if (tvOrderTypeLatestCreateTimeLast == null) {
        break missingId;
      }

      id = R.id.tv_order_type_latest_expiry_date_first;
      MediumTextView tvOrderTypeLatestExpiryDateFirst = rootView.findViewById(id);
      if (tvOrderTypeLatestExpiryDateFirst == null) {
        break missingId;
      }

      id = R.id.tv_order_type_latest_expiry_date_last;
      MediumTextView tvOrderTypeLatestExpiryDateLast = rootView.findViewById(id);
      if (tvOrderTypeLatestExpiryDateLast == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout, even when
      // every child view was found.
      return new DialogChangeOrderTypeBinding((LinearLayout) rootView, ivClose,
          ivOrderTypeLatestCreateTimeFirst, ivOrderTypeLatestCreateTimeLast,
          ivOrderTypeLatestExpiryDateFirst, ivOrderTypeLatestExpiryDateLast,
          layoutOrderTypeLatestCreateTimeFirst, layoutOrderTypeLatestCreateTimeLast,
          layoutOrderTypeLatestExpiryDateFirst, layoutOrderTypeLatestExpiryDateLast,
          tvOrderTypeLatestCreateTimeFirst, tvOrderTypeLatestCreateTimeLast,
          tvOrderTypeLatestExpiryDateFirst, tvOrderTypeLatestExpiryDateLast);
    }
    // Converts the id that failed into its full resource name, in package:id/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not an inflation error, when the layout lacks one of the
    // expected ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
