/*
 * Builds the drag widget layout, either by inflating it or by binding a tree that already exists,
 * and keeps its root plus seven child views in final fields so callers don't repeat the lookups.
 * Both inflate overloads end in bind. bind resolves every child before the constructor runs, so a
 * finished instance holds no null field. If a required child is missing, bind throws a
 * NullPointerException that names the missing id instead of returning a partial binding.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dornebex.mark.common_base.R;
import com.dornebex.mark.common_base.widget.DragLinearLayout;
import com.dornebex.mark.widget.MediumTextView;

public final class LayoutDragWidgetBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the view it is given to RelativeLayout, so
   * any other root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDragWidget;

  @NonNull
  public final ImageView ivDragWidgetClose;

  @NonNull
  public final DragLinearLayout layoutDragWidget;

  @NonNull
  public final LinearLayout llRobotContent;

  @NonNull
  public final LottieAnimationView lottieDorbeBex;

  @NonNull
  public final RelativeLayout rlDorbeBex;

  @NonNull
  public final MediumTextView tvRobotContent;

  private LayoutDragWidgetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDragWidget,
      @NonNull ImageView ivDragWidgetClose, @NonNull DragLinearLayout layoutDragWidget,
      @NonNull LinearLayout llRobotContent, @NonNull LottieAnimationView lottieDorbeBex,
      @NonNull RelativeLayout rlDorbeBex, @NonNull MediumTextView tvRobotContent) {
    this.rootView = rootView;
    this.ivDragWidget = ivDragWidget;
    this.ivDragWidgetClose = ivDragWidgetClose;
    this.layoutDragWidget = layoutDragWidget;
    this.llRobotContent = llRobotContent;
    this.lottieDorbeBex = lottieDorbeBex;
    this.rlDorbeBex = rlDorbeBex;
    this.tvRobotContent = tvRobotContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDragWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDragWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params.
    // Attaching happens in the step below, and only on request.
    View root = inflater.inflate(R.layout.layout_drag_widget, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDragWidgetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed.
    // Lookups run in field order, so only the first missing view is reported: if both the close
    // icon and the text view are absent, the message names iv_drag_widget_close.
    missingId: {
      id = R.id.iv_drag_widget;
      ImageView ivDragWidget = rootView.findViewById(id);
      if (ivDragWidget == null) {
        break missingId;
      }

      id = R.id.iv_drag_widget_close;
      ImageView ivDragWidgetClose = rootView.findViewById(id);
      if (ivDragWidgetClose == null) {
        break missingId;
      }

      id = R.id.layout_drag_widget;
      DragLinearLayout layoutDragWidget = rootView.findViewById(id);
      if (layoutDragWidget == null) {
        break missingId;
      }

      id = R.id.llRobotContent;
      LinearLayout llRobotContent = rootView.findViewById(id);
      if (llRobotContent == null) {
        break missingId;
      }

      id = R.id.lottieDorbeBex;
      LottieAnimationView lottieDorbeBex = rootView.findViewById(id);
      if (lottieDorbeBex == null) {
        break missingId;
      }

      id = R.id.rlDorbeBex;
      RelativeLayout rlDorbeBex = rootView.findViewById(id);
      if (rlDorbeBex == null) {
        break missingId;
      }

      id = R.id.tvRobotContent;
      MediumTextView tvRobotContent = rootView.findViewById(id);
      if (tvRobotContent == null) {
        break missingId;
      }

      // This line runs only after all seven lookups succeed. The cast throws ClassCastException if
      // the root passed in is not a RelativeLayout.
      return new LayoutDragWidgetBinding((RelativeLayout) rootView, ivDragWidget, ivDragWidgetClose,
          layoutDragWidget, llRobotContent, lottieDorbeBex, rlDorbeBex, tvRobotContent);
    }
    // getResourceName turns the numeric id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
