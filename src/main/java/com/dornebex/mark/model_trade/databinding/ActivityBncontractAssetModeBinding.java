/*
 * Binds layout activity_bncontract_asset_mode to a LinearLayout root and six child views: two
 * ImageViews, two RelativeLayouts and two MediumTextViews. Either inflate overload produces the
 * root and passes it to bind. bind finds each child by ID in a fixed order and builds the binding
 * only if all six exist, throwing with the first missing ID otherwise.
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
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

/**
 * Holds references only; the fields are final and set once, so the binding keeps pointing at the
 * views found at bind time.
 */
public final class ActivityBncontractAssetModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivModeCheck;

  @NonNull
  public final ImageView ivModeMultiCheck;

  @NonNull
  public final RelativeLayout rlModeMulti;

  @NonNull
  public final RelativeLayout rlModeSingle;

  @NonNull
  public final MediumTextView tvMode1;

  @NonNull
  public final MediumTextView tvMode2;

  private ActivityBncontractAssetModeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivModeCheck, @NonNull ImageView ivModeMultiCheck,
      @NonNull RelativeLayout rlModeMulti, @NonNull RelativeLayout rlModeSingle,
      @NonNull MediumTextView tvMode1, @NonNull MediumTextView tvMode2) {
    this.rootView = rootView;
    this.ivModeCheck = ivModeCheck;
    this.ivModeMultiCheck = ivModeMultiCheck;
    this.rlModeMulti = rlModeMulti;
    this.rlModeSingle = rlModeSingle;
    this.tvMode1 = tvMode1;
    this.tvMode2 = tvMode2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBncontractAssetModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach, leaving the root
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBncontractAssetModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind
    // expects, even when a parent is given.
    View root = inflater.inflate(R.layout.activity_bncontract_asset_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBncontractAssetModeBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      // id is updated before every lookup so a break reports exactly the view just tried; with
      // ivModeCheck and tvMode2 both absent, only ivModeCheck is named.
      id = R.id.ivModeCheck;
      ImageView ivModeCheck = rootView.findViewById(id);
      if (ivModeCheck == null) {
        break missingId;
      }

      id = R.id.ivModeMultiCheck;
      ImageView ivModeMultiCheck = rootView.findViewById(id);
      if (ivModeMultiCheck == null) {
        break missingId;
      }

      id = R.id.rlModeMulti;
      RelativeLayout rlModeMulti = rootView.findViewById(id);
      if (rlModeMulti == null) {
        break missingId;
      }

      id = R.id.rlModeSingle;
      RelativeLayout rlModeSingle = rootView.findViewById(id);
      if (rlModeSingle == null) {
        break missingId;
      }

      id = R.id.tvMode1;
      MediumTextView tvMode1 = rootView.findViewById(id);
      if (tvMode1 == null) {
        break missingId;
      }

      id = R.id.tvMode2;
      MediumTextView tvMode2 = rootView.findViewById(id);
      if (tvMode2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast needs the root to be a LinearLayout.
      return new ActivityBncontractAssetModeBinding((LinearLayout) rootView, ivModeCheck,
          ivModeMultiCheck, rlModeMulti, rlModeSingle, tvMode1, tvMode2);
    }
    // getResourceName turns the numeric id into its resource name so the NullPointerException
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
