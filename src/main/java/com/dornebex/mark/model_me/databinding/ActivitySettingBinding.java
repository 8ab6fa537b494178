/*
 * Binds the activity_setting layout: a LinearLayout root plus seventeen required children, namely
 * seven LinearLayout rows, various text views and one plain View. bind looks up the children in a
 * fixed order. It stops at the first id that is absent and throws with that id's resource name.
 * Otherwise it passes every view to the private constructor in the same order. Because each lookup
 * is checked before construction, every public field is non-null on any instance that exists. The
 * inflate overloads only create the root and optionally attach it before delegating to bind.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the sixteen below never hold null once bind returns, because bind throws before
   * construction if any one of them is absent.
   */
  @NonNull
  public final LinearLayout llSettingChangeHost;

  @NonNull
  public final LinearLayout llSettingClearCache;

  @NonNull
  public final LinearLayout llSettingErrorLog;

  @NonNull
  public final LinearLayout llSettingLanguage;

  @NonNull
  public final LinearLayout llSettingNetworkTest;

  @NonNull
  public final LinearLayout llSettingRateUs;

  @NonNull
  public final LinearLayout llSettingVersionCode;

  @NonNull
  public final BoldTextView tvAccountSecuritySignOut;

  @NonNull
  public final MediumTextView tvSettingClearCache;

  @NonNull
  public final MediumTextView tvSettingHostKey;

  @NonNull
  public final MediumTextView tvSettingLanguageKey;

  @NonNull
  public final MediumTextView tvSettingNetworkTest;

  @NonNull
  public final MediumTextView tvSettingRateUs;

  @NonNull
  public final RegularTextView tvSettingSelectedLanguage;

  @NonNull
  public final RegularTextView tvSettingVersionCode;

  @NonNull
  public final MediumTextView tvSettingVersionKey;

  /**
   * Typed as plain View, so any widget class at view_setting_new_version satisfies bind.
   */
  @NonNull
  public final View viewSettingNewVersion;

  /**
   * Parameters follow the order in which bind collects the views. Any change here must be matched
   * in the constructor call at the end of bind, or same-typed views could silently swap.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSettingChangeHost, @NonNull LinearLayout llSettingClearCache,
      @NonNull LinearLayout llSettingErrorLog, @NonNull LinearLayout llSettingLanguage,
      @NonNull LinearLayout llSettingNetworkTest, @NonNull LinearLayout llSettingRateUs,
      @NonNull LinearLayout llSettingVersionCode, @NonNull BoldTextView tvAccountSecuritySignOut,
      @NonNull MediumTextView tvSettingClearCache, @NonNull MediumTextView tvSettingHostKey,
      @NonNull MediumTextView tvSettingLanguageKey, @NonNull MediumTextView tvSettingNetworkTest,
      @NonNull MediumTextView tvSettingRateUs, @NonNull RegularTextView tvSettingSelectedLanguage,
      @NonNull RegularTextView tvSettingVersionCode, @NonNull MediumTextView tvSettingVersionKey,
      @NonNull View viewSettingNewVersion) {
    this.rootView = rootView;
    this.llSettingChangeHost = llSettingChangeHost;
    this.llSettingClearCache = llSettingClearCache;
    this.llSettingErrorLog = llSettingErrorLog;
    this.llSettingLanguage = llSettingLanguage;
    this.llSettingNetworkTest = llSettingNetworkTest;
    this.llSettingRateUs = llSettingRateUs;
    this.llSettingVersionCode = llSettingVersionCode;
    this.tvAccountSecuritySignOut = tvAccountSecuritySignOut;
    this.tvSettingClearCache = tvSettingClearCache;
    this.tvSettingHostKey = tvSettingHostKey;
    this.tvSettingLanguageKey = tvSettingLanguageKey;
    this.tvSettingNetworkTest = tvSettingNetworkTest;
    this.tvSettingRateUs = tvSettingRateUs;
    this.tvSettingSelectedLanguage = tvSettingSelectedLanguage;
    this.tvSettingVersionCode = tvSettingVersionCode;
    this.tvSettingVersionKey = tvSettingVersionKey;
    this.viewSettingNewVersion = viewSettingNewVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that has no parent and no attachment, such as one handed straight to an
    // activity as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and not the
    // parent. When parent is given it still provides the root's layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the return value the inflated root. attachToParent true with a
      // null parent throws here.
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing-view failure can leave root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Lookups run in field order, so if several ids are absent the error names only the first.
      // For example, with both ll_setting_language and tv_setting_rate_us gone, only
      // ll_setting_language is reported.
      id = R.id.ll_setting_change_host;
      LinearLayout llSettingChangeHost = rootView.findViewById(id);
      if (llSettingChangeHost == null) {
        break missingId;
      }

      id = R.id.ll_setting_clear_cache;
      LinearLayout llSettingClearCache = rootView.findViewById(id);
      if (llSettingClearCache == null) {
        break missingId;
      }

      id = R.id.ll_setting_error_log;
      LinearLayout llSettingErrorLog = rootView.findViewById(id);
      if (llSettingErrorLog == null) {
        break missingId;
      }

      id = R.id.ll_setting_language;
      LinearLayout llSettingLanguage = rootView.findViewById(id);
      if (llSettingLanguage == null) {
        break missingId;
      }

      id = R.id.ll_setting_network_test;
      LinearLayout llSettingNetworkTest = rootView.findViewById(id);
      if (llSettingNetworkTest == null) {
        break missingId;
      }

      id = R.id.ll_setting_rate_us;
      LinearLayout llSettingRateUs = rootView.findViewById(id);
      if (llSettingRateUs == null) {
        break missingId;
      }

      id = R.id.ll_setting_version_code;
      LinearLayout llSettingVersionCode = rootView.findViewById(id);
      if (llSettingVersionCode == null) {
        break missingId;
      }

      id = R.id.tv_account_security_sign_out;
      // findViewById is generic, so the result is cast to BoldTextView on assignment. A view of
      // another class at this id throws ClassCastException rather than taking the missing-view
      // path.
      BoldTextView tvAccountSecuritySignOut = rootView.findViewById(id);
      if (tvAccountSecuritySignOut == null) {
        break missingId;
      }

      id = R.id.tv_setting_clear_cache;
      MediumTextView tvSettingClearCache = rootView.findViewById(id);
      if (tvSettingClearCache == null) {
        break missingId;
      }

      id = R.id.tv_setting_host_key;
      MediumTextView tvSettingHostKey = rootView.findViewById(id);
      if (tvSettingHostKey == null) {
        break missingId;
      }

      id = R.id.tv_setting_language_key;
      MediumTextView tvSettingLanguageKey = rootView.findViewById(id);
      if (tvSettingLanguageKey == null) {
        break missingId;
      }

      id = R.id.tv_setting_network_test;
      MediumTextView tvSettingNetworkTest = rootView.findViewById(id);
      if (tvSettingNetworkTest == null) {
        break missingId;
      }

      id = R.id.tv_setting_rate_us;
      MediumTextView tvSettingRateUs = rootView.findViewById(id);
      if (tvSettingRateUs == null) {
        break missingId;
      }

      id = R.id.tv_setting_selected_language;
      RegularTextView tvSettingSelectedLanguage = rootView.findViewById(id);
      if (tvSettingSelectedLanguage == null) {
        break missingId;
      }

      id = R.id.tv_setting_version_code;
      RegularTextView tvSettingVersionCode = rootView.findViewById(id);
      if (tvSettingVersionCode == null) {
        break missingId;
      }

      id = R.id.tv_setting_version_key;
      MediumTextView tvSettingVersionKey = rootView.findViewById(id);
      if (tvSettingVersionKey == null) {
        break missingId;
      }

      id = R.id.view_setting_new_version;
      // The last required lookup. Passing this check means all seventeen children were found.
      View viewSettingNewVersion = rootView.findViewById(id);
      if (viewSettingNewVersion == null) {
        break missingId;
      }

      // rootView is cast only after every child was found, so a non-LinearLayout root fails with
      // ClassCastException only when all lookups succeed.
      return new ActivitySettingBinding((LinearLayout) rootView, llSettingChangeHost,
          llSettingClearCache, llSettingErrorLog, llSettingLanguage, llSettingNetworkTest,
          llSettingRateUs, llSettingVersionCode, tvAccountSecuritySignOut, tvSettingClearCache,
          tvSettingHostKey, tvSettingLanguageKey, tvSettingNetworkTest, tvSettingRateUs,
          tvSettingSelectedLanguage, tvSettingVersionCode, tvSettingVersionKey,
          viewSettingNewVersion);
    }
    // id still holds the value from the failed step. getResources().getResourceName turns it into
    // a package:type/entry string and throws Resources.NotFoundException for an id these resources
    // do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence is reported as a NullPointerException carrying that name, such as a message
    // ending in id/tv_setting_host_key when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
