/*
 * Wraps the fragment_bn_contract_position layout, exposing its root LinearLayout through getRoot
 * and six child views as public final fields, including a MediumCheckBox, a RecyclerView and two
 * MediumTextViews. The inflate overloads produce the view tree and delegate to bind, the one place
 * instances are built, and bind also serves trees inflated by other code. It resolves each view by
 * id and stops at the first that is missing, so a returned instance has every field set.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumCheckBox;
import com.dornebex.mark.widget.MediumTextView;

public final class FragmentBnContractPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumCheckBox cbInvisibleOther;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final MediumTextView positionSummary;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPositionSize;

  @NonNull
  public final MediumTextView tvPositionSize;

  /**
   * Private and reached only from bind, so no argument is null when it runs.
   */
  private FragmentBnContractPositionBinding(@NonNull LinearLayout rootView,
      @NonNull MediumCheckBox cbInvisibleOther, @NonNull LinearLayout llEmpty,
      @NonNull MediumTextView positionSummary, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlPositionSize, @NonNull MediumTextView tvPositionSize) {
    this.rootView = rootView;
    this.cbInvisibleOther = cbInvisibleOther;
    this.llEmpty = llEmpty;
    this.positionSummary = positionSummary;
    this.recyclerView = recyclerView;
    this.rlPositionSize = rlPositionSize;
    this.tvPositionSize = tvPositionSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBnContractPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent: the root is neither attached nor given
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBnContractPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root is attached only by the addView call below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bn_contract_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBnContractPositionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.cbInvisibleOther;
      // findViewById also matches rootView itself and any descendant, not only direct children.
      MediumCheckBox cbInvisibleOther = rootView.findViewById(id);
      if (cbInvisibleOther == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.positionSummary;
      MediumTextView positionSummary = rootView.findViewById(id);
      if (positionSummary == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlPositionSize;
      RelativeLayout rlPositionSize = rootView.findViewById(id);
      if (rlPositionSize == null) {
        break missingId;
      }

      id = R.id.tvPositionSize;
      MediumTextView tvPositionSize = rootView.findViewById(id);
      if (tvPositionSize == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed, or ClassCastException is
      // thrown.
      return new FragmentBnContractPositionBinding((LinearLayout) rootView, cbInvisibleOther,
          llEmpty, positionSummary, recyclerView, rlPositionSize, tvPositionSize);
    }
    // If positionSummary is absent, id holds R.id.positionSummary, and recyclerView,
    // rlPositionSize and tvPositionSize are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
