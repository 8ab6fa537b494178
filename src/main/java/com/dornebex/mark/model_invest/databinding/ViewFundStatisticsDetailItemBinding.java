/*
 * Binds view_fund_statistics_detail_item by inflating its views straight into a caller's parent,
 * and then uses that parent as the binding's root. There is no inflate form without a parent,
 * because the parent is both the place the views land and the starting point of every lookup in
 * bind. bind finds an image, two title texts, a value text and a spacer view, and throws on the
 * first one that is missing.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ViewFundStatisticsDetailItemBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever view was passed to bind, which after inflate is
   * the caller's parent, not a layout root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivQa;

  @NonNull
  public final RegularTextView tvTitle1;

  @NonNull
  public final RegularTextView tvTitle2;

  @NonNull
  public final MediumTextView tvValue;

  /**
   * Looked up as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View viewQaSpace;

  private ViewFundStatisticsDetailItemBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivQa, @NonNull RegularTextView tvTitle1,
      @NonNull RegularTextView tvTitle2, @NonNull MediumTextView tvValue,
      @NonNull View viewQaSpace) {
    this.rootView = rootView;
    this.ivQa = ivQa;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvValue = tvValue;
    this.viewQaSpace = viewQaSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFundStatisticsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required since the layout is attached to it; without one this throws with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views to parent.
    inflater.inflate(R.layout.view_fund_statistics_detail_item, parent);
    // bind receives the parent, not an inflated root, so lookups search the parent's whole
    // subtree. If it already holds a view with one of these ids, the lookup may return that view
    // instead.
    return bind(parent);
  }

  @NonNull
  public static ViewFundStatisticsDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declared order, and each stores its id first so the exception below can name
    // the first missing view.
    missingId: {
      id = R.id.iv_qa;
      AppCompatImageView ivQa = rootView.findViewById(id);
      if (ivQa == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      RegularTextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      RegularTextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_value;
      MediumTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_qa_space;
      View viewQaSpace = rootView.findViewById(id);
      if (viewQaSpace == null) {
        break missingId;
      }

      return new ViewFundStatisticsDetailItemBinding(rootView, ivQa, tvTitle1, tvTitle2, tvValue,
          viewQaSpace);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
