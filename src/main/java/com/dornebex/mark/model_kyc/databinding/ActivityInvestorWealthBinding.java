/*
 * Holds typed references to the views of the activity_investor_wealth layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree and pass its root to bind. bind looks up
 * seven views by ID in a fixed order and builds the binding only when all of them are found.
 * Otherwise it throws, naming the first one that is missing.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityInvestorWealthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFund;

  @NonNull
  public final LinearLayout llWealth;

  @NonNull
  public final RecyclerView rlvFund;

  @NonNull
  public final RecyclerView rlvWealth;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final MediumTextView tvFundQ2;

  private ActivityInvestorWealthBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llFund, @NonNull LinearLayout llWealth, @NonNull RecyclerView rlvFund,
      @NonNull RecyclerView rlvWealth, @NonNull NestedScrollView scrollView,
      @NonNull BoldTextView tvConfirm, @NonNull MediumTextView tvFundQ2) {
    this.rootView = rootView;
    this.llFund = llFund;
    this.llWealth = llWealth;
    this.rlvFund = rlvFund;
    this.rlvWealth = rlvWealth;
    this.scrollView = scrollView;
    this.tvConfirm = tvConfirm;
    this.tvFundQ2 = tvFundQ2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestorWealthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestorWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only through the addView call below.
    // bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_investor_wealth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestorWealthBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up, so after an early break it identifies
    // the missing one. For example, with llFund present and llWealth absent, it stays at
    // R.id.llWealth.
    int id;
    missingId:
    {
      id = R.id.llFund;
      LinearLayout llFund = rootView.findViewById(id);
      if (llFund == null) {
        break missingId;
      }

      id = R.id.llWealth;
      LinearLayout llWealth = rootView.findViewById(id);
      if (llWealth == null) {
        break missingId;
      }

      id = R.id.rlvFund;
      RecyclerView rlvFund = rootView.findViewById(id);
      if (rlvFund == null) {
        break missingId;
      }

      id = R.id.rlvWealth;
      RecyclerView rlvWealth = rootView.findViewById(id);
      if (rlvWealth == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvFundQ2;
      MediumTextView tvFundQ2 = rootView.findViewById(id);
      if (tvFundQ2 == null) {
        break missingId;
      }

      // Casts the root. A layout whose root is not a RelativeLayout fails here with
      // ClassCastException, not during the lookups.
      return new ActivityInvestorWealthBinding((RelativeLayout) rootView, llFund, llWealth,
          rlvFund, rlvWealth, scrollView, tvConfirm, tvFundQ2);
    }
    // The resource name of the missing view goes into the message instead of the raw int, and the
    // failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
