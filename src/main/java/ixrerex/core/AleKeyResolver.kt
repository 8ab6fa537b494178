package ixrerex.core

import com.ixrerex.sdk.enums.IxrerexDataCenter

/**
 * Gives the ALE keys of the data center that the account's verifications go to.
 */
interface AleKeyResolver {
    fun getKeys(dataCenter: IxrerexDataCenter): AleKeyInfo
}
