/*
 * Wraps the inflated activity_chat_group_setting layout in one object that holds a typed, non-null
 * reference to its NestedScrollView root and to each of its twenty-two id'd descendants. Callers
 * get an instance from either inflate overload, which inflates the layout and hands the root to
 * bind, or they call bind directly on a view tree they already have. bind looks up every id in a
 * fixed order under the root and then either builds the object through the private constructor or
 * throws. A returned binding therefore never has an unset field, and because the fields are final
 * its references stay fixed for its lifetime.
 */
package com.dornebex.mark.model_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_im.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityChatGroupSettingBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView; it is reachable only through getRoot, which
   * narrows the ViewBinding return type to this class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MediumTextView btnRemove;

  @NonNull
  public final MediumTextView clearLabelTv;

  @NonNull
  public final ConstraintLayout clearRecords;

  @NonNull
  public final ImageView disturbCheckIv;

  @NonNull
  public final MediumTextView disturbLabelTv;

  @NonNull
  public final ImageView groupNameArrow;

  @NonNull
  public final MediumTextView groupNameLabel;

  @NonNull
  public final ConstraintLayout groupNameLayout;

  @NonNull
  public final MediumTextView groupNameValue;

  @NonNull
  public final MediumTextView groupNoNoticeLabel;

  @NonNull
  public final ImageView groupNoticeArrow;

  @NonNull
  public final MediumTextView groupNoticeLabel;

  @NonNull
  public final ConstraintLayout groupNoticeLayout;

  @NonNull
  public final MediumTextView groupNoticeValue;

  /**
   * Held exactly as found; nothing here sets an adapter or layout manager on it, so the caller
   * must do that.
   */
  @NonNull
  public final RecyclerView memberRv;

  @NonNull
  public final MediumTextView moreMemberLabel;

  @NonNull
  public final MediumTextView searchLabelTv;

  @NonNull
  public final ConstraintLayout searchRecords;

  @NonNull
  public final ConstraintLayout setDisturb;

  @NonNull
  public final ConstraintLayout setTop;

  @NonNull
  public final ImageView topCheckIv;

  @NonNull
  public final MediumTextView topLabelTv;

  /**
   * Private so that every instance comes from bind, which has already null-checked each argument;
   * the constructor itself only stores what it is given.
   */
  private ActivityChatGroupSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull MediumTextView btnRemove, @NonNull MediumTextView clearLabelTv,
      @NonNull ConstraintLayout clearRecords, @NonNull ImageView disturbCheckIv,
      @NonNull MediumTextView disturbLabelTv, @NonNull ImageView groupNameArrow,
      @NonNull MediumTextView groupNameLabel, @NonNull ConstraintLayout groupNameLayout,
      @NonNull MediumTextView groupNameValue, @NonNull MediumTextView groupNoNoticeLabel,
      @NonNull ImageView groupNoticeArrow, @NonNull MediumTextView groupNoticeLabel,
      @NonNull ConstraintLayout groupNoticeLayout, @NonNull MediumTextView groupNoticeValue,
      @NonNull RecyclerView memberRv, @NonNull MediumTextView moreMemberLabel,
      @NonNull MediumTextView searchLabelTv, @NonNull ConstraintLayout searchRecords,
      @NonNull ConstraintLayout setDisturb, @NonNull ConstraintLayout setTop,
      @NonNull ImageView topCheckIv, @NonNull MediumTextView topLabelTv) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.clearLabelTv = clearLabelTv;
    this.clearRecords = clearRecords;
    this.disturbCheckIv = disturbCheckIv;
    this.disturbLabelTv = disturbLabelTv;
    this.groupNameArrow = groupNameArrow;
    this.groupNameLabel = groupNameLabel;
    this.groupNameLayout = groupNameLayout;
    this.groupNameValue = groupNameValue;
    this.groupNoNoticeLabel = groupNoNoticeLabel;
    this.groupNoticeArrow = groupNoticeArrow;
    this.groupNoticeLabel = groupNoticeLabel;
    this.groupNoticeLayout = groupNoticeLayout;
    this.groupNoticeValue = groupNoticeValue;
    this.memberRv = memberRv;
    this.moreMemberLabel = moreMemberLabel;
    this.searchLabelTv = searchLabelTv;
    this.searchRecords = searchRecords;
    this.setDisturb = setDisturb;
    this.setTop = setTop;
    this.topCheckIv = topCheckIv;
    this.topLabelTv = topLabelTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the inflater builds no layout
   * params for the root, and the view comes back detached.
   */
  @NonNull
  public static ActivityChatGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityChatGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent, while a non-null parent still supplies the root's layout params; bind needs
    // that own root for its search and cast.
    View root = inflater.inflate(R.layout.activity_chat_group_setting, parent, false);
    // Adding the view by hand gives the same tree as attachToRoot true but keeps root pointing at
    // the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the view already added to parent.
    return bind(root);
  }

  /**
   * rootView and its descendants must carry all twenty-two ids, and rootView itself must be a
   * NestedScrollView; otherwise the cast in the constructor call throws ClassCastException after
   * every lookup has passed.
   */
  @NonNull
  public static ActivityChatGroupSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A break anywhere in this labeled block skips the return and falls through to the throw, with
    // id still holding the failed id; for example, if clear_records is absent, lookups stop there
    // and the message names clear_records even when later ids are also missing.
    missingId: {
      id = R.id.btn_remove;
      MediumTextView btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.clear_label_tv;
      MediumTextView clearLabelTv = rootView.findViewById(id);
      if (clearLabelTv == null) {
        break missingId;
      }

      id = R.id.clear_records;
      ConstraintLayout clearRecords = rootView.findViewById(id);
      if (clearRecords == null) {
        break missingId;
      }

      id = R.id.disturb_check_iv;
      ImageView disturbCheckIv = rootView.findViewById(id);
      if (disturbCheckIv == null) {
        break missingId;
      }

      id = R.id.disturb_label_tv;
      MediumTextView disturbLabelTv = rootView.findViewById(id);
      if (disturbLabelTv == null) {
        break missingId;
      }

      id = R.id.group_name_arrow;
      ImageView groupNameArrow = rootView.findViewById(id);
      if (groupNameArrow == null) {
        break missingId;
      }

      id = R.id.group_name_label;
      MediumTextView groupNameLabel = rootView.findViewById(id);
      if (groupNameLabel == null) {
        break missingId;
      }

      id = R.id.group_name_layout;
      ConstraintLayout groupNameLayout = rootView.findViewById(id);
      if (groupNameLayout == null) {
        break missingId;
      }

      id = R.id.group_name_value;
      MediumTextView groupNameValue = rootView.findViewById(id);
      if (groupNameValue == null) {
        break missingId;
      }

      id = R.id.group_no_notice_label;
      MediumTextView groupNoNoticeLabel = rootView.findViewById(id);
      if (groupNoNoticeLabel == null) {
        break missingId;
      }

      id = R.id.group_notice_arrow;
      ImageView groupNoticeArrow = rootView.findViewById(id);
      if (groupNoticeArrow == null) {
        break missingId;
      }

      id = R.id.group_notice_label;
      MediumTextView groupNoticeLabel = rootView.findViewById(id);
      if (groupNoticeLabel == null) {
        break missingId;
      }

      id = R.id.group_notice_layout;
      ConstraintLayout groupNoticeLayout = rootView.findViewById(id);
      if (groupNoticeLayout == null) {
        break missingId;
      }

      id = R.id.group_notice_value;
      MediumTextView groupNoticeValue = rootView.findViewById(id);
      if (groupNoticeValue == null) {
        break missingId;
      }

      id = R.id.member_rv;
      RecyclerView memberRv = rootView.findViewById(id);
      if (memberRv == null) {
        break missingId;
      }

      id = R.id.more_member_label;
      MediumTextView moreMemberLabel = rootView.findViewById(id);
      if (moreMemberLabel == null) {
        break missingId;
      }

      id = R.id.search_label_tv;
      MediumTextView searchLabelTv = rootView.findViewById(id);
      if (searchLabelTv == null) {
        break missingId;
      }

      id = R.id.search_records;
      ConstraintLayout searchRecords = rootView.findViewById(id);
      if (searchRecords == null) {
        break missingId;
      }

      id = R.id.set_disturb;
      ConstraintLayout setDisturb = rootView.findViewById(id);
      if (setDisturb == null) {
        break missingId;
      }

      id = R.id.set_top;
      ConstraintLayout setTop = rootView.findViewById(id);
      if (setTop == null) {
        break missingId;
      }

      id = R.id.top_check_iv;
      ImageView topCheckIv = rootView.findViewById(id);
      if (topCheckIv == null) {
        break missingId;
      }

      id = R.id.top_label_tv;
      MediumTextView topLabelTv = rootView.findViewById(id);
      if (topLabelTv == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the argument order must match
      // the constructor's, since many adjacent parameters share a type and a swap would still
      // compile.
      return new ActivityChatGroupSettingBinding((NestedScrollView) rootView, btnRemove,
          clearLabelTv, clearRecords, disturbCheckIv, disturbLabelTv, groupNameArrow, groupNameLabel,
          groupNameLayout, groupNameValue, groupNoNoticeLabel, groupNoticeArrow, groupNoticeLabel,
          groupNoticeLayout, groupNoticeValue, memberRv, moreMemberLabel, searchLabelTv,
          searchRecords, setDisturb, setTop, topCheckIv, topLabelTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so every normal return honours the @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
