/*
 * Gives typed access to the view_balance layout: a LinearLayout root, also exposed as llRoot, and
 * a RegularTextView field tvBalance. inflate builds the tree and calls bind. bind casts the root
 * and looks up the single child, then hands both to the private constructor.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.RegularTextView;

public final class ViewBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RegularTextView tvBalance;

  private ViewBalanceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull RegularTextView tvBalance) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root only because attachment is passed as false. Attaching is
    // done by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before tvBalance is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvBalance;
      RegularTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      // rootView and llRoot are the same object, passed twice.
      return new ViewBalanceBinding((LinearLayout) rootView, llRoot, tvBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
