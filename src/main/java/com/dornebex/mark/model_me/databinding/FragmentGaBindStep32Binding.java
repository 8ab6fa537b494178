/*
 * Binds the fragment_ga_bind_step32 layout to typed fields so callers reach its views without
 * doing their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds eleven child views by id in a fixed order and hands them, with the root, to the
 * private constructor. If any lookup returns null, no object is built and bind throws instead, so
 * a returned instance holds a non-null reference in every field.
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

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;

public final class FragmentGaBindStep32Binding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout there, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutConnectWalletCheckWay;

  @NonNull
  public final LinearLayout layoutSigned;

  @NonNull
  public final LinearLayout layoutSigning;

  @NonNull
  public final LinearLayout layoutToSign;

  @NonNull
  public final MarkEditText mailCodeEt;

  @NonNull
  public final MarkEditText metGaBindGaCode;

  @NonNull
  public final MarkEditText phoneCodeEt;

  @NonNull
  public final MediumTextView tvConnectWallet;

  @NonNull
  public final MediumTextView tvMail;

  @NonNull
  public final MediumTextView tvPhone;

  @NonNull
  public final MediumTextView tvVoiceVerification;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument
   * arrives as null.
   */
  private FragmentGaBindStep32Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutConnectWalletCheckWay, @NonNull LinearLayout layoutSigned,
      @NonNull LinearLayout layoutSigning, @NonNull LinearLayout layoutToSign,
      @NonNull MarkEditText mailCodeEt, @NonNull MarkEditText metGaBindGaCode,
      @NonNull MarkEditText phoneCodeEt, @NonNull MediumTextView tvConnectWallet,
      @NonNull MediumTextView tvMail, @NonNull MediumTextView tvPhone,
      @NonNull MediumTextView tvVoiceVerification) {
    this.rootView = rootView;
    this.layoutConnectWalletCheckWay = layoutConnectWalletCheckWay;
    this.layoutSigned = layoutSigned;
    this.layoutSigning = layoutSigning;
    this.layoutToSign = layoutToSign;
    this.mailCodeEt = mailCodeEt;
    this.metGaBindGaCode = metGaBindGaCode;
    this.phoneCodeEt = phoneCodeEt;
    this.tvConnectWallet = tvConnectWallet;
    this.tvMail = tvMail;
    this.tvPhone = tvPhone;
    this.tvVoiceVerification = tvVoiceVerification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGaBindStep32Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGaBindStep32Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies layout params.
    // Attaching is done by hand below, and bind always runs on the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_ga_bind_step32, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGaBindStep32Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the id of the lookup that failed. The return
    // inside is reached only when all eleven views were found. For example, if mail_code_et is
    // absent, the four layout lookups pass and the fifth breaks, so the message names
    // mail_code_et. Only the first missing view in this order is ever reported.
    missingId: {
      id = R.id.layoutConnectWalletCheckWay;
      ConstraintLayout layoutConnectWalletCheckWay = rootView.findViewById(id);
      if (layoutConnectWalletCheckWay == null) {
        break missingId;
      }

      id = R.id.layoutSigned;
      LinearLayout layoutSigned = rootView.findViewById(id);
      if (layoutSigned == null) {
        break missingId;
      }

      id = R.id.layoutSigning;
      LinearLayout layoutSigning = rootView.findViewById(id);
      if (layoutSigning == null) {
        break missingId;
      }

      id = R.id.layoutToSign;
      LinearLayout layoutToSign = rootView.findViewById(id);
      if (layoutToSign == null) {
        break missingId;
      }

      id = R.id.mail_code_et;
      MarkEditText mailCodeEt = rootView.findViewById(id);
      if (mailCodeEt == null) {
        break missingId;
      }

      id = R.id.met_ga_bind_ga_code;
      MarkEditText metGaBindGaCode = rootView.findViewById(id);
      if (metGaBindGaCode == null) {
        break missingId;
      }

      id = R.id.phone_code_et;
      MarkEditText phoneCodeEt = rootView.findViewById(id);
      if (phoneCodeEt == null) {
        break missingId;
      }

      id = R.id.tvConnectWallet;
      MediumTextView tvConnectWallet = rootView.findViewById(id);
      if (tvConnectWallet == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      MediumTextView tvMail = rootView.findViewById(id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      MediumTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvVoiceVerification;
      MediumTextView tvVoiceVerification = rootView.findViewById(id);
      if (tvVoiceVerification == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentGaBindStep32Binding((LinearLayout) rootView, layoutConnectWalletCheckWay,
          layoutSigned, layoutSigning, layoutToSign, mailCodeEt, metGaBindGaCode, phoneCodeEt,
          tvConnectWallet, tvMail, tvPhone, tvVoiceVerification);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
