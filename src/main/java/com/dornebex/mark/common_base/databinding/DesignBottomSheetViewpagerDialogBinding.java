/*
 * Builds a typed view holder for the design_bottom_sheet_viewpager_dialog layout. Its FrameLayout
 * root also serves as the container field, and three views below it are looked up by id: a
 * CoordinatorLayout, a FrameLayout and a plain View. Both inflate overloads create the tree and
 * hand it to bind. bind checks the ids in order and either builds the binding or throws with the
 * name of the first id it cannot find.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;

/**
 * DesignBottomSheetViewpagerDialogBinding 数据绑定类
 */
public final class DesignBottomSheetViewpagerDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root view itself, so container and getRoot return the same FrameLayout object.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout designBottomSheet;

  /**
   * Declared as plain View, so a view of any class that carries the touch_outside id satisfies the
   * lookup.
   */
  @NonNull
  public final View touchOutside;

  private DesignBottomSheetViewpagerDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout designBottomSheet, @NonNull View touchOutside) {
    this.rootView = rootView;
    this.container = container;
    this.coordinator = coordinator;
    this.designBottomSheet = designBottomSheet;
    this.touchOutside = touchOutside;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignBottomSheetViewpagerDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignBottomSheetViewpagerDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. A true attachToParent
    // adds the root afterwards through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.design_bottom_sheet_viewpager_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to FrameLayout before any id lookup. A root of another type therefore fails
   * with ClassCastException before any missing-view check. After that, coordinator,
   * design_bottom_sheet and touch_outside are checked in that order.
   */
  @NonNull
  public static DesignBottomSheetViewpagerDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    FrameLayout container = (FrameLayout) rootView;
    int id;
    // A break here jumps past the return to the exception code, with id naming the lookup that
    // returned null.
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.design_bottom_sheet;
      FrameLayout designBottomSheet = rootView.findViewById(id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.touch_outside;
      View touchOutside = rootView.findViewById(id);
      if (touchOutside == null) {
        break missingId;
      }

      return new DesignBottomSheetViewpagerDialogBinding((FrameLayout) rootView, container,
          coordinator, designBottomSheet, touchOutside);
    }
    // For example, if touch_outside is absent, the message ends with the resource name of that id,
    // in package:id/touch_outside form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
