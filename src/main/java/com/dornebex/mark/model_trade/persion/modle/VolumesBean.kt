/*
 * Wraps an ArrayList of CountVolumes entries as a single object.
 */
package com.dornebex.mark.model_trade.persion.modle

import com.dornebex.mark.api_trade.model.persion.CountVolumes

data class VolumesBean(
    val volumes: ArrayList<CountVolumes>
)
