package app.home.listener;

import com.dornebex.mark.model_home.ui.HomeFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Holds the list given at construction and passes it, with the selected Integer index, to
 * onSharkTabClick.
 */
public final class HomeFragmentListAction implements Function1 {

    public final HomeFragment fragment;
    public final List items;

    public HomeFragmentListAction(HomeFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final Object invoke(Object position) {
        // The argument must be a non-null Integer; the list is passed exactly as it was given to
        // the constructor.
        fragment.onSharkTabClick(items, (Integer) position);
        return null;
    }
}
