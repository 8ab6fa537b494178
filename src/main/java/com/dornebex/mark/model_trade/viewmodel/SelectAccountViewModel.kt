/*
 * Declares a view model with no members beyond what BaseViewModel provides.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.common_base.BaseViewModel

class SelectAccountViewModel : BaseViewModel() {

}
