/*
 * Binds the view_record_detail_settle_detail layout, whose LinearLayout root doubles as the
 * llContent field, plus one child container looked up by id. The inflate overloads feed bind,
 * which throws if ll_list cannot be found under the root.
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

public final class ViewRecordDetailSettleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llList;

  private ViewRecordDetailSettleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llList) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llList = llList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordDetailSettleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordDetailSettleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done manually so the inflated
    // view, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.view_record_detail_settle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordDetailSettleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llContent is the root itself, not a lookup. The cast runs before any id is set, so a
      // non-LinearLayout root fails with ClassCastException rather than the missing-id message.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_list;
      LinearLayout llList = rootView.findViewById(id);
      // This is the only lookup, so whenever the error path below runs, id is R.id.ll_list.
      if (llList == null) {
        break missingId;
      }

      return new ViewRecordDetailSettleDetailBinding((LinearLayout) rootView, llContent, llList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
