/*
 * Gives typed access to the views of the lite fund layout, whose root is a RelativeLayout. Both
 * inflate overloads build R.layout.activity_lite_fund and delegate to bind. bind resolves ten
 * child views by id and passes them to the private constructor, so every public field is non-null
 * once an instance exists. A root of the wrong class or an absent id makes bind throw instead of
 * returning.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityLiteFundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout header;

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
  public final MediumTextView tvDepositMethod;

  @NonNull
  public final MediumTextView tvDesc;

  @NonNull
  public final MediumTextView tvStart;

  /**
   * Private, so the only way to obtain an instance is through bind, which supplies views it has
   * already found.
   */
  private ActivityLiteFundBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout header, @NonNull RelativeLayout rlBuy,
      @NonNull RelativeLayout rlDeposit, @NonNull RelativeLayout rlWire,
      @NonNull ScrollView scrollView, @NonNull MediumTextView tvDepositDesc,
      @NonNull MediumTextView tvDepositMethod, @NonNull MediumTextView tvDesc,
      @NonNull MediumTextView tvStart) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.header = header;
    this.rlBuy = rlBuy;
    this.rlDeposit = rlDeposit;
    this.rlWire = rlWire;
    this.scrollView = scrollView;
    this.tvDepositDesc = tvDepositDesc;
    this.tvDepositMethod = tvDepositMethod;
    this.tvDesc = tvDesc;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiteFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: no parent LayoutParams are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiteFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root even when a
    // parent is given. Attaching, if requested, happens just below.
    View root = inflater.inflate(R.layout.activity_lite_fund, parent, false);
    // A null parent with attachToParent true fails at addView, so callers asking to attach must
    // pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiteFundBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. Each one stores its id in id before searching, so breaking out
    // on the first null leaves id pointing at the view that was not found.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = rootView.findViewById(id);
      if (header == null) {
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
      MediumTextView tvDepositMethod = rootView.findViewById(id);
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

      // Only reached after all ten lookups return views. The cast assumes the root itself is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityLiteFundBinding((RelativeLayout) rootView, clTop, header, rlBuy, rlDeposit,
          rlWire, scrollView, tvDepositDesc, tvDepositMethod, tvDesc, tvStart);
    }
    // getResourceName gives a readable package:type/entry name for the failing id, which becomes
    // part of the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
