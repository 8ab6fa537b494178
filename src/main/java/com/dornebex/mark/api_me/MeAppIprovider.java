/*
 * An ARouter provider interface. Implementations registered with the router expose a name through
 * getProviderName.
 */
package com.dornebex.mark.api_me;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface MeAppIprovider extends IProvider {
    String getProviderName();
}
