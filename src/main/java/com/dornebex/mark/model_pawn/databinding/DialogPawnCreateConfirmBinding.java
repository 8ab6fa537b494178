/*
 * Binds the dialog_pawn_create_confirm layout, whose LinearLayout root holds seven ItemDesLayout
 * rows, a close ImageView and two BoldTextView views. Inflation and binding follow one path.
 * inflate loads the layout without attaching, optionally adds it to a parent, and hands the root
 * to bind, which resolves all ten children by id before constructing the instance. A missing child
 * aborts binding with a NullPointerException naming it, so a binding object never exists with an
 * unresolved view.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;

public final class DialogPawnCreateConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemDesLayout itemAmountDue;

  @NonNull
  public final ItemDesLayout itemDayInterest;

  @NonNull
  public final ItemDesLayout itemPledgeAmount;

  @NonNull
  public final ItemDesLayout itemPrincipal;

  @NonNull
  public final ItemDesLayout itemRepayType;

  @NonNull
  public final ItemDesLayout itemTenor;

  @NonNull
  public final ItemDesLayout itemTotalInterest;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BoldTextView tvSubmit;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned a non-null view; the arguments are
   * stored as they are, with no further checks.
   */
  private DialogPawnCreateConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ItemDesLayout itemAmountDue, @NonNull ItemDesLayout itemDayInterest,
      @NonNull ItemDesLayout itemPledgeAmount, @NonNull ItemDesLayout itemPrincipal,
      @NonNull ItemDesLayout itemRepayType, @NonNull ItemDesLayout itemTenor,
      @NonNull ItemDesLayout itemTotalInterest, @NonNull ImageView ivClose,
      @NonNull BoldTextView tvSubmit, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.itemAmountDue = itemAmountDue;
    this.itemDayInterest = itemDayInterest;
    this.itemPledgeAmount = itemPledgeAmount;
    this.itemPrincipal = itemPrincipal;
    this.itemRepayType = itemRepayType;
    this.itemTenor = itemTenor;
    this.itemTotalInterest = itemTotalInterest;
    this.ivClose = ivClose;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPawnCreateConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result has a detached root with no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPawnCreateConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pawn_create_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPawnCreateConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path
    // with one break. Because id is reassigned before each lookup, it always names the view that
    // was not found.
    missingId: {
      id = R.id.itemAmountDue;
      // findViewById searches this root and all its descendants. The result is typed by the
      // assignment, so a view with this id but of a different class raises ClassCastException
      // rather than taking the missing-view path.
      ItemDesLayout itemAmountDue = rootView.findViewById(id);
      if (itemAmountDue == null) {
        break missingId;
      }

      id = R.id.itemDayInterest;
      ItemDesLayout itemDayInterest = rootView.findViewById(id);
      if (itemDayInterest == null) {
        break missingId;
      }

      id = R.id.itemPledgeAmount;
      ItemDesLayout itemPledgeAmount = rootView.findViewById(id);
      if (itemPledgeAmount == null) {
        break missingId;
      }

      id = R.id.itemPrincipal;
      ItemDesLayout itemPrincipal = rootView.findViewById(id);
      if (itemPrincipal == null) {
        break missingId;
      }

      id = R.id.itemRepayType;
      ItemDesLayout itemRepayType = rootView.findViewById(id);
      if (itemRepayType == null) {
        break missingId;
      }

      id = R.id.itemTenor;
      ItemDesLayout itemTenor = rootView.findViewById(id);
      if (itemTenor == null) {
        break missingId;
      }

      id = R.id.itemTotalInterest;
      ItemDesLayout itemTotalInterest = rootView.findViewById(id);
      if (itemTotalInterest == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      BoldTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPawnCreateConfirmBinding((LinearLayout) rootView, itemAmountDue,
          itemDayInterest, itemPledgeAmount, itemPrincipal, itemRepayType, itemTenor,
          itemTotalInterest, ivClose, tvSubmit, tvTitle);
    }
    // getResourceName returns the fully qualified name in package:type/entry form. The message
    // therefore ends with id/itemTenor when that row is the first one absent, identifying the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
