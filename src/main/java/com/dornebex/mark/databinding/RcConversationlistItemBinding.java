/*
 * Binds one conversation-list row under a ConstraintLayout root. The row has portrait, title,
 * content, date, an unread badge with background and count, read-receipt and no-disturb icons, and
 * two plain View fields. IDs come from three R classes: divider from io.rong.imlib.R (the import),
 * the portrait container from io.rong.imkit.R, and every other child from the app's R. bind
 * resolves children in a fixed order and stops at the first one not found. The root itself doubles
 * as rcConversationItem. All fields are final, so a binding is tied to the tree it was built from.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.widget.MediumTextView;

import io.rong.imlib.R;

public final class RcConversationlistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so its lookup needs no cast and any view class carrying the ID is
   * accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MediumTextView rcConversationContent;

  @NonNull
  public final MediumTextView rcConversationDate;

  /**
   * Holds the same object that getRoot returns, not a separate child, so changes through either
   * reference affect one view.
   */
  @NonNull
  public final ConstraintLayout rcConversationItem;

  @NonNull
  public final ImageView rcConversationNoDisturb;

  @NonNull
  public final ImageView rcConversationPortrait;

  @NonNull
  public final RelativeLayout rcConversationPortraitRl;

  @NonNull
  public final ImageView rcConversationReadReceipt;

  @NonNull
  public final MediumTextView rcConversationTitle;

  @NonNull
  public final RelativeLayout rcConversationUnread;

  @NonNull
  public final ImageView rcConversationUnreadBg;

  @NonNull
  public final MediumTextView rcConversationUnreadCount;

  /**
   * Like divider, a plain View; only its presence under the ID is checked.
   */
  @NonNull
  public final View rightGap;

  private RcConversationlistItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull MediumTextView rcConversationContent, @NonNull MediumTextView rcConversationDate,
      @NonNull ConstraintLayout rcConversationItem, @NonNull ImageView rcConversationNoDisturb,
      @NonNull ImageView rcConversationPortrait,
      @NonNull RelativeLayout rcConversationPortraitRl,
      @NonNull ImageView rcConversationReadReceipt,
      @NonNull MediumTextView rcConversationTitle, @NonNull RelativeLayout rcConversationUnread,
      @NonNull ImageView rcConversationUnreadBg,
      @NonNull MediumTextView rcConversationUnreadCount, @NonNull View rightGap) {
    this.rootView = rootView;
    this.divider = divider;
    this.rcConversationContent = rcConversationContent;
    this.rcConversationDate = rcConversationDate;
    this.rcConversationItem = rcConversationItem;
    this.rcConversationNoDisturb = rcConversationNoDisturb;
    this.rcConversationPortrait = rcConversationPortrait;
    this.rcConversationPortraitRl = rcConversationPortraitRl;
    this.rcConversationReadReceipt = rcConversationReadReceipt;
    this.rcConversationTitle = rcConversationTitle;
    this.rcConversationUnread = rcConversationUnread;
    this.rcConversationUnreadBg = rcConversationUnreadBg;
    this.rcConversationUnreadCount = rcConversationUnreadCount;
    this.rightGap = rightGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcConversationlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcConversationlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is qualified with the app's R because the imported R is io.rong.imlib.R.
    View root = inflater.inflate(com.dornebex.mark.R.layout.rc_conversationlist_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcConversationlistItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID comes from io.rong.imlib.R, so the row layout must use that library's divider ID.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = com.dornebex.mark.R.id.rc_conversation_content;
      MediumTextView rcConversationContent = (MediumTextView) rootView.findViewById(id);
      if (rcConversationContent == null) {
        break missingId;
      }

      id = com.dornebex.mark.R.id.rc_conversation_date;
      MediumTextView rcConversationDate = (MediumTextView) rootView.findViewById(id);
      if (rcConversationDate == null) {
        break missingId;
      }

      // The item is the root itself, so it needs no search or null check and does not update id.
      // This cast is also the first check of the root's type: a root of another class throws
      // ClassCastException here, before the remaining lookups.
      ConstraintLayout rcConversationItem = (ConstraintLayout) rootView;

      id = com.dornebex.mark.R.id.rc_conversation_no_disturb;
      ImageView rcConversationNoDisturb = (ImageView) rootView.findViewById(id);
      if (rcConversationNoDisturb == null) {
        break missingId;
      }

      id = com.dornebex.mark.R.id.rc_conversation_portrait;
      ImageView rcConversationPortrait = (ImageView) rootView.findViewById(id);
      if (rcConversationPortrait == null) {
        break missingId;
      }

      // Only this lookup reads its ID from io.rong.imkit.R.
      id = io.rong.imkit.R.id.rc_conversation_portrait_rl;
      RelativeLayout rcConversationPortraitRl = (RelativeLayout) rootView.findViewById(id);
      if (rcConversationPortraitRl == null) {
        break missingId;
      }

      id = com.dornebex.mark.R.id.rc_conversation_read_receipt;
      ImageView rcConversationReadReceipt = (ImageView) rootView.findViewById(id);
      if (rcConversationReadReceipt == null) {
        break missingId;
      }

      id = com.dornebex.mark.R.id.rc_conversation_title;
      MediumTextView rcConversationTitle = (MediumTextView) rootView.findViewById(id);
      if (rcConversationTitle == null) {
        break missingId;
      }

      id = com.dornebex.mark.R.id.rc_conversation_unread;
      RelativeLayout rcConversationUnread = (RelativeLayout) rootView.findViewById(id);
      if (rcConversationUnread == null) {
        break missingId;
      }

      id = com.dornebex.mark.R.id.rc_conversation_unread_bg;
      ImageView rcConversationUnreadBg = (ImageView) rootView.findViewById(id);
      if (rcConversationUnreadBg == null) {
        break missingId;
      }

      id = com.dornebex.mark.R.id.rc_conversation_unread_count;
      MediumTextView rcConversationUnreadCount = (MediumTextView) rootView.findViewById(id);
      if (rcConversationUnreadCount == null) {
        break missingId;
      }

      // Last lookup. If every earlier view is found but right_gap is missing, id still holds
      // right_gap when the block breaks, so the message names it.
      id = com.dornebex.mark.R.id.right_gap;
      View rightGap = rootView.findViewById(id);
      if (rightGap == null) {
        break missingId;
      }

      // The root's type was already checked by the rcConversationItem cast above, so this cast
      // cannot fail; both arguments pass the same object.
      return new RcConversationlistItemBinding((ConstraintLayout) rootView, divider,
          rcConversationContent, rcConversationDate, rcConversationItem, rcConversationNoDisturb,
          rcConversationPortrait, rcConversationPortraitRl, rcConversationReadReceipt,
          rcConversationTitle, rcConversationUnread, rcConversationUnreadBg,
          rcConversationUnreadCount, rightGap);
    }
    // Reached only through a break, with id naming the first absent view in lookup order,
    // whichever of the three R classes that ID came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
