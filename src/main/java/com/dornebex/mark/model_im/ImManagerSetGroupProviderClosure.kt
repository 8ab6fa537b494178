package com.dornebex.mark.model_im

import io.rong.imkit.userinfo.UserDataProvider
import io.rong.imlib.model.Group

internal class ImManagerSetGroupProviderClosure : UserDataProvider.GroupInfoProvider {

    // Only triggers a lookup; no group is returned synchronously.
    override fun getGroupInfo(groupId: String?): Group? {
        groupId?.let { ImManager.getGroupInfo(it) {} }
        return null
    }
}
