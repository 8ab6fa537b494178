/*
 * Binds the activity_dca_currency_plan layout to typed references for a divider view, a TabLayout
 * and a ViewPager2 under a RelativeLayout root. The inflate overloads inflate the layout and pass
 * its root to bind. bind finds the three views by id and throws NullPointerException naming the
 * first one absent.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dornebex.mark.model_trade.R;

public final class ActivityDcaCurrencyPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as a plain View, so any view type carrying this id satisfies bind.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityDcaCurrencyPlanBinding(@NonNull RelativeLayout rootView, @NonNull View lineTop,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.lineTop = lineTop;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDcaCurrencyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDcaCurrencyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching happens through addView below, so
    // the binding wraps the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_dca_currency_plan, parent, false);
    // true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDcaCurrencyPlanBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error path, with id still holding the id that failed.
    missingId: {
      id = R.id.lineTop;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityDcaCurrencyPlanBinding((RelativeLayout) rootView, lineTop, tabLayout,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
