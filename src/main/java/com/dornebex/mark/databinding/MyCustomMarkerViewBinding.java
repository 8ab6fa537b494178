/*
 * Binds a marker layout with a LinearLayout root and three TextViews, keeping direct references so
 * callers skip repeated lookups. Both inflate overloads load the layout and pass its root to bind.
 * bind finds each child by ID and builds the immutable holder. It can also be called on a view
 * that was inflated elsewhere.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;

public final class MyCustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvXiaoguimo;

  @NonNull
  public final TextView tvYiban;

  private MyCustomMarkerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvXiaoguimo, @NonNull TextView tvYiban) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvXiaoguimo = tvXiaoguimo;
    this.tvYiban = tvYiban;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, but parent is still passed so the inflater can build layout
    // params for the root from it; addView then attaches it, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCustomMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id on the first absent
    // view; if tv_content and tv_xiaoguimo are found but tv_yiban is not, the message names
    // tv_yiban.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_xiaoguimo;
      TextView tvXiaoguimo = (TextView) rootView.findViewById(id);
      if (tvXiaoguimo == null) {
        break missingId;
      }

      id = R.id.tv_yiban;
      TextView tvYiban = (TextView) rootView.findViewById(id);
      if (tvYiban == null) {
        break missingId;
      }

      return new MyCustomMarkerViewBinding((LinearLayout) rootView, tvContent, tvXiaoguimo,
          tvYiban);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
