/*
 * Adapts a Kotlin no-argument callback: invoking it passes the adapter and row position captured
 * at construction to the fragment's onTerminateCallback, and it always returns null.
 */
package app.main.base.trade.algo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dornebex.mark.model_trade.ui.AlgoRecordFragment;

import kotlin.jvm.functions.Function0;

public final class AlgoRecordClickAction implements Function0 {
  public final AlgoRecordFragment fragment;
  public final BaseQuickAdapter adapter;
  public final int position;

  public AlgoRecordClickAction(AlgoRecordFragment fragment, BaseQuickAdapter adapter, int position) {
    this.fragment = fragment;
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final Object invoke() {
    this.fragment.onTerminateCallback(this.adapter, this.position);
    return null;
  }
}
