/*
 * Holds typed references to the views of the fragment_login layout so callers reach them without
 * repeated lookups. Both inflate methods end in bind, and bind can also be called directly on a
 * root that was already inflated. bind looks up each required child by id and builds the object
 * only when every one is found; otherwise it throws, so an instance never holds a null view. The
 * root must be a LinearLayout, because bind casts it.
 */
package com.dornebex.mark.model_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_login.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkEditText etPwd;

  @NonNull
  public final MarkEditText etUsername;

  @NonNull
  public final LinearLayout layoutOnlineService;

  @NonNull
  public final BoldTextView tvContinue;

  @NonNull
  public final MediumTextView tvForget;

  @NonNull
  public final RegularTextView tvPwdError;

  @NonNull
  public final RegularTextView tvUsernameError;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull MarkEditText etPwd,
      @NonNull MarkEditText etUsername, @NonNull LinearLayout layoutOnlineService,
      @NonNull BoldTextView tvContinue, @NonNull MediumTextView tvForget,
      @NonNull RegularTextView tvPwdError, @NonNull RegularTextView tvUsernameError) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.etUsername = etUsername;
    this.layoutOnlineService = layoutOnlineService;
    this.tvContinue = tvContinue;
    this.tvForget = tvForget;
    this.tvPwdError = tvPwdError;
    this.tvUsernameError = tvUsernameError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout parameters, since
   * there is no container type to generate them for.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated root rather than the
    // parent. The parent is still passed so the root gets layout parameters for that container,
    // which addView then uses.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etPwd;
      MarkEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etUsername;
      MarkEditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.layoutOnlineService;
      LinearLayout layoutOnlineService = rootView.findViewById(id);
      if (layoutOnlineService == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      BoldTextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvForget;
      MediumTextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tvPwdError;
      RegularTextView tvPwdError = rootView.findViewById(id);
      if (tvPwdError == null) {
        break missingId;
      }

      id = R.id.tvUsernameError;
      RegularTextView tvUsernameError = rootView.findViewById(id);
      if (tvUsernameError == null) {
        break missingId;
      }

      return new FragmentLoginBinding((LinearLayout) rootView, etPwd, etUsername,
          layoutOnlineService, tvContinue, tvForget, tvPwdError, tvUsernameError);
    }
    // Reached only by a break, so id is the first one not found: if etPwd exists but etUsername
    // does not, the message ends with the full resource name of etUsername.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
