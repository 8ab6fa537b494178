/*
 * Holds references to five views of layout_cur_position_analyse, which has a LinearLayout root.
 * Both inflate methods end in bind. bind looks each id up in field order and either constructs the
 * binding or throws a NullPointerException naming the first absent id.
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
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutCurPositionAnalyseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout curPositionCL;

  @NonNull
  public final BoldTextView curPositionTV;

  @NonNull
  public final BoldTextView curpositionTypeTV;

  @NonNull
  public final RegularTextView customTV;

  /**
   * The list view is only located here. It shows nothing until the caller sets an adapter and a
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private LayoutCurPositionAnalyseBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout curPositionCL, @NonNull BoldTextView curPositionTV,
      @NonNull BoldTextView curpositionTypeTV, @NonNull RegularTextView customTV,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.curPositionCL = curPositionCL;
    this.curPositionTV = curPositionTV;
    this.curpositionTypeTV = curpositionTypeTV;
    this.customTV = customTV;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form: inflates with no parent and without attaching, so the root has no
   * container-derived LayoutParams.
   */
  @NonNull
  public static LayoutCurPositionAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only so the root gets matching LayoutParams. It must be non-null when
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static LayoutCurPositionAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cur_position_analyse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurPositionAnalyseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the id of the first one missing.
    int id;
    // A break skips the constructor, and id then names the failed lookup. Example: if only
    // customTV is missing, the message names R.id.customTV, and recyclerView is never searched.
    missingId: {
      id = R.id.curPositionCL;
      ConstraintLayout curPositionCL = rootView.findViewById(id);
      if (curPositionCL == null) {
        break missingId;
      }

      id = R.id.curPositionTV;
      BoldTextView curPositionTV = rootView.findViewById(id);
      if (curPositionTV == null) {
        break missingId;
      }

      id = R.id.curpositionTypeTV;
      BoldTextView curpositionTypeTV = rootView.findViewById(id);
      if (curpositionTypeTV == null) {
        break missingId;
      }

      id = R.id.customTV;
      RegularTextView customTV = rootView.findViewById(id);
      if (customTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs only when all five views were found. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new LayoutCurPositionAnalyseBinding((LinearLayout) rootView, curPositionCL,
          curPositionTV, curpositionTypeTV, customTV, recyclerView);
    }
    // Converts the id into its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
