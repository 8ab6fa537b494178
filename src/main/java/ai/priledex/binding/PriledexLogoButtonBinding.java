/*
 * Inflates the logo button layout into a required parent and binds its LinearLayout and two
 * PriledexVectorView children, using the parent itself as root. Lookups run in the order linear
 * layout, weRunOnVectorView, priledexVectorView. The first absent view ends inflate with a
 * NullPointerException naming its resource.
 */
package ai.priledex.binding;

import ai.priledex.R;
import ai.priledex.ui.view.PriledexVectorView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PriledexLogoButtonBinding implements ViewBinding {
  public final View root;

  public final LinearLayout buttonLayout;

  public final PriledexVectorView weRunOnView;

  public final PriledexVectorView priledexVectorView;

  public PriledexLogoButtonBinding(final View root, final LinearLayout buttonLayout,
      final PriledexVectorView weRunOnView, final PriledexVectorView priledexVectorView) {
    this.root = root;
    this.buttonLayout = buttonLayout;
    this.weRunOnView = weRunOnView;
    this.priledexVectorView = priledexVectorView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static PriledexLogoButtonBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's contents to parent, so this call changes
    // parent's children before any view is verified. If a lookup below fails, those children stay
    // added.
    inflater.inflate(R.layout.priledex_view_priledex_logo_button, parent);
    int id = R.id.buttonLinearLayout;
    final LinearLayout buttonLinearLayout = ViewBindings.findChildViewById(parent, id);
    if (buttonLinearLayout != null) {
      id = R.id.weRunOnVectorView;
      final PriledexVectorView weRunOnVectorView = ViewBindings.findChildViewById(parent, id);
      if (weRunOnVectorView != null) {
        id = R.id.priledexVectorView;
        final PriledexVectorView priledexVectorView = ViewBindings.findChildViewById(parent, id);
        if (priledexVectorView != null) {
          // Both vector views share one type, so the weRunOn view must come before
          // priledexVectorView here to match the constructor's parameters.
          return new PriledexLogoButtonBinding(parent, buttonLinearLayout, weRunOnVectorView, priledexVectorView);
        }
      }
    }
    final String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
