/*
 * Binds the layout_home_bottom layout, a LinearLayout root holding two LinearLayouts and two
 * custom text views. inflate creates the tree and hands it to bind. bind looks up the four
 * children by id in field order and, only when all are found, builds the binding through the
 * private constructor. The references are final and never reassigned.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutHomeBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHomeBottomAboutUs;

  @NonNull
  public final LinearLayout llHomeBottomHint;

  @NonNull
  public final RegularTextView tvHomeBottomSeeMore;

  @NonNull
  public final MediumTextView tvHomeBottomSlogan;

  /**
   * Private, so every instance comes from bind with all four views already confirmed non-null.
   */
  private LayoutHomeBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHomeBottomAboutUs, @NonNull LinearLayout llHomeBottomHint,
      @NonNull RegularTextView tvHomeBottomSeeMore, @NonNull MediumTextView tvHomeBottomSlogan) {
    this.rootView = rootView;
    this.llHomeBottomAboutUs = llHomeBottomAboutUs;
    this.llHomeBottomHint = llHomeBottomHint;
    this.tvHomeBottomSeeMore = tvHomeBottomSeeMore;
    this.tvHomeBottomSlogan = tvHomeBottomSlogan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_bottom, parent, false);
    // attachToParent true with a null parent throws here. The inflater was told not to attach, so
    // adding here does not add the view twice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBottomBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // id tracks the lookup in progress. A null result breaks to the throw below with that id, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.ll_home_bottom_about_us;
      LinearLayout llHomeBottomAboutUs = rootView.findViewById(id);
      if (llHomeBottomAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_home_bottom_hint;
      // Found by id anywhere under the root, not only as a direct child.
      LinearLayout llHomeBottomHint = rootView.findViewById(id);
      if (llHomeBottomHint == null) {
        break missingId;
      }

      id = R.id.tv_home_bottom_see_more;
      RegularTextView tvHomeBottomSeeMore = rootView.findViewById(id);
      if (tvHomeBottomSeeMore == null) {
        break missingId;
      }

      // Last lookup. If only this view is missing, id is R.id.tv_home_bottom_slogan when the block
      // is left.
      id = R.id.tv_home_bottom_slogan;
      MediumTextView tvHomeBottomSlogan = rootView.findViewById(id);
      if (tvHomeBottomSlogan == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // lookups have passed.
      return new LayoutHomeBottomBinding((LinearLayout) rootView, llHomeBottomAboutUs,
          llHomeBottomHint, tvHomeBottomSeeMore, tvHomeBottomSlogan);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
