/*
 * Holds typed references to the views of the fragment_invest_detail_advice layout: a
 * RelativeLayout root with a title image, a button row and five text views. Callers get an
 * instance only through inflate or bind. Both inflate overloads end in bind, which looks up all
 * seven children by id. It then either builds the binding through the private constructor or
 * throws with the first id it could not find.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class FragmentInvestDetailAdviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final BoldTextView tvCommunity;

  @NonNull
  public final RegularTextView tvDesc;

  @NonNull
  public final BoldTextView tvInvestTrade;

  @NonNull
  public final BoldTextView tvSupport;

  @NonNull
  public final MediumTextView tvTitle;

  private FragmentInvestDetailAdviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llBtn, @NonNull BoldTextView tvCommunity,
      @NonNull RegularTextView tvDesc, @NonNull BoldTextView tvInvestTrade,
      @NonNull BoldTextView tvSupport, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.llBtn = llBtn;
    this.tvCommunity = tvCommunity;
    this.tvDesc = tvDesc;
    this.tvInvestTrade = tvInvestTrade;
    this.tvSupport = tvSupport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestDetailAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestDetailAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // it, while attaching is left to the next step. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_invest_detail_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestDetailAdviceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if tv_desc is absent,
    // the first three lookups succeed and id is left as R.id.tv_desc, so only that id is reported
    // even if later views are also missing.
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_community;
      BoldTextView tvCommunity = rootView.findViewById(id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      RegularTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_invest_trade;
      BoldTextView tvInvestTrade = rootView.findViewById(id);
      if (tvInvestTrade == null) {
        break missingId;
      }

      id = R.id.tv_support;
      BoldTextView tvSupport = rootView.findViewById(id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Even when every child is found, this cast throws ClassCastException if the root passed to
      // bind is not a RelativeLayout.
      return new FragmentInvestDetailAdviceBinding((RelativeLayout) rootView, ivTitle, llBtn,
          tvCommunity, tvDesc, tvInvestTrade, tvSupport, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
