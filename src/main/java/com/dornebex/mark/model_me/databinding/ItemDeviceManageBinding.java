/*
 * Binds the item_device_manage layout, whose root is a RelativeLayout, to typed fields for ten
 * child views, among them a SwipeLayout, an image labelled for deletion and several text views.
 * inflate builds the tree and calls bind. bind looks up the ten views in a fixed order and builds
 * the object only if all are found, so a returned instance never holds a null field. A missing
 * view makes bind throw, naming the first absent id.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemDeviceManageBinding implements ViewBinding {
  /**
   * This root is the RelativeLayout passed to bind, unlike rootCl below, which is a
   * ConstraintLayout found by id inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularTextView addr;

  @NonNull
  public final ImageView deleteIV;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RegularTextView ipTv;

  /**
   * This is a child found by the id rootCl, not the binding root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final MediumTextView subtitle;

  /**
   * This is the swipe container from the imported SwipeLayout library, typed exactly so no extra
   * cast is needed when using it.
   */
  @NonNull
  public final SwipeLayout swipeWallet;

  @NonNull
  public final RegularTextView time;

  @NonNull
  public final MediumTextView title;

  @NonNull
  public final LinearLayout titleLL;

  private ItemDeviceManageBinding(@NonNull RelativeLayout rootView, @NonNull RegularTextView addr,
      @NonNull ImageView deleteIV, @NonNull ImageView icon, @NonNull RegularTextView ipTv,
      @NonNull ConstraintLayout rootCl, @NonNull MediumTextView subtitle,
      @NonNull SwipeLayout swipeWallet, @NonNull RegularTextView time,
      @NonNull MediumTextView title, @NonNull LinearLayout titleLL) {
    this.rootView = rootView;
    this.addr = addr;
    this.deleteIV = deleteIV;
    this.icon = icon;
    this.ipTv = ipTv;
    this.rootCl = rootCl;
    this.subtitle = subtitle;
    this.swipeWallet = swipeWallet;
    this.time = time;
    this.title = title;
    this.titleLL = titleLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the row gets the parent's layout params but stays detached, so
    // placement is left to the caller unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_manage, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break carries the id of the first lookup that failed. For example, if rootCl is
    // missing, addr, deleteIV, icon and ipTv are found first, and the fifth lookup breaks with id
    // set to rootCl.
    missingId: {
      id = R.id.addr;
      RegularTextView addr = rootView.findViewById(id);
      if (addr == null) {
        break missingId;
      }

      id = R.id.deleteIV;
      ImageView deleteIV = rootView.findViewById(id);
      if (deleteIV == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ipTv;
      RegularTextView ipTv = rootView.findViewById(id);
      if (ipTv == null) {
        break missingId;
      }

      id = R.id.rootCl;
      ConstraintLayout rootCl = rootView.findViewById(id);
      if (rootCl == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MediumTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.swipe_wallet;
      SwipeLayout swipeWallet = rootView.findViewById(id);
      if (swipeWallet == null) {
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

      id = R.id.titleLL;
      LinearLayout titleLL = rootView.findViewById(id);
      if (titleLL == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemDeviceManageBinding((RelativeLayout) rootView, addr, deleteIV, icon, ipTv,
          rootCl, subtitle, swipeWallet, time, title, titleLL);
    }
    // The failed id is converted to its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
