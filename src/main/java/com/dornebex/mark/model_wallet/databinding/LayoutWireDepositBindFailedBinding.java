/*
 * Binds the layout_wire_deposit_bind_failed layout: a RelativeLayout root with a CommonBoldButton,
 * an icon and four text views. inflate turns the layout resource into an unattached view, adds it
 * to the parent only on request and passes it to bind, which looks up all six children by id. A
 * binding is returned only when every lookup succeeds. Otherwise bind throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.CommonBoldButton;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutWireDepositBindFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonBoldButton btnBind;

  @NonNull
  public final ImageView ivIcon;

  /**
   * resubmit is a text view, not a button; a view of a different class under this id fails the
   * cast in bind.
   */
  @NonNull
  public final RegularTextView resubmit;

  @NonNull
  public final MediumTextView tvDesc;

  @NonNull
  public final RegularTextView tvIntroduce;

  @NonNull
  public final RegularTextView tvReason;

  private LayoutWireDepositBindFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonBoldButton btnBind, @NonNull ImageView ivIcon,
      @NonNull RegularTextView resubmit, @NonNull MediumTextView tvDesc,
      @NonNull RegularTextView tvIntroduce, @NonNull RegularTextView tvReason) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.ivIcon = ivIcon;
    this.resubmit = resubmit;
    this.tvDesc = tvDesc;
    this.tvIntroduce = tvIntroduce;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWireDepositBindFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWireDepositBindFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wire_deposit_bind_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btnBind, ivIcon, resubmit, tvDesc, tvIntroduce, tvReason, and that order
   * decides which id an error reports.
   */
  @NonNull
  public static LayoutWireDepositBindFailedBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.btnBind;
      CommonBoldButton btnBind = (CommonBoldButton) rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.resubmit;
      RegularTextView resubmit = (RegularTextView) rootView.findViewById(id);
      if (resubmit == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      MediumTextView tvDesc = (MediumTextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      RegularTextView tvIntroduce = (RegularTextView) rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      // tvReason is the last check, so a failure here means the other five were all found; id then
      // holds R.id.tvReason.
      id = R.id.tvReason;
      RegularTextView tvReason = (RegularTextView) rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new LayoutWireDepositBindFailedBinding((RelativeLayout) rootView, btnBind, ivIcon,
          resubmit, tvDesc, tvIntroduce, tvReason);
    }
    // id is read only after a break, so it always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
