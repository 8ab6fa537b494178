/*
 * Gives typed access to the view_scroll_announce layout: a LinearLayout root, also exposed as
 * clNotice, a LinearLayout llDots and a ViewPager2. inflate creates the tree and calls bind. bind
 * casts the root, looks up the two children in order, and passes everything to the private
 * constructor. It throws a NullPointerException naming the first child it cannot find.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dornebex.mark.common_base.R;

public final class ViewScrollAnnounceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clNotice;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final ViewPager2 viewpager;

  private ViewScrollAnnounceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clNotice,
      @NonNull LinearLayout llDots, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.clNotice = clNotice;
    this.llDots = llDots;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScrollAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScrollAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned View is the layout root rather than the parent. Attaching
    // by hand needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_scroll_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScrollAnnounceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // clNotice is the root itself, not a child, so it and getRoot() return the same view. A
      // non-LinearLayout root throws ClassCastException before either lookup.
      LinearLayout clNotice = (LinearLayout) rootView;

      // llDots is checked before viewpager. If both are missing, the message names llDots and
      // viewpager is never looked up.
      id = R.id.llDots;
      LinearLayout llDots = rootView.findViewById(id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The first two arguments are the same object: the root cast again, and clNotice.
      return new ViewScrollAnnounceBinding((LinearLayout) rootView, clNotice, llDots, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
