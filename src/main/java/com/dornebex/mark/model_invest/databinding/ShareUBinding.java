/*
 * Binds the share_u layout, a LinearLayout holding three images and four styled text views, into
 * typed final fields. The inflate overloads build the view tree, and bind either returns a binding
 * in which every field is set or throws on the first missing view. The field set matches
 * ShareProductBinding except that three medium text views take the place of the description,
 * rounded image and linked price views.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class ShareUBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cententIv;

  @NonNull
  public final MediumTextView moneyTv;

  @NonNull
  public final MediumTextView nameTv;

  @NonNull
  public final MediumTextView numTv;

  @NonNull
  public final ImageView qrIv;

  @NonNull
  public final BoldTextView roiTv;

  @NonNull
  public final ImageView topIv;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ShareUBinding(@NonNull LinearLayout rootView, @NonNull ImageView cententIv,
      @NonNull MediumTextView moneyTv, @NonNull MediumTextView nameTv,
      @NonNull MediumTextView numTv, @NonNull ImageView qrIv, @NonNull BoldTextView roiTv,
      @NonNull ImageView topIv) {
    this.rootView = rootView;
    this.cententIv = cententIv;
    this.moneyTv = moneyTv;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.qrIv = qrIv;
    this.roiTv = roiTv;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareUBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareUBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent but false keeps the parent's layout parameters on the root without adding
    // it; when requested, the addView below does the adding.
    View root = inflater.inflate(R.layout.share_u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareUBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the view that was not
    // found, skipping the constructor call.
    missingId: {
      id = R.id.centent_iv;
      ImageView cententIv = rootView.findViewById(id);
      if (cententIv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      MediumTextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      MediumTextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      MediumTextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.qr_iv;
      ImageView qrIv = rootView.findViewById(id);
      if (qrIv == null) {
        break missingId;
      }

      id = R.id.roi_tv;
      BoldTextView roiTv = rootView.findViewById(id);
      if (roiTv == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a LinearLayout.
      return new ShareUBinding((LinearLayout) rootView, cententIv, moneyTv, nameTv, numTv, qrIv,
          roiTv, topIv);
    }
    // Turns the failing numeric id into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
