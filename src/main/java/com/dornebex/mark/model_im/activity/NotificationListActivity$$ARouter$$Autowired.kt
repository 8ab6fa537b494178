/*
 * Copies the "type" and "title" intent extras into a NotificationListActivity instance. ARouter
 * finds this class by its name, and any missing extra leaves the field's current value in place.
 */
package com.dornebex.mark.model_im.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Looked up by ARouter through its class name
class `NotificationListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as NotificationListActivity
        substitute.mType = substitute.intent.getIntExtra("type", substitute.mType)
        // The extras bundle is checked for null first, because getString is called on it directly.
        substitute.mTitle = if (substitute.intent.extras ==
                null
            ) substitute.mTitle else substitute.intent.extras!!
                .getString("title", substitute.mTitle)
    }
}
