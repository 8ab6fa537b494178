/*
 * Gives typed, non-null references to the children of the activity_trading_summary_value layout.
 * Both inflate methods build the view tree and pass its root to bind. bind finds each required
 * child by ID, wraps the included sub-layout in its own binding, and only then constructs the
 * object. A child that cannot be found stops binding with an exception naming its resource.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;

public final class ActivityTradingSummaryValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final BoldTextView detailTV;

  @NonNull
  public final LayoutSummaryValueShareBinding included;

  @NonNull
  public final BoldTextView shareTV;

  @NonNull
  public final View topV;

  private ActivityTradingSummaryValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLL, @NonNull BoldTextView detailTV,
      @NonNull LayoutSummaryValueShareBinding included, @NonNull BoldTextView shareTV,
      @NonNull View topV) {
    this.rootView = rootView;
    this.contentLL = contentLL;
    this.detailTV = detailTV;
    this.included = included;
    this.shareTV = shareTV;
    this.topV = topV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradingSummaryValueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradingSummaryValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root, which bind needs; a given
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_trading_summary_value, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradingSummaryValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last ID tried, so a break leaves it naming the first absent view. For example,
    // if contentLL is found but detailTV is not, the message reports detailTV.
    missingId: {
      id = R.id.contentLL;
      LinearLayout contentLL = rootView.findViewById(id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.detailTV;
      BoldTextView detailTV = rootView.findViewById(id);
      if (detailTV == null) {
        break missingId;
      }

      id = R.id.included;
      View included = rootView.findViewById(id);
      if (included == null) {
        break missingId;
      }
      // The included view is bound through its own binding class before shareTV and topV are
      // looked up.
      LayoutSummaryValueShareBinding binding_included = LayoutSummaryValueShareBinding.bind(included);

      id = R.id.shareTV;
      BoldTextView shareTV = rootView.findViewById(id);
      if (shareTV == null) {
        break missingId;
      }

      id = R.id.topV;
      View topV = rootView.findViewById(id);
      if (topV == null) {
        break missingId;
      }

      return new ActivityTradingSummaryValueBinding((ConstraintLayout) rootView, contentLL,
          detailTV, binding_included, shareTV, topV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
