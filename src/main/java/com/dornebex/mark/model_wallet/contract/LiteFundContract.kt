/*
 * Declares View2, an empty view that adds nothing to BaseViewListener.
 */
package com.dornebex.mark.model_wallet.contract

import com.dornebex.frame.BaseViewListener

class LiteFundContract {
    interface View2 : BaseViewListener
}
