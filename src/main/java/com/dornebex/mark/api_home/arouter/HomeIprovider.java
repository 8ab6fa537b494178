/*
 * Declares an ARouter provider contract for the home module that adds no methods of its own.
 */
package com.dornebex.mark.api_home.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface HomeIprovider extends IProvider {
}
