/*
 * Holds typed references to the views of the activity_chat layout so callers can reach them
 * without repeated lookups. inflate builds the layout and passes its root to bind. bind looks up
 * all fourteen child views by id in a fixed order and either returns a binding holding every one
 * of them or throws, naming the first id it could not find. The root view must be a
 * ConstraintLayout, because bind casts it to that type.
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

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private, so callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the public view fields below are non-null once constructed, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout itemNotification;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivCommonHeaderBack;

  @NonNull
  public final ImageView ivContract;

  @NonNull
  public final ImageView ivCreateGroup;

  @NonNull
  public final ImageView ivSearchContact;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final MediumTextView notificationLabel;

  @NonNull
  public final MediumTextView notificationTime;

  @NonNull
  public final MediumTextView notificationTitle;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final BoldTextView titleTv;

  @NonNull
  public final MediumTextView tvSearch;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull ConstraintLayout itemNotification, @NonNull ImageView ivBadge,
      @NonNull ImageView ivCommonHeaderBack, @NonNull ImageView ivContract,
      @NonNull ImageView ivCreateGroup, @NonNull ImageView ivSearchContact,
      @NonNull ImageView notificationIcon, @NonNull MediumTextView notificationLabel,
      @NonNull MediumTextView notificationTime, @NonNull MediumTextView notificationTitle,
      @NonNull ConstraintLayout rlTitle, @NonNull BoldTextView titleTv,
      @NonNull MediumTextView tvSearch) {
    this.rootView = rootView;
    this.container = container;
    this.itemNotification = itemNotification;
    this.ivBadge = ivBadge;
    this.ivCommonHeaderBack = ivCommonHeaderBack;
    this.ivContract = ivContract;
    this.ivCreateGroup = ivCreateGroup;
    this.ivSearchContact = ivSearchContact;
    this.notificationIcon = notificationIcon;
    this.notificationLabel = notificationLabel;
    this.notificationTime = notificationTime;
    this.notificationTitle = notificationTitle;
    this.rlTitle = rlTitle;
    this.titleTv = titleTv;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; the parent, when given, still supplies layout parameters. attachToParent true
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, so falling out of
    // the block always means a view is missing.
    missingId: {
      id = R.id.container;
      // findViewById searches rootView and its descendants; a view found with the id but of
      // another type fails the cast with a ClassCastException instead.
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.item_notification;
      ConstraintLayout itemNotification = (ConstraintLayout) rootView.findViewById(id);
      if (itemNotification == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = (ImageView) rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_common_header_back;
      ImageView ivCommonHeaderBack = (ImageView) rootView.findViewById(id);
      if (ivCommonHeaderBack == null) {
        break missingId;
      }

      id = R.id.iv_contract;
      ImageView ivContract = (ImageView) rootView.findViewById(id);
      if (ivContract == null) {
        break missingId;
      }

      id = R.id.iv_create_group;
      ImageView ivCreateGroup = (ImageView) rootView.findViewById(id);
      if (ivCreateGroup == null) {
        break missingId;
      }

      id = R.id.iv_search_contact;
      ImageView ivSearchContact = (ImageView) rootView.findViewById(id);
      if (ivSearchContact == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = (ImageView) rootView.findViewById(id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_label;
      MediumTextView notificationLabel = (MediumTextView) rootView.findViewById(id);
      if (notificationLabel == null) {
        break missingId;
      }

      id = R.id.notification_time;
      MediumTextView notificationTime = (MediumTextView) rootView.findViewById(id);
      if (notificationTime == null) {
        break missingId;
      }

      id = R.id.notification_title;
      MediumTextView notificationTitle = (MediumTextView) rootView.findViewById(id);
      if (notificationTitle == null) {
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

      id = R.id.tvSearch;
      MediumTextView tvSearch = (MediumTextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the cast fails unless rootView is a
      // ConstraintLayout.
      return new ActivityChatBinding((ConstraintLayout) rootView, container, itemNotification,
          ivBadge, ivCommonHeaderBack, ivContract, ivCreateGroup, ivSearchContact, notificationIcon,
          notificationLabel, notificationTime, notificationTitle, rlTitle, titleTv, tvSearch);
    }
    // For example, if item_notification is absent, the loop breaks with id still equal to
    // R.id.item_notification, and getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
