/*
 * Captures an InvestFragment and a list, then forwards the list and the invoked argument, cast to
 * Integer, to onItemSelected.
 */
package app.invest.callback;

import com.dornebex.mark.model_invest.ui.InvestFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class InvestFragmentItemSelectedCallback implements Function1 {
    public final InvestFragment fragment;
    public final List items;

    public InvestFragmentItemSelectedCallback(InvestFragment investFragment, List list) {
        this.fragment = investFragment;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        this.fragment.onItemSelected(this.items, (Integer) obj);
        return null;
    }
}
