/*
 * Binds the layout_expand layout to typed fields: a FrameLayout root, three RegularTextViews, an
 * ImageView and a LinearLayout. inflate builds the tree and passes it to bind. bind looks up the
 * children by id in a fixed order and stops with a NullPointerException that names the first one
 * absent. The root is also exposed as expandRootFl, so that field and getRoot always return the
 * same object.
 */
package com.dornebex.mark.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.widget.R;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutExpandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RegularTextView expandContentTv;

  @NonNull
  public final RegularTextView expandHelperTv;

  @NonNull
  public final ImageView expandIv;

  @NonNull
  public final LinearLayout expandLl;

  /**
   * Same object as rootView; it is never looked up by id, so it can never be reported as missing.
   */
  @NonNull
  public final FrameLayout expandRootFl;

  @NonNull
  public final RegularTextView expandTv;

  private LayoutExpandBinding(@NonNull FrameLayout rootView,
      @NonNull RegularTextView expandContentTv, @NonNull RegularTextView expandHelperTv,
      @NonNull ImageView expandIv, @NonNull LinearLayout expandLl,
      @NonNull FrameLayout expandRootFl, @NonNull RegularTextView expandTv) {
    this.rootView = rootView;
    this.expandContentTv = expandContentTv;
    this.expandHelperTv = expandHelperTv;
    this.expandIv = expandIv;
    this.expandLl = expandLl;
    this.expandRootFl = expandRootFl;
    this.expandTv = expandTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the FrameLayout root; with true the inflater would return
    // parent.
    View root = inflater.inflate(R.layout.layout_expand, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.expand_content_tv;
      RegularTextView expandContentTv = rootView.findViewById(id);
      if (expandContentTv == null) {
        break missingId;
      }

      id = R.id.expand_helper_tv;
      RegularTextView expandHelperTv = rootView.findViewById(id);
      if (expandHelperTv == null) {
        break missingId;
      }

      id = R.id.expand_iv;
      ImageView expandIv = rootView.findViewById(id);
      if (expandIv == null) {
        break missingId;
      }

      id = R.id.expand_ll;
      LinearLayout expandLl = rootView.findViewById(id);
      if (expandLl == null) {
        break missingId;
      }

      // The root serves as expandRootFl without any lookup, so it needs no null check; the cast
      // throws ClassCastException if the root is not a FrameLayout.
      FrameLayout expandRootFl = (FrameLayout) rootView;

      // The cast above runs before this lookup. A non-FrameLayout root that lacks expand_tv
      // therefore fails with ClassCastException, while one that lacks expand_iv still fails with
      // the NullPointerException.
      id = R.id.expand_tv;
      RegularTextView expandTv = rootView.findViewById(id);
      if (expandTv == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as expandRootFl.
      return new LayoutExpandBinding((FrameLayout) rootView, expandContentTv, expandHelperTv,
          expandIv, expandLl, expandRootFl, expandTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
