/*
 * Listener that receives one loaded function icon bean.
 */
package app.home.api;

import com.dornebex.mark.api_home.model.FunctionIconBean;

public interface HomeCallback {

    void onFunctionIconLoaded(FunctionIconBean functionIconBean);
}
