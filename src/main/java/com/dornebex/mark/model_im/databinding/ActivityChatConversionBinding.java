/*
 * Gives typed access to the views of the activity_chat_conversion layout. inflate creates the
 * layout and hands its root to bind. bind fetches eleven views by id in a fixed order and builds
 * the binding only if every one is present; otherwise it throws with the name of the first missing
 * id. Callers then reach the views through the public fields and the root through getRoot.
 */
package com.dornebex.mark.model_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_im.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityChatConversionBinding implements ViewBinding {
  /**
   * Root view, cast in bind, so the layout must have a ConstraintLayout at its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are set once in the constructor and are never null, since bind refuses to
   * construct a binding with a missing view.
   */
  @NonNull
  public final MediumTextView addFriendTv;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BoldTextView goPayBtn;

  @NonNull
  public final ImageView ivCommonHeaderBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final MediumTextView payAmountTv;

  @NonNull
  public final ConstraintLayout payOrderLayout;

  @NonNull
  public final MediumTextView payTimeTv;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final BoldTextView titleTv;

  @NonNull
  public final MediumTextView verifedTv;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityChatConversionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView addFriendTv, @NonNull FrameLayout container,
      @NonNull BoldTextView goPayBtn, @NonNull ImageView ivCommonHeaderBack,
      @NonNull ImageView ivMore, @NonNull MediumTextView payAmountTv,
      @NonNull ConstraintLayout payOrderLayout, @NonNull MediumTextView payTimeTv,
      @NonNull ConstraintLayout rlTitle, @NonNull BoldTextView titleTv,
      @NonNull MediumTextView verifedTv) {
    this.rootView = rootView;
    this.addFriendTv = addFriendTv;
    this.container = container;
    this.goPayBtn = goPayBtn;
    this.ivCommonHeaderBack = ivCommonHeaderBack;
    this.ivMore = ivMore;
    this.payAmountTv = payAmountTv;
    this.payOrderLayout = payOrderLayout;
    this.payTimeTv = payTimeTv;
    this.rlTitle = rlTitle;
    this.titleTv = titleTv;
    this.verifedTv = verifedTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so the returned root is the
    // layout root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_chat_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatConversionBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always holds the id that was last tried.
    int id;
    // A null lookup result breaks out of this block, and control falls through to the throw below.
    missingId: {
      id = R.id.add_friend_tv;
      // The cast assumes the id belongs to a view of this type; a different type throws
      // ClassCastException rather than taking the missing-view path.
      MediumTextView addFriendTv = (MediumTextView) rootView.findViewById(id);
      if (addFriendTv == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.go_pay_btn;
      BoldTextView goPayBtn = (BoldTextView) rootView.findViewById(id);
      if (goPayBtn == null) {
        break missingId;
      }

      id = R.id.iv_common_header_back;
      ImageView ivCommonHeaderBack = (ImageView) rootView.findViewById(id);
      if (ivCommonHeaderBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.pay_amount_tv;
      MediumTextView payAmountTv = (MediumTextView) rootView.findViewById(id);
      if (payAmountTv == null) {
        break missingId;
      }

      id = R.id.pay_order_layout;
      ConstraintLayout payOrderLayout = (ConstraintLayout) rootView.findViewById(id);
      if (payOrderLayout == null) {
        break missingId;
      }

      id = R.id.pay_time_tv;
      MediumTextView payTimeTv = (MediumTextView) rootView.findViewById(id);
      if (payTimeTv == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      ConstraintLayout rlTitle = (ConstraintLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_tv;
      BoldTextView titleTv = (BoldTextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.verifed_tv;
      MediumTextView verifedTv = (MediumTextView) rootView.findViewById(id);
      if (verifedTv == null) {
        break missingId;
      }

      // Only reached after all eleven views were found.
      return new ActivityChatConversionBinding((ConstraintLayout) rootView, addFriendTv, container,
          goPayBtn, ivCommonHeaderBack, ivMore, payAmountTv, payOrderLayout, payTimeTv, rlTitle,
          titleTv, verifedTv);
    }
    // For example, if go_pay_btn is missing, id holds R.id.go_pay_btn when the loop breaks, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
