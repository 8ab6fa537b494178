package com.dornebex.mark.model_wallet.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.UrlBuilder
import app.wallet.provider.WalletApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseActivity
import com.dornebex.mark.common_base.BaseAdapter
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.model.AddressBookBean
import com.dornebex.mark.model_wallet.model.AddressItemBean
import retrofit2.Response
import wallet.cache.CurrencyTokenCache

/**
 * The withdrawal address book: the saved addresses of a currency ("" for all). Opened to choose
 * (type 1, by the withdraw page for request 6002), a tapped address goes back with its token's
 * name and, for a memo token, the memo after its last "_".
 */
@Route(path = "/model_wallet/addressBook")
class AddressBookActivity : BaseActivity() {
    private val currency: String by extraDelegate("currency", "")
    private val type: Int by extraDelegate("type", 0)
    private val tokenName: String by extraDelegate("tokenName", "")
    private val addresses = ArrayList<AddressItemBean>()
    lateinit var list: RecyclerView
    lateinit var emptyText: TextView

    override fun getContentLayoutId() = R.layout.activity_address_book

    override fun initHeader() {
        super.initHeader()
        setPageTitle(Applanga.d(this, R.string.address_book))
    }

    override fun initView() {
        emptyText = findViewById(R.id.tv_address_book_empty)
        list = findViewById(R.id.rv_address_book)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = object : BaseAdapter<AddressItemBean>(addresses, R.layout.item_address_book) {
            override fun onRenderDataView(itemView: View, data: AddressItemBean?, position: Int) {
                Applanga.r(itemView.findViewById<TextView>(R.id.tv_address_book_note), data?.note)
                Applanga.r(itemView.findViewById<TextView>(R.id.tv_address_book_chain), data?.let { tokenOf(it)?.tokenName })
                Applanga.r(itemView.findViewById<TextView>(R.id.tv_address_book_address), data?.address)
            }
        }.apply { setOnItemClickListener { onAddressClick(addresses[it]) } }
    }

    override fun initData() {
        showLoading()
        CallbackApiClient.getInstance().createService(WalletApi::class.java)
            .getAddressBook(UrlBuilder.buildUrl("uc/v1/withdraw-address"), hashMapOf<String, Any>("currency" to currency))
            .enqueue(object : BaseCallback<AddressBookBean>() {
                override fun onSuccess(response: Response<AddressBookBean>) {
                    dismissLoading()
                    addresses.clear()
                    response.body()?.data?.addresses?.let { addresses.addAll(it) }
                    list.adapter?.notifyDataSetChanged()
                    emptyText.visibility = if (addresses.isEmpty()) View.VISIBLE else View.GONE
                }

                override fun onError(code: Int, errorMsg: String?) {
                    dismissLoading()
                    showError(errorMsg)
                }
            })
    }

    /** The token (chain) of a saved address, by its token code, from the supported tokens. */
    private fun tokenOf(item: AddressItemBean) = CurrencyTokenCache.getInstance().tokens
        ?.flatMap { it.tokenInfos ?: emptyList() }?.firstOrNull { it.tokenCode.toString() == item.token_code }

    private fun onAddressClick(item: AddressItemBean) {
        if (type != 1) return
        val token = tokenOf(item)
        val memo = if (token?.isNeedMemo == true) item.address.substringAfterLast('_', "") else ""
        setResult(Activity.RESULT_OK, Intent().putExtra("tokenName", token?.tokenName ?: tokenName)
            .putExtra("address", item.address).putExtra("memo", memo))
        finish()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
