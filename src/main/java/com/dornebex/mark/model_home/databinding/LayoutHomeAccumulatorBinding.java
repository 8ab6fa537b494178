/*
 * Binds the layout_home_accumulator layout: a ConstraintLayout root with a DotsIndicator, a
 * ViewPager2 and two MediumTextViews. The root also fills the layoutAccumulator field. inflate
 * creates the tree and calls bind. bind resolves the children by id in declaration order,
 * assigning the root alias between the pager and the text lookups. Nothing here connects the
 * indicator to the pager; the binding only holds references.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class LayoutHomeAccumulatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator accumulatorIndicator;

  @NonNull
  public final ViewPager2 accumulatorViewpager;

  /**
   * The root itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutAccumulator;

  @NonNull
  public final MediumTextView tvAll;

  @NonNull
  public final MediumTextView tvName;

  private LayoutHomeAccumulatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator accumulatorIndicator, @NonNull ViewPager2 accumulatorViewpager,
      @NonNull ConstraintLayout layoutAccumulator, @NonNull MediumTextView tvAll,
      @NonNull MediumTextView tvName) {
    this.rootView = rootView;
    this.accumulatorIndicator = accumulatorIndicator;
    this.accumulatorViewpager = accumulatorViewpager;
    this.layoutAccumulator = layoutAccumulator;
    this.tvAll = tvAll;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeAccumulatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeAccumulatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_accumulator, parent, false);
    // Requires a non-null parent when attachToParent is true. Inflating with attach off and then
    // adding here keeps the layout params derived from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeAccumulatorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Each step sets id and breaks on null, so the first missing view in the order
    // accumulatorIndicator, accumulatorViewpager, tvAll, tvName is the one reported.
    missingId: {
      id = R.id.accumulatorIndicator;
      DotsIndicator accumulatorIndicator = rootView.findViewById(id);
      if (accumulatorIndicator == null) {
        break missingId;
      }

      id = R.id.accumulatorViewpager;
      ViewPager2 accumulatorViewpager = rootView.findViewById(id);
      if (accumulatorViewpager == null) {
        break missingId;
      }

      // The cast is unchecked by id. A root of another type throws ClassCastException at this
      // point, after the indicator and pager lookups have already succeeded.
      ConstraintLayout layoutAccumulator = (ConstraintLayout) rootView;

      id = R.id.tvAll;
      MediumTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvName;
      // findViewById returns the first match in the subtree, so a duplicate tvName id inside the
      // pager's pages is not what is returned here if an earlier match exists.
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutHomeAccumulatorBinding((ConstraintLayout) rootView, accumulatorIndicator,
          accumulatorViewpager, layoutAccumulator, tvAll, tvName);
    }
    // The resource name in the message comes from the id left by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
