/*
 * Binds the activity_investor_add_income_verify layout, rooted in a RelativeLayout, to typed
 * fields: an included verify-income section wrapped in its own binding, an uploaded-file
 * container, a RecyclerView for upload files and a submit text. The inflate overloads create the
 * view tree and end in bind, which resolves the ids in order, wraps the include and builds the
 * instance only when all of them are present.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;

public final class ActivityInvestorAddIncomeVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutInvestorVerifyIncomeBinding includeVerify;

  @NonNull
  public final LinearLayout llHasUploadFile;

  @NonNull
  public final RecyclerView rlvUploadFile;

  @NonNull
  public final BoldTextView tvSubmit;

  private ActivityInvestorAddIncomeVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutInvestorVerifyIncomeBinding includeVerify,
      @NonNull LinearLayout llHasUploadFile, @NonNull RecyclerView rlvUploadFile,
      @NonNull BoldTextView tvSubmit) {
    this.rootView = rootView;
    this.includeVerify = includeVerify;
    this.llHasUploadFile = llHasUploadFile;
    this.rlvUploadFile = rlvUploadFile;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestorAddIncomeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestorAddIncomeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so the returned view is the layout root that bind expects;
    // attaching is then done by hand with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_investor_add_income_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestorAddIncomeVerifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.includeVerify;
      View includeVerify = rootView.findViewById(id);
      if (includeVerify == null) {
        break missingId;
      }
      // Runs only after the include's root was found, and passes that root view, not this layout's
      // root, to the nested binding.
      LayoutInvestorVerifyIncomeBinding binding_includeVerify = LayoutInvestorVerifyIncomeBinding.bind(includeVerify);

      id = R.id.llHasUploadFile;
      LinearLayout llHasUploadFile = (LinearLayout) rootView.findViewById(id);
      if (llHasUploadFile == null) {
        break missingId;
      }

      id = R.id.rlvUploadFile;
      RecyclerView rlvUploadFile = (RecyclerView) rootView.findViewById(id);
      if (rlvUploadFile == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      BoldTextView tvSubmit = (BoldTextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityInvestorAddIncomeVerifyBinding((RelativeLayout) rootView,
          binding_includeVerify, llHasUploadFile, rlvUploadFile, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
