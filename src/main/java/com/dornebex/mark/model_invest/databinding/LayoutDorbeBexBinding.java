/*
 * Wraps the layout_dual_robot view tree and exposes its root and four named views as final fields.
 * Both inflate overloads end in bind. bind looks up each required child by ID and throws a
 * NullPointerException naming the first one that is absent. Otherwise it hands the found views to
 * the private constructor, so a built instance holds only non-null references.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;

/**
 * Binds the robot layout; rlDorbeBex and rootView are the same RelativeLayout.
 */
public final class LayoutDorbeBexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRobotContent;

  @NonNull
  public final LottieAnimationView lottieDorbeBex;

  @NonNull
  public final RelativeLayout rlDorbeBex;

  @NonNull
  public final MediumTextView tvRobotContent;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is set once and
   * never reassigned.
   */
  private LayoutDorbeBexBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRobotContent, @NonNull LottieAnimationView lottieDorbeBex,
      @NonNull RelativeLayout rlDorbeBex, @NonNull MediumTextView tvRobotContent) {
    this.rootView = rootView;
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
  public static LayoutDorbeBexBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the returned root is detached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDorbeBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, which lets the inflater build layout params for it, but
    // attachToRoot is false and the view is added by hand below. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_dual_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDorbeBexBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    missingId: {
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

      // The cast comes after the first two lookups. A missing llRobotContent or lottieDorbeBex is
      // therefore reported before a root of the wrong type fails with ClassCastException.
      RelativeLayout rlDorbeBex = (RelativeLayout) rootView;

      id = R.id.tvRobotContent;
      MediumTextView tvRobotContent = rootView.findViewById(id);
      if (tvRobotContent == null) {
        break missingId;
      }

      // rootView and rlDorbeBex reference one object, so changes through either affect the same
      // view.
      return new LayoutDorbeBexBinding((RelativeLayout) rootView, llRobotContent,
          lottieDorbeBex, rlDorbeBex, tvRobotContent);
    }
    // id still holds the last ID set before the break. If lottieDorbeBex is missing, id is
    // R.id.lottieDorbeBex and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
