/*
 * Defines the callbacks a lite main view implements. They show a version dialog, refresh the view,
 * and show or hide the user menu with its items. They also take user and wallet info, and any of
 * these may be null.
 */
package com.dornebex.mark.model_home.contract

import com.dornebex.frame.BaseViewListener
import com.dornebex.mark.api_login.model.UserInfoBean
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean
import com.dornebex.mark.common_base.model.CheckVersionBean
import com.dornebex.mark.model_home.model.LiteUserMenuBean

class LiteMainContract {

    interface View : BaseViewListener {
        fun showVersionDialog(dataBean: CheckVersionBean.DataBean?)
        fun updateView()
        fun paddingMenuView(isShow: Boolean, data: MutableList<LiteUserMenuBean>)
        fun updateUserInfo(userInfoBean: UserInfoBean?)
        fun updateWalletUserInfo(walletUserInfoBean: WalletUserInfoBean?)
    }
}
