/*
 * Wraps the layout include_lite_wallet_no_asset. inflate builds the tree and passes it to bind,
 * which finds 12 views by id and only then calls the private constructor with a RelativeLayout
 * root. The views are kept as public final fields, and the binding holds no other state besides
 * the root.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class IncludeLiteWalletNoAssetBinding implements ViewBinding {
  /**
   * This root is a RelativeLayout, unlike the LinearLayout roots of the other bindings, so bind
   * casts to that type and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout llTrade;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final RelativeLayout rlDeposit;

  @NonNull
  public final RelativeLayout rlWire;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MediumTextView tvDepositDesc;

  @NonNull
  public final RegularTextView tvDepositMethod;

  @NonNull
  public final MediumTextView tvDesc;

  @NonNull
  public final MediumTextView tvStart;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final MediumTextView tvTradeNoFee;

  /**
   * Called only from bind after all 12 lookups return non-null. It stores the references without
   * checking them.
   */
  private IncludeLiteWalletNoAssetBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull LinearLayout llTrade, @NonNull RelativeLayout rlBuy,
      @NonNull RelativeLayout rlDeposit, @NonNull RelativeLayout rlWire,
      @NonNull ScrollView scrollView, @NonNull MediumTextView tvDepositDesc,
      @NonNull RegularTextView tvDepositMethod, @NonNull MediumTextView tvDesc,
      @NonNull MediumTextView tvStart, @NonNull BoldTextView tvTitle,
      @NonNull MediumTextView tvTradeNoFee) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.llTrade = llTrade;
    this.rlBuy = rlBuy;
    this.rlDeposit = rlDeposit;
    this.rlWire = rlWire;
    this.scrollView = scrollView;
    this.tvDepositDesc = tvDepositDesc;
    this.tvDepositMethod = tvDepositMethod;
    this.tvDesc = tvDesc;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.tvTradeNoFee = tvTradeNoFee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiteWalletNoAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it. Otherwise
   * null is accepted.
   */
  @NonNull
  public static IncludeLiteWalletNoAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater with attachToRoot false, so the root gets LayoutParams suited to
    // that parent but remains the returned view that bind searches.
    View root = inflater.inflate(R.layout.include_lite_wallet_no_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLiteWalletNoAssetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: a tree without rlWire passes clTop, llTrade, rlBuy and rlDeposit, then id is set to
    // R.id.rlWire, the lookup returns null and control breaks out. Only rlWire is reported even if
    // later views are absent too.
    missingId: {
      id = R.id.clTop;
      // As with every lookup here, finding a view of a different class than the local's type
      // raises ClassCastException at the assignment.
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.llTrade;
      LinearLayout llTrade = rootView.findViewById(id);
      if (llTrade == null) {
        break missingId;
      }

      id = R.id.rlBuy;
      RelativeLayout rlBuy = rootView.findViewById(id);
      if (rlBuy == null) {
        break missingId;
      }

      id = R.id.rlDeposit;
      RelativeLayout rlDeposit = rootView.findViewById(id);
      if (rlDeposit == null) {
        break missingId;
      }

      id = R.id.rlWire;
      RelativeLayout rlWire = rootView.findViewById(id);
      if (rlWire == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDepositDesc;
      MediumTextView tvDepositDesc = rootView.findViewById(id);
      if (tvDepositDesc == null) {
        break missingId;
      }

      id = R.id.tvDepositMethod;
      RegularTextView tvDepositMethod = rootView.findViewById(id);
      if (tvDepositMethod == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      MediumTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvStart;
      MediumTextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTradeNoFee;
      MediumTextView tvTradeNoFee = rootView.findViewById(id);
      if (tvTradeNoFee == null) {
        break missingId;
      }

      // Reached only when all 12 views exist. A root that is not a RelativeLayout makes this cast
      // throw.
      return new IncludeLiteWalletNoAssetBinding((RelativeLayout) rootView, clTop, llTrade, rlBuy,
          rlDeposit, rlWire, scrollView, tvDepositDesc, tvDepositMethod, tvDesc, tvStart, tvTitle,
          tvTradeNoFee);
    }
    // id still holds the id of the failing lookup, converted to its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
