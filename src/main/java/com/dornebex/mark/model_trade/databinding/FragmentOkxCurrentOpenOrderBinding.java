/*
 * Binds the current open-order layout to a holder with four children: a RecyclerView, two
 * MediumTextViews and a MediumCheckBox. Both inflate overloads end in bind, which checks the
 * children in field order and throws on the first one absent. The private constructor is reached
 * only after every check passes, so callers never see a null field.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumCheckBox;
import com.dornebex.mark.widget.MediumTextView;

public final class FragmentOkxCurrentOpenOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumTextView tvCancelAll;

  @NonNull
  public final MediumTextView tvEmpty;

  @NonNull
  public final MediumCheckBox tvInvisibleZeroAsset;

  /**
   * Private, so holders exist only through bind, with all four references non-null.
   */
  private FragmentOkxCurrentOpenOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MediumTextView tvCancelAll,
      @NonNull MediumTextView tvEmpty, @NonNull MediumCheckBox tvInvisibleZeroAsset) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancelAll = tvCancelAll;
    this.tvEmpty = tvEmpty;
    this.tvInvisibleZeroAsset = tvInvisibleZeroAsset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOkxCurrentOpenOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOkxCurrentOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of the inflater; a non-null parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_okx_current_open_order, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOkxCurrentOpenOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // recyclerView is checked first, so its absence is reported even if the other three are
      // missing too.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancelAll;
      MediumTextView tvCancelAll = rootView.findViewById(id);
      if (tvCancelAll == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      MediumTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvInvisibleZeroAsset;
      MediumCheckBox tvInvisibleZeroAsset = rootView.findViewById(id);
      if (tvInvisibleZeroAsset == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a LinearLayout throws ClassCastException rather
      // than the missing-view error.
      return new FragmentOkxCurrentOpenOrderBinding((LinearLayout) rootView, recyclerView,
          tvCancelAll, tvEmpty, tvInvisibleZeroAsset);
    }
    // getResourceName turns the failing id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
