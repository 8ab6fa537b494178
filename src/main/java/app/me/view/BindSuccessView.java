/*
 * View callback fired when a binding succeeds, added to those of BaseViewListener.
 */
package app.me.view;

import com.dornebex.frame.BaseViewListener;

public interface BindSuccessView extends BaseViewListener {

    void bindSuccess();
}
