/*
 * Binds the fragment_smart_trade layout, whose root is a ScrollViewForViewPager holding a required
 * RecyclerView. inflate funnels into bind, which looks up recyclerView by id and either builds the
 * binding or throws naming the missing id.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.widget.ScrollViewForViewPager;

public final class FragmentSmartTradeBinding implements ViewBinding {
  @NonNull
  private final ScrollViewForViewPager rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The root itself under a second name: bind passes the same cast object here and as rootView.
   */
  @NonNull
  public final ScrollViewForViewPager rootLl;

  private FragmentSmartTradeBinding(
      @NonNull ScrollViewForViewPager rootView, @NonNull RecyclerView recyclerView,
      @NonNull ScrollViewForViewPager rootLl) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rootLl = rootLl;
  }

  @Override
  @NonNull
  public ScrollViewForViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_smart_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartTradeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Only recyclerView is found by id; rootLl needs no lookup, so this is the single way into
      // the error path below.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast without a null or type check; a root of another class throws ClassCastException here
      // rather than the missing-view NullPointerException.
      ScrollViewForViewPager rootLl = (ScrollViewForViewPager) rootView;

      return new FragmentSmartTradeBinding((ScrollViewForViewPager) rootView, recyclerView,
          rootLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
