/*
 * Gives typed access to the views of the item_unbind_device layout, whose root is a
 * RelativeLayout. inflate inflates the layout, optionally adds it to a parent, and always finishes
 * in bind, which can also be given an existing root. bind requires all six child ids and
 * constructs the binding only when each lookup succeeds. Otherwise it throws with the name of the
 * first missing id, so the public fields are never null.
 */
package com.dornebex.mark.model_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_login.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemUnbindDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularTextView addr;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final RegularTextView time;

  @NonNull
  public final MediumTextView title;

  @NonNull
  public final ImageView unbindIV;

  /**
   * Private, so instances come only from bind once all six views have been found.
   */
  private ItemUnbindDeviceBinding(@NonNull RelativeLayout rootView, @NonNull RegularTextView addr,
      @NonNull ImageView icon, @NonNull ConstraintLayout rootCL, @NonNull RegularTextView time,
      @NonNull MediumTextView title, @NonNull ImageView unbindIV) {
    this.rootView = rootView;
    this.addr = addr;
    this.icon = icon;
    this.rootCL = rootCL;
    this.time = time;
    this.title = title;
    this.unbindIV = unbindIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnbindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnbindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root; passing the parent still gives that root
    // layout parameters for the parent's type before any addView.
    View root = inflater.inflate(R.layout.item_unbind_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow a fixed order and stop at the first missing view; rootView must hold every id
   * below in its own subtree.
   */
  @NonNull
  public static ItemUnbindDeviceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addr;
      RegularTextView addr = rootView.findViewById(id);
      if (addr == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rootCL;
      ConstraintLayout rootCL = rootView.findViewById(id);
      if (rootCL == null) {
        break missingId;
      }

      id = R.id.time;
      RegularTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      MediumTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unbindIV;
      ImageView unbindIV = rootView.findViewById(id);
      if (unbindIV == null) {
        break missingId;
      }

      // The cast means rootView must be a RelativeLayout, as the root of this layout is.
      return new ItemUnbindDeviceBinding((RelativeLayout) rootView, addr, icon, rootCL, time, title,
          unbindIV);
    }
    // id is the value from the failed lookup, e.g. R.id.time when addr, icon and rootCL were found
    // but time was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
