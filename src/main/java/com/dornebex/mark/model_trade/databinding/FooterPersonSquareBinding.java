/*
 * Wraps the footer_person_square layout, keeping its RelativeLayout root and one required child,
 * tvContent. inflate builds the tree and hands the top view to bind. bind finds tvContent by ID,
 * and if it is absent, throws with the resource name of the missing ID.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.RegularTextView;

public final class FooterPersonSquareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularTextView tvContent;

  private FooterPersonSquareBinding(@NonNull RelativeLayout rootView,
      @NonNull RegularTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPersonSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterPersonSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the layout's own root for bind; addView attaches it afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.footer_person_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterPersonSquareBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so that the failure path after it can still report
    // which lookup found nothing.
    int id;
    missingId: {
      id = R.id.tvContent;
      RegularTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The top view must be a RelativeLayout, or the cast throws ClassCastException.
      return new FooterPersonSquareBinding((RelativeLayout) rootView, tvContent);
    }
    // getResourceName gives a readable name for the missing ID to put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
