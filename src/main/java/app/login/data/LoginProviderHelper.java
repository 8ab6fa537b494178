/*
 * Gets the app-level login provider by looking up the "/app/AppIprovider" route through ARouter
 * and casting the result.
 */
package app.login.data;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dornebex.mark.api_login.iprovider.LoginAppIprovider;

/**
 * 提供工具方法来调用IProvider
 */
public class LoginProviderHelper {
	public static LoginAppIprovider getLoginProvider() {
		// The cast throws ClassCastException if the object registered at this path is not a
		// LoginAppIprovider.
		return (LoginAppIprovider) ARouter.getInstance().build("/app/AppIprovider").navigation();
	}
}
