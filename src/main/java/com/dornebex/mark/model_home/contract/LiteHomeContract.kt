/*
 * Defines the callbacks a lite home view implements. They fill in the banners, products and task
 * view, update an index price for a currency, and show the announcement and module list. They also
 * set buy-crypto visibility from a source string and refresh the invest section. Nullable
 * parameters let missing data reach the view.
 */
package com.dornebex.mark.model_home.contract

import com.dornebex.frame.BaseViewListener
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean
import com.dornebex.mark.api_home.model.LiteHomeBannerBean
import com.dornebex.mark.api_home.model.LiteHomeTaskBean
import com.dornebex.mark.model_home.model.HomeModuleItemBean
import com.dornebex.mark.model_home.model.LiteHomeProductDataBean

class LiteHomeContract {

    interface View : BaseViewListener {
        fun paddingBanner(data: List<LiteHomeBannerBean>?)
        fun paddingProduct(data: LiteHomeProductDataBean)
        fun paddingTaskView(bean: LiteHomeTaskBean?)
        fun updateIndexPrice(currency: String, indexPrice: String)
        fun updateAnnouncement(itemBean: PerPageAnnouncementItemBean?)
        fun updateModules(moduleList: List<HomeModuleItemBean>?)
        fun updateBuyCryptoVisible(from: String)
        fun updateInvest()
    }
}
