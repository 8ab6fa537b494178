/*
 * Forwards the four lifecycle events of a Coil image request to caller-supplied callbacks. It
 * passes true when the request starts and false when it is cancelled, fails or succeeds; the
 * request and result arguments are not used.
 */
package app.coil;

import ai.priledex.obfs.scroll.ProgressVisibilityAction;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import kotlin.jvm.functions.Function1;

public final class ImageRequestListener implements ImageRequest.Listener {
    public final Function1 onStartCallback;
    public final Function1 onCancelCallback;
    public final Function1 onErrorCallback;
    public final Function1 onSuccessCallback;

    /**
     * Each action is stored as a Function1, so ProgressVisibilityAction must be one; the same
     * action may be given for several events.
     */
    public ImageRequestListener(ProgressVisibilityAction onStartAction, ProgressVisibilityAction onCancelAction, ProgressVisibilityAction onErrorAction, ProgressVisibilityAction onSuccessAction) {
        this.onStartCallback = onStartAction;
        this.onCancelCallback = onCancelAction;
        this.onErrorCallback = onErrorAction;
        this.onSuccessCallback = onSuccessAction;
    }

    @Override
    public void onStart(ImageRequest request) {
        onStartCallback.invoke(true);
    }

    @Override
    public void onCancel(ImageRequest request) {
        onCancelCallback.invoke(false);
    }

    @Override
    public void onError(ImageRequest request, ErrorResult errorResult) {
        onErrorCallback.invoke(false);
    }

    @Override
    public void onSuccess(ImageRequest request, SuccessResult result) {
        onSuccessCallback.invoke(false);
    }
}
