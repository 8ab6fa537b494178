/*
 * Opens the support chat with the fragment's current context when invoked.
 */
package com.dornebex.mark.common_base.twofa

import app.resource.SupportHelper

class OpenChatAction(val fragment: TwoFaFragment) : () -> Unit {

    override fun invoke() {
        SupportHelper.openChat(fragment.context)
    }

}
