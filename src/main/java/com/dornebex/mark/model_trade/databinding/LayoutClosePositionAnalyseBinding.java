/*
 * Gives typed access to the five child views of the layout_close_position_analyse resource under
 * its LinearLayout root: a RecyclerView, a ConstraintLayout and three text views. inflate builds
 * the tree and passes it to bind. bind looks up each child in order, stops at the first absent ID
 * and throws; otherwise it builds the instance with every field set. Callers then use the public
 * fields directly and never call findViewById themselves.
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

public final class LayoutClosePositionAnalyseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView customTV;

  /**
   * Typed as a ConstraintLayout; a view of another class under this ID makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout hositoryPositionCL;

  @NonNull
  public final BoldTextView hositoryPositionTV;

  @NonNull
  public final BoldTextView hositorypositionTypeTV;

  /**
   * Only the view reference is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so that instances come only from bind, after all five lookups have returned views.
   */
  private LayoutClosePositionAnalyseBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView customTV, @NonNull ConstraintLayout hositoryPositionCL,
      @NonNull BoldTextView hositoryPositionTV, @NonNull BoldTextView hositorypositionTypeTV,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.customTV = customTV;
    this.hositoryPositionCL = hositoryPositionCL;
    this.hositoryPositionTV = hositoryPositionTV;
    this.hositorypositionTypeTV = hositorypositionTypeTV;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClosePositionAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClosePositionAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the view is attached only through the explicit
    // addView below, and only when attachToParent is true, which also needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_close_position_analyse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClosePositionAnalyseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress: if hositorypositionTypeTV is absent, the first three
    // lookups pass, the break leaves id at R.id.hositorypositionTypeTV, and that resource name
    // goes into the exception message.
    missingId: {
      id = R.id.customTV;
      RegularTextView customTV = rootView.findViewById(id);
      if (customTV == null) {
        break missingId;
      }

      id = R.id.hositoryPositionCL;
      ConstraintLayout hositoryPositionCL = rootView.findViewById(id);
      if (hositoryPositionCL == null) {
        break missingId;
      }

      id = R.id.hositoryPositionTV;
      BoldTextView hositoryPositionTV = rootView.findViewById(id);
      if (hositoryPositionTV == null) {
        break missingId;
      }

      id = R.id.hositorypositionTypeTV;
      BoldTextView hositorypositionTypeTV = rootView.findViewById(id);
      if (hositorypositionTypeTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise bind throws
      // ClassCastException.
      return new LayoutClosePositionAnalyseBinding((LinearLayout) rootView, customTV,
          hositoryPositionCL, hositoryPositionTV, hositorypositionTypeTV, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
