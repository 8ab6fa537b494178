/*
 * Inflates the carousel element layout directly into a caller-supplied parent and collects its
 * five required child views into one holder whose root is that parent. inflate needs a non-null
 * parent, because the layout is attached to it and every lookup runs against it. The constructor
 * only stores references. If a required view is absent, inflate stops at the first missing one and
 * throws a NullPointerException naming that view's resource.
 */
package ai.priledex.binding;

import ai.priledex.R;
import ai.priledex.ui.view.ActionButtonsContainerView;
import ai.priledex.ui.view.ImageWithLoadingView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CarouselElementBinding implements ViewBinding {
  /**
   * Root is the parent passed to inflate, not a view created from the layout, so it can hold other
   * children besides this element.
   */
  public final View root;

  public final ConstraintLayout bubbleContentLayout;

  public final ImageWithLoadingView imageView;

  public final TextView subtitleView;

  public final TextView titleView;

  public final ActionButtonsContainerView actionButtonsContainer;

  public CarouselElementBinding(final View root, final ActionButtonsContainerView actionButtonsContainer,
      final ConstraintLayout bubbleContentLayout, final ImageWithLoadingView imageView,
      final TextView subtitleView, final TextView titleView) {
    this.root = root;
    this.actionButtonsContainer = actionButtonsContainer;
    this.bubbleContentLayout = bubbleContentLayout;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static CarouselElementBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    // Checked first because the two-argument inflate attaches the layout to parent, and every
    // lookup below searches that container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.priledex_chat_item_carousel_template_element, parent);
    // id is reassigned before each lookup, so when a branch fails it still holds the ID that was
    // not found. For example, a missing subtitle view leaves id at subtitleTextView for the
    // exception message.
    int id = R.id.actionButtonsContainerView;
    final ActionButtonsContainerView actionButtonsContainerView =
        ViewBindings.findChildViewById(parent, id);
    if (actionButtonsContainerView != null) {
      id = R.id.bubbleContentConstraintLayout;
      final ConstraintLayout bubbleLayout = ViewBindings.findChildViewById(parent, id);
      if (bubbleLayout != null) {
        id = R.id.imageViewWithLoadingView;
        final ImageWithLoadingView image = ViewBindings.findChildViewById(parent, id);
        if (image != null) {
          id = R.id.subtitleTextView;
          final TextView subtitleView = ViewBindings.findChildViewById(parent, id);
          if (subtitleView != null) {
            id = R.id.titleTextView;
            final TextView titleView = ViewBindings.findChildViewById(parent, id);
            if (titleView != null) {
              return new CarouselElementBinding(parent, actionButtonsContainerView, bubbleLayout, image,
                  subtitleView, titleView);
            }
          }
        }
      }
    }
    final String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
