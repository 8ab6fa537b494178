/*
 * Wraps the layout_for_custom_marker_view view tree, a LinearLayout root with one text view.
 * inflate creates the tree and passes it to bind. bind finds tvContent and throws a
 * NullPointerException naming its ID if it is absent.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutForCustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView tvContent;

  private LayoutForCustomMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_for_custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForCustomMarkerViewBinding bind(@NonNull View rootView) {
    // With a single required view, no labeled block is needed. The lookup and its error check sit
    // inline.
    int id = R.id.tvContent;
    RegularTextView tvContent = rootView.findViewById(id);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast only after tvContent is found, so a missing view is reported before a
    // non-LinearLayout root throws ClassCastException.
    return new LayoutForCustomMarkerViewBinding((LinearLayout) rootView, tvContent);
  }
}
