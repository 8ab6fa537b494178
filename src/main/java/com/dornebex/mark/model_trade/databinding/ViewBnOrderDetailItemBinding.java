/*
 * Binds two text views from a layout that is inflated straight into a caller-given parent, so the
 * binding's root is that parent, not a view created from the layout. inflate attaches the layout
 * and then searches the whole parent for both required ids.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

import java.util.Objects;

public final class ViewBnOrderDetailItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MediumTextView tvSubtitle;

  @NonNull
  public final RegularTextView tvTitle;

  private ViewBnOrderDetailItemBinding(@NonNull View rootView, @NonNull MediumTextView tvSubtitle,
      @NonNull RegularTextView tvTitle) {
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBnOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is parent, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // This two-argument form attaches the inflated views to parent; its return value, which is
    // parent itself, is ignored.
    inflater.inflate(R.layout.view_bn_order_detail_item, parent);
    // bind searches all of parent, so a view already in parent with tv_subtitle or tv_title may be
    // found instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static ViewBnOrderDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tv_subtitle;
      MediumTextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast is needed because the root here may be any View.
      return new ViewBnOrderDetailItemBinding(rootView, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
