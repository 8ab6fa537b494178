/*
 * Binds the fragment_me layout to typed fields for two image views, a plain view and a
 * SwipeRefreshLayout. inflate builds the tree and calls bind. bind looks up the four views in
 * order and throws, naming the first missing id, before any object exists, so a returned instance
 * has every field set.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMeSetting;

  @NonNull
  public final ImageView priceNotifyIV;

  /**
   * The field is typed as a plain View, so any view type at this id passes the lookup and no cast
   * can fail.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final SwipeRefreshLayout swipeMe;

  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMeSetting,
      @NonNull ImageView priceNotifyIV, @NonNull View statusBar,
      @NonNull SwipeRefreshLayout swipeMe) {
    this.rootView = rootView;
    this.ivMeSetting = ivMeSetting;
    this.priceNotifyIV = priceNotifyIV;
    this.statusBar = statusBar;
    this.swipeMe = swipeMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned root is the layout's own top view, which bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out leaves id on the failed lookup. For example, if swipe_me is missing, three
    // lookups pass and the fourth breaks, so the message names swipe_me.
    missingId: {
      id = R.id.iv_me_setting;
      ImageView ivMeSetting = rootView.findViewById(id);
      if (ivMeSetting == null) {
        break missingId;
      }

      id = R.id.priceNotifyIV;
      ImageView priceNotifyIV = rootView.findViewById(id);
      if (priceNotifyIV == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.swipe_me;
      SwipeRefreshLayout swipeMe = rootView.findViewById(id);
      if (swipeMe == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new FragmentMeBinding((LinearLayout) rootView, ivMeSetting, priceNotifyIV, statusBar,
          swipeMe);
    }
    // getResourceName converts the numeric id into a readable name and throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
