/*
 * Gives typed access to the activity_web layout: two LinearLayouts and three plain Views inside a
 * LinearLayout root. Both inflate overloads route through bind, which looks up each id once, in
 * field order. It returns a binding only if all five exist; otherwise it throws with the resource
 * name of the first missing one.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final LinearLayout llWebFrame;

  @NonNull
  public final View viewBottomFiller;

  @NonNull
  public final View viewVirtualFillStatusBar;

  @NonNull
  public final View viewVirtualStatusBar;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWeb,
      @NonNull LinearLayout llWebFrame, @NonNull View viewBottomFiller,
      @NonNull View viewVirtualFillStatusBar, @NonNull View viewVirtualStatusBar) {
    this.rootView = rootView;
    this.llWeb = llWeb;
    this.llWebFrame = llWebFrame;
    this.viewBottomFiller = viewBottomFiller;
    this.viewVirtualFillStatusBar = viewVirtualFillStatusBar;
    this.viewVirtualStatusBar = viewVirtualStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment. The caller places getRoot()
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    // addView runs before bind, so if bind then throws, the inflated root stays attached to parent
    // even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The check order matches field order. If ll_web and view_bottom_filler are both removed from
    // the layout, the message names ll_web, and restoring only that view would then surface
    // view_bottom_filler.
    missingId: {
      id = R.id.ll_web;
      LinearLayout llWeb = rootView.findViewById(id);
      if (llWeb == null) {
        break missingId;
      }

      id = R.id.ll_web_frame;
      LinearLayout llWebFrame = rootView.findViewById(id);
      if (llWebFrame == null) {
        break missingId;
      }

      id = R.id.view_bottom_filler;
      View viewBottomFiller = rootView.findViewById(id);
      if (viewBottomFiller == null) {
        break missingId;
      }

      id = R.id.view_virtual_fill_statusBar;
      View viewVirtualFillStatusBar = rootView.findViewById(id);
      if (viewVirtualFillStatusBar == null) {
        break missingId;
      }

      id = R.id.view_virtual_statusBar;
      View viewVirtualStatusBar = rootView.findViewById(id);
      if (viewVirtualStatusBar == null) {
        break missingId;
      }

      return new ActivityWebBinding((LinearLayout) rootView, llWeb, llWebFrame, viewBottomFiller,
          viewVirtualFillStatusBar, viewVirtualStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
