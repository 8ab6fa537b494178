package ixrerex.core

import com.ixrerex.sdk.enums.IxrerexDataCenter

/**
 * Builds all three key sets once per instance, reading each secret at construction.
 */
class DataCenterAleKeys : AleKeyResolver {

    @JvmField
    val euKeys = AleKeyInfo(AleSecretProvider.getEuSecret(), IxrerexUrls.ALE_KEY_ID_EU, IxrerexUrls.ALE_PUBLIC_KEY_EU)
    @JvmField
    val usKeys = AleKeyInfo(AleSecretProvider.getUsSecret(), IxrerexUrls.ALE_KEY_ID_US, IxrerexUrls.ALE_PUBLIC_KEY_US)
    @JvmField
    val sgKeys = AleKeyInfo(AleSecretProvider.getSgSecret(), IxrerexUrls.ALE_KEY_ID_SG, IxrerexUrls.ALE_PUBLIC_KEY_SG)

    /**
     * The when is exhaustive over IxrerexDataCenter, so adding a data center fails compilation until
     * a branch exists.
     */
    override fun getKeys(dataCenter: IxrerexDataCenter): AleKeyInfo {
        return when (dataCenter) {
            IxrerexDataCenter.EU -> euKeys
            IxrerexDataCenter.US -> usKeys
            IxrerexDataCenter.SG -> sgKeys
        }
    }
}
