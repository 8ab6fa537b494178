/*
 * Declares a Presenter contract with one data-loading call.
 */
package com.dornebex.mark.model_home.contract

class DemoContract {

    interface Presenter {
        fun getData()
    }

}
