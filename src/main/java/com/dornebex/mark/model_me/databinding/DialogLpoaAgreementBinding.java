/*
 * Gives typed access to the three child views of the dialog_lpoa_agreement layout, btAgree,
 * tvContent and tvTitle, under a LinearLayout root. Both inflate overloads end in bind; the
 * one-argument form passes no parent and does not attach. bind looks the views up in field order.
 * On the first null result it breaks out of the labeled block and throws a NullPointerException
 * carrying that view's resource name.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogLpoaAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView btAgree;

  @NonNull
  public final RegularTextView tvContent;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogLpoaAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView btAgree, @NonNull RegularTextView tvContent,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.btAgree = btAgree;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLpoaAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLpoaAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Actual attachment happens on the next line,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_lpoa_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLpoaAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btAgree;
      BoldTextView btAgree = rootView.findViewById(id);
      if (btAgree == null) {
        break missingId;
      }

      id = R.id.tvContent;
      RegularTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLpoaAgreementBinding((LinearLayout) rootView, btAgree, tvContent, tvTitle);
    }
    // id is reassigned just before each lookup, so it still holds the one that failed. For
    // example, if only tvContent is absent, it holds R.id.tvContent and the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
