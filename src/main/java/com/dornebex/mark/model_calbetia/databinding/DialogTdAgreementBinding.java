/*
 * Binds a layout with a LinearLayout root to its single RecyclerView child and exposes both. The
 * inflate overloads delegate to bind, which throws if the child is absent.
 */
package com.dornebex.mark.model_calbetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_calbetia.R;

public final class DialogTdAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerTdAgreement;

  private DialogTdAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerTdAgreement) {
    this.rootView = rootView;
    this.recyclerTdAgreement = recyclerTdAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTdAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTdAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as the layout's own root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_td_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTdAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_td_agreement;
      RecyclerView recyclerTdAgreement = rootView.findViewById(id);
      if (recyclerTdAgreement == null) {
        break missingId;
      }

      return new DialogTdAgreementBinding((LinearLayout) rootView, recyclerTdAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
