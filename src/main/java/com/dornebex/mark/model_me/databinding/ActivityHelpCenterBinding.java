/*
 * Wraps the help center layout's views in typed final fields so callers skip repeated lookups.
 * Both inflate overloads end in bind, which also accepts an already inflated tree. It looks up
 * nine LinearLayouts and the header view by id, wraps the header in its own nested binding and
 * builds the instance through the private constructor. Any absent id stops binding with a
 * NullPointerException naming that id, so a returned binding never holds a null view.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.databinding.LayoutCommonHeaderLightBinding;
import com.dornebex.mark.model_me.R;

/**
 * Binding for R.layout.activity_help_center whose root must be a ConstraintLayout; bind casts the
 * root and throws ClassCastException otherwise.
 */
public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llHelpCenterEmailSupport;

  @NonNull
  public final LinearLayout llHelpCenterFaq;

  @NonNull
  public final LinearLayout llHelpCenterOnlineService;

  @NonNull
  public final LinearLayout llHelpCenterPhoneService;

  @NonNull
  public final LinearLayout llJoinGroupFacebook;

  @NonNull
  public final LinearLayout llJoinGroupLinkedin;

  @NonNull
  public final LinearLayout llJoinGroupTelegram;

  @NonNull
  public final LinearLayout llJoinGroupTwitter;

  @NonNull
  public final LinearLayout llJoinGroupWechatOfficialAccount;

  /**
   * Nested binding for the included header, built by LayoutCommonHeaderLightBinding.bind on the
   * view found under R.id.toolbar.
   */
  @NonNull
  public final LayoutCommonHeaderLightBinding toolbar;

  /**
   * Reached only from bind after every lookup succeeded, so each final field is set once to a
   * non-null view.
   */
  private ActivityHelpCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llHelpCenterEmailSupport, @NonNull LinearLayout llHelpCenterFaq,
      @NonNull LinearLayout llHelpCenterOnlineService,
      @NonNull LinearLayout llHelpCenterPhoneService, @NonNull LinearLayout llJoinGroupFacebook,
      @NonNull LinearLayout llJoinGroupLinkedin, @NonNull LinearLayout llJoinGroupTelegram,
      @NonNull LinearLayout llJoinGroupTwitter,
      @NonNull LinearLayout llJoinGroupWechatOfficialAccount,
      @NonNull LayoutCommonHeaderLightBinding toolbar) {
    this.rootView = rootView;
    this.llHelpCenterEmailSupport = llHelpCenterEmailSupport;
    this.llHelpCenterFaq = llHelpCenterFaq;
    this.llHelpCenterOnlineService = llHelpCenterOnlineService;
    this.llHelpCenterPhoneService = llHelpCenterPhoneService;
    this.llJoinGroupFacebook = llJoinGroupFacebook;
    this.llJoinGroupLinkedin = llJoinGroupLinkedin;
    this.llJoinGroupTelegram = llJoinGroupTelegram;
    this.llJoinGroupTwitter = llJoinGroupTwitter;
    this.llJoinGroupWechatOfficialAccount = llJoinGroupWechatOfficialAccount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachment is requested, so the parent only supplies layout
    // parameters and inflate returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // Each lookup writes id first, so a break out of the labelled block leaves id naming the
    // missing view.
    int id;
    // Lookups run in field order and the first missing view ends the block: if
    // R.id.ll_help_center_faq is absent, id stays at that value and the eight later lookups never
    // run. A view of the wrong class under one of these ids throws ClassCastException at its cast
    // instead.
    missingId: {
      id = R.id.ll_help_center_email_support;
      LinearLayout llHelpCenterEmailSupport = (LinearLayout) rootView.findViewById(id);
      if (llHelpCenterEmailSupport == null) {
        break missingId;
      }

      id = R.id.ll_help_center_faq;
      LinearLayout llHelpCenterFaq = (LinearLayout) rootView.findViewById(id);
      if (llHelpCenterFaq == null) {
        break missingId;
      }

      id = R.id.ll_help_center_online_service;
      LinearLayout llHelpCenterOnlineService = (LinearLayout) rootView.findViewById(id);
      if (llHelpCenterOnlineService == null) {
        break missingId;
      }

      id = R.id.ll_help_center_phone_service;
      LinearLayout llHelpCenterPhoneService = (LinearLayout) rootView.findViewById(id);
      if (llHelpCenterPhoneService == null) {
        break missingId;
      }

      id = R.id.ll_join_group_facebook;
      LinearLayout llJoinGroupFacebook = (LinearLayout) rootView.findViewById(id);
      if (llJoinGroupFacebook == null) {
        break missingId;
      }

      id = R.id.ll_join_group_linkedin;
      LinearLayout llJoinGroupLinkedin = (LinearLayout) rootView.findViewById(id);
      if (llJoinGroupLinkedin == null) {
        break missingId;
      }

      id = R.id.ll_join_group_telegram;
      LinearLayout llJoinGroupTelegram = (LinearLayout) rootView.findViewById(id);
      if (llJoinGroupTelegram == null) {
        break missingId;
      }

      id = R.id.ll_join_group_twitter;
      LinearLayout llJoinGroupTwitter = (LinearLayout) rootView.findViewById(id);
      if (llJoinGroupTwitter == null) {
        break missingId;
      }

      id = R.id.ll_join_group_wechat_official_account;
      LinearLayout llJoinGroupWechatOfficialAccount = (LinearLayout) rootView.findViewById(id);
      if (llJoinGroupWechatOfficialAccount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and handed to LayoutCommonHeaderLightBinding.bind as the root of
      // the included header.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutCommonHeaderLightBinding binding_toolbar = LayoutCommonHeaderLightBinding.bind(toolbar);

      // The root is cast only here, after every child was found, so a missing child is reported
      // before a wrong root type raises ClassCastException.
      return new ActivityHelpCenterBinding((ConstraintLayout) rootView, llHelpCenterEmailSupport,
          llHelpCenterFaq, llHelpCenterOnlineService, llHelpCenterPhoneService,
          llJoinGroupFacebook, llJoinGroupLinkedin, llJoinGroupTelegram, llJoinGroupTwitter,
          llJoinGroupWechatOfficialAccount, binding_toolbar);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. The
    // String shares the label's name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
