/*
 * Fetches on-chain NFT and token data: each function sends the caller's string params to the
 * service inherited from WalletBaseRepository at a chain_asset path built by UrlBuilder, with the
 * request run through apiCall.
 */
package com.dornebex.mark.model_wallet.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.Web3NFTsDataBean
import com.dornebex.mark.model_wallet.model.Web3TokenDataBean

class WalletChainRepository : WalletBaseRepository() {


    suspend fun getNFTs(params: Map<String, String>): BaseModel<Web3NFTsDataBean> {
        return apiCall({ service.getBlockchainNFTs(UrlBuilder.getUrl("chain_asset/v1/nfts"), params) })
    }


    suspend fun getToken(params: Map<String, String>): BaseModel<Web3TokenDataBean> {
        return apiCall({ service.getBlockchainToken(UrlBuilder.getUrl("chain_asset/v1/tokens"), params) })
    }
}
