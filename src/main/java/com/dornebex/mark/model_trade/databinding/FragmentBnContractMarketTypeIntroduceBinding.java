/*
 * Wraps the fragment_bn_contract_market_type_introduce layout, exposing the root NestedScrollView
 * through getRoot and two child views as public final fields. Both inflate methods inflate the
 * tree and pass it to bind, which finds ivIntroduce and then tvContent by id and builds the holder
 * only when both exist.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.ScreenImageView;

public final class FragmentBnContractMarketTypeIntroduceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ScreenImageView ivIntroduce;

  @NonNull
  public final RegularTextView tvContent;

  private FragmentBnContractMarketTypeIntroduceBinding(@NonNull NestedScrollView rootView,
      @NonNull ScreenImageView ivIntroduce, @NonNull RegularTextView tvContent) {
    this.rootView = rootView;
    this.ivIntroduce = ivIntroduce;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBnContractMarketTypeIntroduceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached nowhere and gets no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBnContractMarketTypeIntroduceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bn_contract_market_type_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBnContractMarketTypeIntroduceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.ivIntroduce;
      // findViewById searches rootView and its descendants, so each view may sit at any depth
      // below the root.
      ScreenImageView ivIntroduce = rootView.findViewById(id);
      if (ivIntroduce == null) {
        break missingId;
      }

      id = R.id.tvContent;
      RegularTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new FragmentBnContractMarketTypeIntroduceBinding((NestedScrollView) rootView,
          ivIntroduce, tvContent);
    }
    // id is the first id whose lookup returned null, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
