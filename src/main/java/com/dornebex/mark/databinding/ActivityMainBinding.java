/*
 * Binds the activity_main layout, whose ConstraintLayout root also serves as drawerMain, plus a
 * FrameLayout content area and a BottomNavView. inflate creates the tree detached, adds it to a
 * parent on request and passes the root to bind. bind looks up the two children by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;
import com.dornebex.mark.widget.BottomNavView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself rather than through an id lookup.
   */
  @NonNull
  public final ConstraintLayout drawerMain;

  @NonNull
  public final FrameLayout flMainContent;

  @NonNull
  public final BottomNavView navMainBottom;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerMain, @NonNull FrameLayout flMainContent,
      @NonNull BottomNavView navMainBottom) {
    this.rootView = rootView;
    this.drawerMain = drawerMain;
    this.flMainContent = flMainContent;
    this.navMainBottom = navMainBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No lookup or null check happens here; the root is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException at this line instead of reporting a missing id.
      ConstraintLayout drawerMain = (ConstraintLayout) rootView;

      id = R.id.fl_main_content;
      FrameLayout flMainContent = rootView.findViewById(id);
      if (flMainContent == null) {
        break missingId;
      }

      id = R.id.nav_main_bottom;
      BottomNavView navMainBottom = rootView.findViewById(id);
      if (navMainBottom == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, drawerMain, flMainContent,
          navMainBottom);
    }
    // Reached only for fl_main_content or nav_main_bottom, the only ids assigned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
