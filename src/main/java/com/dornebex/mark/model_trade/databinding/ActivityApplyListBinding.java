/*
 * Binds the apply list screen, a RelativeLayout root with a back image, a SmartTabLayout and a
 * ViewPager. inflate creates the tree and calls bind, which resolves the three ids in order and
 * throws naming the first one absent, so every field of a returned binding is non-null.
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
import androidx.viewpager.widget.ViewPager;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.smarttab.SmartTabLayout;

public final class ActivityApplyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIV;

  /**
   * Must be a SmartTabLayout in the layout; a view of another class with this id makes the typed
   * lookup in bind throw ClassCastException.
   */
  @NonNull
  public final SmartTabLayout smallLabel;

  @NonNull
  public final ViewPager viewpager;

  private ActivityApplyListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIV,
      @NonNull SmartTabLayout smallLabel, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.smallLabel = smallLabel;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the code below adds it to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.activity_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      // backIV is checked first, so it is the one reported when it and later views are all
      // missing.
      id = R.id.backIV;
      ImageView backIV = rootView.findViewById(id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.smallLabel;
      SmartTabLayout smallLabel = rootView.findViewById(id);
      if (smallLabel == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityApplyListBinding((RelativeLayout) rootView, backIV, smallLabel, viewpager);
    }
    // Only reached by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
