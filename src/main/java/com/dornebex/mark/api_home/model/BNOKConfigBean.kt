/*
 * Holds a config response as nested nullable holders ending in four Boolean maintenance flags,
 * general and spot variants for two names.
 */
package com.dornebex.mark.api_home.model

import com.dornebex.frame.BaseBean

class BNOKConfigBean : BaseBean() {
    @JvmField
    var data: BNOKConfigData? = null

    /**
     * Inner classes capture the enclosing BNOKConfigBean, so creating one needs an outer instance.
     */
    inner class BNOKConfigData {
        @JvmField
        var configs: BNOKConfigs? = null
    }

    inner class BNOKConfigs {
        var binance_maintenance: BNOKMaintenance? = null
        var binance_maintenance_spot: BNOKMaintenance? = null
        var okx_maintenance: BNOKMaintenance? = null
        var okx_maintenance_spot: BNOKMaintenance? = null
    }

    inner class BNOKMaintenance {
        /**
         * Null means the flag was absent, which is distinct from false.
         */
        var value: Boolean? = null
    }
}
