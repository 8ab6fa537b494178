/* Stand-in for RongCloud's IRongCoreCallback (io.rong.imlib, not served by any registry): the
 * callback of an operation without a result. */
package io.rong.imlib;

public interface IRongCoreCallback {
    abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(IRongCoreEnum.CoreErrorCode coreErrorCode);
    }
}
