/*
 * A Kotlin one-argument callback that casts its argument to String and hands it to the fragment's
 * onStatusSelectedCallback, always returning null.
 */
package app.main.base.trade.algo;

import com.dornebex.mark.model_trade.ui.AlgoRecordFragment;

import kotlin.jvm.functions.Function1;

public final class AlgoRecordTextAction implements Function1 {
  public final AlgoRecordFragment fragment;

  public AlgoRecordTextAction(AlgoRecordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object value) {
    this.fragment.onStatusSelectedCallback((String)value);
    return null;
  }
}
