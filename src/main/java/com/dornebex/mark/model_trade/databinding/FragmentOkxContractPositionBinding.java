/*
 * Binds the contract position layout to a holder with ten public view fields beside the private
 * root, including a plain View, an ImageView and a MediumCheckBox. One field, llRoot, is the root
 * itself rather than a child found by id, so it and getRoot return the same object. inflate always
 * ends in bind, which resolves the other nine ids in field order and throws on the first missing
 * one. A root that is not a LinearLayout fails earlier than in holders that cast only at the end.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumCheckBox;
import com.dornebex.mark.widget.MediumTextView;

public final class FragmentOkxContractPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumCheckBox cbInvisibleOther;

  /**
   * Typed as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Same reference as rootView; bind assigns it from the cast root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MediumTextView positionSummary;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPositionSize;

  @NonNull
  public final ImageView sortIV;

  @NonNull
  public final MediumTextView tvEmpty;

  @NonNull
  public final MediumTextView tvPositionSize;

  private FragmentOkxContractPositionBinding(@NonNull LinearLayout rootView,
      @NonNull MediumCheckBox cbInvisibleOther, @NonNull View line, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llRoot, @NonNull MediumTextView positionSummary,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlPositionSize,
      @NonNull ImageView sortIV, @NonNull MediumTextView tvEmpty,
      @NonNull MediumTextView tvPositionSize) {
    this.rootView = rootView;
    this.cbInvisibleOther = cbInvisibleOther;
    this.line = line;
    this.llEmpty = llEmpty;
    this.llRoot = llRoot;
    this.positionSummary = positionSummary;
    this.recyclerView = recyclerView;
    this.rlPositionSize = rlPositionSize;
    this.sortIV = sortIV;
    this.tvEmpty = tvEmpty;
    this.tvPositionSize = tvPositionSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOkxContractPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOkxContractPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and leaves any attach to the addView below, so a non-null parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_okx_contract_position, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOkxContractPositionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cbInvisibleOther;
      MediumCheckBox cbInvisibleOther = rootView.findViewById(id);
      if (cbInvisibleOther == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      // No lookup here: the root is cast on the spot, so a root that is not a LinearLayout throws
      // ClassCastException at this step, before positionSummary and the later ids are checked,
      // even when one of them is missing.
      LinearLayout llRoot = (LinearLayout) rootView;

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

      id = R.id.sortIV;
      // The view under this id must be an ImageView; another class fails with ClassCastException
      // here instead of the missing-view error.
      ImageView sortIV = rootView.findViewById(id);
      if (sortIV == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      MediumTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvPositionSize;
      MediumTextView tvPositionSize = rootView.findViewById(id);
      if (tvPositionSize == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; both casts yield the same object, so
      // llRoot and getRoot() are identical.
      return new FragmentOkxContractPositionBinding((LinearLayout) rootView, cbInvisibleOther, line,
          llEmpty, llRoot, positionSummary, recyclerView, rlPositionSize, sortIV, tvEmpty,
          tvPositionSize);
    }
    // For example, an absent tvEmpty with every earlier lookup found gives a message ending in
    // :id/tvEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
