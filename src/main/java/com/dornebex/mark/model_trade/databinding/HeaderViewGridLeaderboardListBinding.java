/*
 * Gives typed access to the single index label of an inflated leaderboard grid header. Both
 * inflate overloads end in bind, which resolves the label once and throws if the layout lacks it,
 * so tvIndex is never null on a returned binding.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.RegularTextView;

public final class HeaderViewGridLeaderboardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView tvIndex;

  private HeaderViewGridLeaderboardListBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView tvIndex) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewGridLeaderboardListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewGridLeaderboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_view_grid_leaderboard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewGridLeaderboardListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_index;
      RegularTextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top view is not a LinearLayout fails
      // here with ClassCastException.
      return new HeaderViewGridLeaderboardListBinding((LinearLayout) rootView, tvIndex);
    }
    // Reached only through the break, with id set to tv_index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
