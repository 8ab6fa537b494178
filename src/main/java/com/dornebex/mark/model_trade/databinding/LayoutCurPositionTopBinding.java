/*
 * Holds references to nine views of layout_cur_position_top: text views, a ConstraintLayout and a
 * RecyclerView, all under a LinearLayout root. Every inflate call runs through bind. bind checks
 * the ids in field order and builds the binding only when all nine are found. Otherwise it throws
 * a NullPointerException carrying the resource name of the first missing id. Nothing can be
 * reassigned after construction, so getRoot and each field return the same views for as long as
 * the binding is kept.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutCurPositionTopBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts its argument to LinearLayout, so it only accepts layouts
   * whose root is that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView assetTV;

  @NonNull
  public final MediumTextView emptyLeftTV;

  @NonNull
  public final RegularTextView incomeTV;

  @NonNull
  public final MediumTextView incomeValuueTV;

  /**
   * Container located by id like the rest. Its children are reached only through the other fields
   * if they are among the nine ids.
   */
  @NonNull
  public final ConstraintLayout infoCl;

  @NonNull
  public final RegularTextView positionTV;

  @NonNull
  public final MediumTextView positionValueTV;

  @NonNull
  public final RegularTextView realizedPnlTV;

  /**
   * The list is located but not configured here. The caller must attach an adapter and a layout
   * manager before rows appear.
   */
  @NonNull
  public final RecyclerView recyclerViewLeft;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private LayoutCurPositionTopBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView assetTV, @NonNull MediumTextView emptyLeftTV,
      @NonNull RegularTextView incomeTV, @NonNull MediumTextView incomeValuueTV,
      @NonNull ConstraintLayout infoCl, @NonNull RegularTextView positionTV,
      @NonNull MediumTextView positionValueTV, @NonNull RegularTextView realizedPnlTV,
      @NonNull RecyclerView recyclerViewLeft) {
    this.rootView = rootView;
    this.assetTV = assetTV;
    this.emptyLeftTV = emptyLeftTV;
    this.incomeTV = incomeTV;
    this.incomeValuueTV = incomeValuueTV;
    this.infoCl = infoCl;
    this.positionTV = positionTV;
    this.positionValueTV = positionValueTV;
    this.realizedPnlTV = realizedPnlTV;
    this.recyclerViewLeft = recyclerViewLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static LayoutCurPositionTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams for the root during inflation and must be non-null when
   * attachToParent is true, because the root is then added to it with addView.
   */
  @NonNull
  public static LayoutCurPositionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cur_position_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as each of the nine ids is found in
   * rootView or one of its descendants.
   */
  @NonNull
  public static LayoutCurPositionTopBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the id of the first one missing.
    int id;
    // Falling out of this block by break reaches the error path. Example: a layout without
    // positionTV leaves id at R.id.positionTV, and the checks for positionValueTV, realizedPnlTV
    // and recyclerViewLeft are skipped.
    missingId: {
      id = R.id.assetTV;
      BoldTextView assetTV = rootView.findViewById(id);
      if (assetTV == null) {
        break missingId;
      }

      id = R.id.emptyLeftTV;
      MediumTextView emptyLeftTV = rootView.findViewById(id);
      if (emptyLeftTV == null) {
        break missingId;
      }

      id = R.id.incomeTV;
      RegularTextView incomeTV = rootView.findViewById(id);
      if (incomeTV == null) {
        break missingId;
      }

      id = R.id.incomeValuueTV;
      MediumTextView incomeValuueTV = rootView.findViewById(id);
      if (incomeValuueTV == null) {
        break missingId;
      }

      id = R.id.infoCl;
      ConstraintLayout infoCl = rootView.findViewById(id);
      if (infoCl == null) {
        break missingId;
      }

      id = R.id.positionTV;
      RegularTextView positionTV = rootView.findViewById(id);
      if (positionTV == null) {
        break missingId;
      }

      id = R.id.positionValueTV;
      MediumTextView positionValueTV = rootView.findViewById(id);
      if (positionValueTV == null) {
        break missingId;
      }

      id = R.id.realizedPnlTV;
      RegularTextView realizedPnlTV = rootView.findViewById(id);
      if (realizedPnlTV == null) {
        break missingId;
      }

      id = R.id.recyclerViewLeft;
      RecyclerView recyclerViewLeft = rootView.findViewById(id);
      if (recyclerViewLeft == null) {
        break missingId;
      }

      // Reached only after all nine lookups have returned views.
      return new LayoutCurPositionTopBinding((LinearLayout) rootView, assetTV, emptyLeftTV,
          incomeTV, incomeValuueTV, infoCl, positionTV, positionValueTV, realizedPnlTV,
          recyclerViewLeft);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view.
    // Only the first failure is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
