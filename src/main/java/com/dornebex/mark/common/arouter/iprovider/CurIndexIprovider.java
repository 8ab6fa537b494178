/*
 * A routing provider contract with one call that returns the current index as a string.
 */
package com.dornebex.mark.common.arouter.iprovider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * @ClassName CurIndexIprovider
 **/
public interface CurIndexIprovider extends IProvider {
    String getCurIndex();
}
