/*
 * Applies a loaded user to the chat header: the nickname becomes the title, identity 1 shows the
 * verified label, and the add-friend button appears only when the user is not yet a friend; a null
 * user changes nothing.
 */
package com.dornebex.mark.model_im.activity

import com.applanga.android.Applanga
import com.dornebex.mark.api_im.model.MyUserInfo
import unnamed.gone
import unnamed.visible

class MyConversionConversionActivityStartObserveClosure1x1x1(
    private val activity: MyConversionConversionActivity
) : suspend (MyUserInfo?) -> Unit {

    override suspend fun invoke(info: MyUserInfo?) {
        info?.let {
            Applanga.r(activity.binding.titleTv, it.getNickName())
            if(it.identity == 1) {
                activity.binding.verifedTv.visible()
            } else {
                activity.binding.verifedTv.gone()
            }

            if(it.is_friend) {
                activity.binding.addFriendTv.gone()
            } else {
                activity.binding.addFriendTv.visible()
            }

        }
    }
}
