/*
 * Shows a rotating label-and-price pair for a list of currencies quoted in USD, styled from the
 * IndexView XML attributes. setData stores the list, subscribes to live index updates through
 * IndexSubscribeUtil and IndexDataHub, and requests the latest rates over HTTP. Once that request
 * returns, successful or not, changeShowCurrency shows a currency and reposts itself every 3
 * seconds while attached, cycling currIndex through the list. Prices come from the hub's cached
 * index first and from the HTTP rates otherwise.
 */
package com.dornebex.mark.model_ws.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import app.api.TradeApiService
import app.market.ws.IndexDataHub
import app.market.ws.IndexSubscribeUtil
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.UrlBuilder
import app.core.common.util.format.formatUsdWithCents
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.model.MatrixIndexListBean
import com.dornebex.mark.model_ws.R
import com.dornebex.mark.model_ws.databinding.ViewIndexBinding
import retrofit2.Response

class IndexView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    var viewBinding: ViewIndexBinding? = null
    var lifecycleOwner: LifecycleOwner? = null
    var currCurrency = ""
    /**
     * Points at the entry the next changeShowCurrency call will show, not at the one on screen.
     */
    var currIndex = 0
    var currencyArray: ArrayList<String>? = null
    var httpIndexListBean: MatrixIndexListBean? = null
    private var keyTemplate: String = ""
    private var keySize = 0
    private var keyColor = 0
    private var valueSize = 0
    private var valueColor = 0
    /**
     * Controls whether the R.string.index text follows the currency in the label; only the
     * single-currency setData changes it after init.
     */
    var needShowIndex = false
    private val rotateHandler = Handler(Looper.getMainLooper())
    private val rotateRunnable = Runnable { changeShowCurrency() }

    init {
        initAttribute(context, attrs)
        initView()
        paddingAttribute()
        needShowIndex = true
        currCurrency = ""
    }

    @SuppressLint("SetTextI18n")
    private fun changeShowCurrency() {
        // Does nothing until a list is set; the list must not be empty, since this[0] would throw.
        currencyArray?.run {
            currCurrency = this[currIndex]
            var key = currCurrency
            if (needShowIndex) {
                key = "$currCurrency ${Applanga.d(context, R.string.index)}"
            }
            viewBinding?.tvIndexKey?.let { Applanga.r(it, key) }
            // Wraps around: with [BTC, ETH] the calls show BTC (0→1), ETH (1→2, reset to 0), then
            // BTC again; a one-entry list keeps showing that entry and just refreshes its value.
            currIndex++
            if (currIndex >= size) {
                currIndex = 0
            }
            updateIndex()

            // Rotate to the next currency every 3 seconds
            rotateHandler.removeCallbacks(rotateRunnable)
            // Skipping the post while detached stops ticks for an off-screen view;
            // onAttachedToWindow restarts the cycle.
            if (isAttachedToWindow) {
                rotateHandler.postDelayed(rotateRunnable, 3000)
            }
        }
    }

    private fun getHttpIndex() {
        var hashMap = HashMap<String, Any>()
        // Relies on setData having set currencyArray first; the body asks for every listed base
        // currency against USD.
        hashMap["baseCurrencies"] = currencyArray!!.toArray()
        hashMap["quotedCurrencies"] = arrayListOf("USD")
        val call = CallbackApiClient.getInstance().create(TradeApiService::class.java).postMatrixIndexList(
            UrlBuilder.buildUrl("rate/anon/latestRate"),
            hashMap
        )
        call.enqueue(object : BaseCallback<MatrixIndexListBean>() {
            override fun onSuccess(response: Response<MatrixIndexListBean>?) {
                // A response without a body leaves the view unchanged and starts no rotation.
                response?.body()?.let {
                    httpIndexListBean = it
                    changeShowCurrency()
                }
            }

            // A failure still starts the rotation, so the label appears and the value can come
            // from the hub alone.
            override fun onError(errorCode: Int, errorMsg: String?) {
                changeShowCurrency()
            }
        })
    }

    private fun subscribeIndex() {
        lifecycleOwner?.let { owner ->
            val indexList = mutableListOf<String>()
            currencyArray?.forEach {
                // Builds keys such as BTCUSD, the same form updateIndex looks up in the hub.
                indexList.add("$it" + "USD")
            }
            IndexSubscribeUtil.subscribeIndexes(
                "subscribe",
                indexList
            )
            IndexDataHub.getInstance().latestIndex.observe(owner) {
                // Updates arriving before the first currency is shown are dropped; later only the
                // currently shown currency's value is written.
                if (TextUtils.isEmpty(currCurrency)) {
                    return@observe
                }
                val bean = it.getUSDIndexItemBean(currCurrency)
                bean?.let {
                    viewBinding?.tvIndexValue?.let { view -> Applanga.r(view, it.px.formatUsdWithCents()) }
                }
            }
        }
    }

    private fun initAttribute(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.IndexView).let { ta ->
            keySize = ta.getDimensionPixelSize(
                R.styleable.IndexView_ipv_key_size,
                context.resources.getDimensionPixelSize(R.dimen.fontSize13)
            )
            keyColor = ta.getColor(
                R.styleable.IndexView_ipv_key_color,
                context.getColor(R.color.textColorBody)
            )
            keyTemplate = ta.getResourceId(R.styleable.IndexView_ipv_key_template, -1).let { id ->
                Applanga.b(
                    if (id == -1) {
                        ta.getString(R.styleable.IndexView_ipv_key_template)
                    } else {
                        ta.resources.getResourceEntryName(id)
                    },
                    ""
                )
            } ?: ""
            valueSize = ta.getDimensionPixelSize(
                R.styleable.IndexView_ipv_value_size,
                context.resources.getDimensionPixelSize(R.dimen.fontSize13)
            )
            valueColor = ta.getColor(
                R.styleable.IndexView_ipv_value_color,
                context.getColor(R.color.textColorBlue)
            )
            // Must follow every read, because the TypedArray can't be used once recycled.
            ta.recycle()
        }
    }

    fun initView() {
        // Clearing first keeps a repeated call from stacking a second inflated layout.
        removeAllViews()
        viewBinding = ViewIndexBinding.inflate(LayoutInflater.from(context))
        viewBinding?.run {
            addView(root)
        }
    }

    fun paddingAttribute() {
        viewBinding?.run {
            // The sizes were read with getDimensionPixelSize, so they are applied as raw pixels
            // rather than scaled again.
            tvIndexKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, keySize.toFloat())
            tvIndexKey.setTextColor(keyColor)
            tvIndexValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize.toFloat())
            tvIndexValue.setTextColor(valueColor)
        }
    }

    fun setData(lifecycleOwner: LifecycleOwner, currencyList: ArrayList<String>) {
        this.lifecycleOwner = lifecycleOwner
        this.currencyArray = currencyList
        // Cancelling the pending tick and resetting currIndex makes the new list start at its
        // first entry and keeps an old index from pointing past a shorter list.
        rotateHandler.removeCallbacks(rotateRunnable)
        currIndex = 0
        subscribeIndex()
        getHttpIndex()
    }

    fun setData(
        lifecycleOwner: LifecycleOwner,
        currency: String,
        needShowIndex: Boolean = true
    ) {
        this.lifecycleOwner = lifecycleOwner
        // Wraps the one currency in a list so the rotation shows it alone; passing needShowIndex
        // false drops the suffix.
        this.currencyArray = arrayListOf(currency)
        this.needShowIndex = needShowIndex
        rotateHandler.removeCallbacks(rotateRunnable)
        currIndex = 0
        subscribeIndex()
        getHttpIndex()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // An empty currCurrency means nothing has been shown yet, so the first tick waits for the
        // HTTP callback; otherwise the cycle cancelled on detach resumes after 3 seconds.
        if (!TextUtils.isEmpty(currCurrency)) {
            rotateHandler.removeCallbacks(rotateRunnable)
            rotateHandler.postDelayed(rotateRunnable, 3000)
        }
    }

    override fun onDetachedFromWindow() {
        rotateHandler.removeCallbacks(rotateRunnable)
        super.onDetachedFromWindow()
    }

    fun updateIndex() {
        if (TextUtils.isEmpty(currCurrency)) {
            return
        }
        // Prefer the websocket index, fall back to the http rate
        val currentIndex = IndexDataHub.getInstance().getIndexItem("$currCurrency"+"USD")
        // This return leaves updateIndex, so the HTTP rate is used only when the hub has no item
        // for the key.
        currentIndex?.let {
            viewBinding?.tvIndexValue?.let { view -> Applanga.r(view, it.px.formatUsdWithCents()) }
            return
        }
        httpIndexListBean?.run {
            val pairIndex = getPairIndex(currCurrency,"USD")
            pairIndex?.run {
                viewBinding?.tvIndexValue?.let { view -> Applanga.r(view, pairIndex.rate.formatUsdWithCents()) }
            }
        }
    }

}
