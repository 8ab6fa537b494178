/*
 * Binds R.layout.item_select_chain, whose top element is itself the single MediumTextView, so no
 * child lookup by id happens and the root serves as both getRoot and tvSelectChainName.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemSelectChainBinding implements ViewBinding {
  @NonNull
  private final MediumTextView rootView;

  @NonNull
  public final MediumTextView tvSelectChainName;

  private ItemSelectChainBinding(@NonNull MediumTextView rootView,
      @NonNull MediumTextView tvSelectChainName) {
    this.rootView = rootView;
    this.tvSelectChainName = tvSelectChainName;
  }

  @Override
  @NonNull
  public MediumTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_chain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectChainBinding bind(@NonNull View rootView) {
    // The check is explicit because no findViewById call would otherwise fail first; a null root
    // gives a NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is any other view type; the same
    // object is then stored twice.
    MediumTextView tvSelectChainName = (MediumTextView) rootView;

    return new ItemSelectChainBinding((MediumTextView) rootView, tvSelectChainName);
  }
}
