/*
 * Observer callback taking a Boolean flag; its body does nothing.
 */
package com.dornebex.mark.model_im.activity

object ConversionGroupSettingActivityStartObserveClosure1x2x2 : (Boolean) -> Unit {

    override fun invoke(flag: Boolean) {
    }
}
