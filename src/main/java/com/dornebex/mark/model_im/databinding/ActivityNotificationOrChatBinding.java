/*
 * Binds the views of the notification-or-chat screen, meaning a title bar with four image buttons
 * plus a TabLayout and a ViewPager2, to typed final fields on a ConstraintLayout root. Both
 * inflate overloads inflate the layout and delegate to bind, which callers may also invoke on an
 * existing root. bind resolves all seven children in a fixed order and throws on the first missing
 * one, so every field of a returned binding is set. The TabLayout and ViewPager2 are only exposed
 * here, and nothing in this class links them.
 */
package com.dornebex.mark.model_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dornebex.mark.model_im.R;

public final class ActivityNotificationOrChatBinding implements ViewBinding {
  /**
   * The private root, returned by getRoot. It is typed as ConstraintLayout because bind casts the
   * supplied view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommonHeaderBack;

  @NonNull
  public final ImageView ivContract;

  @NonNull
  public final ImageView ivCreateGroup;

  @NonNull
  public final ImageView ivPushSetting;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final TabLayout tabNotifyOrChat;

  @NonNull
  public final ViewPager2 viewpagerNofifyOrChat;

  private ActivityNotificationOrChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCommonHeaderBack, @NonNull ImageView ivContract,
      @NonNull ImageView ivCreateGroup, @NonNull ImageView ivPushSetting,
      @NonNull ConstraintLayout rlTitle, @NonNull TabLayout tabNotifyOrChat,
      @NonNull ViewPager2 viewpagerNofifyOrChat) {
    this.rootView = rootView;
    this.ivCommonHeaderBack = ivCommonHeaderBack;
    this.ivContract = ivContract;
    this.ivCreateGroup = ivCreateGroup;
    this.ivPushSetting = ivPushSetting;
    this.rlTitle = rlTitle;
    this.tabNotifyOrChat = tabNotifyOrChat;
    this.viewpagerNofifyOrChat = viewpagerNofifyOrChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationOrChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_* attributes cannot be resolved and the
    // returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationOrChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. A non-null parent only supplies layout
    // params, and attachToParent true needs that parent to be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_notification_or_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationOrChatBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id before calling findViewById, which searches rootView and its
    // descendants. The first null result breaks out with id still set. Ids are matched exactly as
    // declared, including the mixed-case iv_push_Setting and viewpager_nofify_or_chat, so the
    // layout must use those same ids.
    missingId: {
      id = R.id.iv_common_header_back;
      ImageView ivCommonHeaderBack = rootView.findViewById(id);
      if (ivCommonHeaderBack == null) {
        break missingId;
      }

      id = R.id.iv_contract;
      ImageView ivContract = rootView.findViewById(id);
      if (ivContract == null) {
        break missingId;
      }

      id = R.id.iv_create_group;
      ImageView ivCreateGroup = rootView.findViewById(id);
      if (ivCreateGroup == null) {
        break missingId;
      }

      id = R.id.iv_push_Setting;
      ImageView ivPushSetting = rootView.findViewById(id);
      if (ivPushSetting == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      ConstraintLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tab_notify_or_chat;
      TabLayout tabNotifyOrChat = rootView.findViewById(id);
      if (tabNotifyOrChat == null) {
        break missingId;
      }

      id = R.id.viewpager_nofify_or_chat;
      ViewPager2 viewpagerNofifyOrChat = rootView.findViewById(id);
      if (viewpagerNofifyOrChat == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed. A root that is not a
      // ConstraintLayout still fails here with ClassCastException.
      return new ActivityNotificationOrChatBinding((ConstraintLayout) rootView, ivCommonHeaderBack,
          ivContract, ivCreateGroup, ivPushSetting, rlTitle, tabNotifyOrChat, viewpagerNofifyOrChat);
    }
    // The numeric id is turned into its resource name so the exception text names the missing
    // view, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
