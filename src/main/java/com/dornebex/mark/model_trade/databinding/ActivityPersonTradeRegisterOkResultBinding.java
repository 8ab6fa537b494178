/*
 * Binds the activity_person_trade_register_ok_result layout: a LinearLayout root with a logo
 * image, a description text and two action texts, tvGotIt and tvOpenPerson. inflate creates the
 * tree, and bind resolves the four children by id in order before calling the private constructor,
 * throwing with the first missing child's resource name.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;

public final class ActivityPersonTradeRegisterOkResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final BoldTextView tvDesc;

  @NonNull
  public final BoldTextView tvGotIt;

  @NonNull
  public final BoldTextView tvOpenPerson;

  private ActivityPersonTradeRegisterOkResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogo, @NonNull BoldTextView tvDesc, @NonNull BoldTextView tvGotIt,
      @NonNull BoldTextView tvOpenPerson) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvDesc = tvDesc;
    this.tvGotIt = tvGotIt;
    this.tvOpenPerson = tvOpenPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root comes back detached.
   */
  @NonNull
  public static ActivityPersonTradeRegisterOkResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonTradeRegisterOkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the root is added below only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_person_trade_register_ok_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonTradeRegisterOkResultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // If ivLogo, tvDesc and tvGotIt resolve but tvOpenPerson does not, id is R.id.tvOpenPerson
    // when the block breaks, so the message names that view.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      BoldTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      BoldTextView tvGotIt = rootView.findViewById(id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tvOpenPerson;
      BoldTextView tvOpenPerson = rootView.findViewById(id);
      if (tvOpenPerson == null) {
        break missingId;
      }

      return new ActivityPersonTradeRegisterOkResultBinding((LinearLayout) rootView, ivLogo, tvDesc,
          tvGotIt, tvOpenPerson);
    }
    // Only the break path reaches here; a successful bind returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
