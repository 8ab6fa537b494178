/*
 * Shows a wallet balance row inside a horizontal layout, styles it from XML attributes, and fills
 * it from one of two network requests. getBalance takes the cashier path when the product category
 * provider enables a cashier for the category and isNeedCashier is set; otherwise it takes the
 * plain asset path. Each path calls onLoading before enqueuing and calls onFinish in every
 * callback branch. The asset path stores balanceModel and the cashier path stores cashierDataBean;
 * getAvaBalance reads whichever is set and prefers cashierDataBean once it is non-null. The label
 * prefix and featured tag are read only when a response or guide arrives, so set them before
 * requesting.
 */
package com.dornebex.mark.common_base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentManager
import com.applanga.android.Applanga
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.ImageUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.BalanceListModel
import com.dornebex.mark.api_trade.model.BalanceModel
import com.dornebex.mark.api_trade.model.CashierDataBean
import com.dornebex.mark.common_base.CommonService
import com.dornebex.mark.common_base.R
import com.dornebex.mark.common_base.databinding.ViewBalanceBinding
import com.dornebex.mark.common_base.dialog.CashierBalanceDialog
import com.dornebex.mark.common_base.dialog.GuideTextDialog
import app.prefs.MarkDataStore
import app.decimal.DecimalUtils
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.resource.UrlBuilder
import app.document.ModelInvestRouter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.click

@SuppressLint("Recycle")
class BalanceView constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {
    /**
     * Inflated without a parent and attached by addView in init, so the root takes default params
     * from this LinearLayout.
     */
    private val binding = ViewBalanceBinding.inflate(LayoutInflater.from(context))
    /**
     * Set only by a cashier response with data; once it is non-null, getAvaBalance reports its
     * total instead of balanceModel.
     */
    var cashierDataBean: CashierDataBean? = null
    /**
     * Overwritten in init from balance_need_unit, which defaults to true; when false, an empty
     * string is joined in place of the currency.
     */
    var isNeedUnit = true
    /**
     * Read by getBalance; false forces the asset request even for cashier-enabled categories.
     */
    var isNeedCashier = true
    /**
     * Gates the delayed guide dialog together with isShowGuide and the stored per-cashier-type
     * flag.
     */
    var isNeedGuide = true
    /**
     * When false, setCashierBalance attaches no click handler, so tapping the row opens no cashier
     * dialog.
     */
    var isNeedClick = true
    /**
     * Prefix placed directly before the formatted amount in both request paths.
     */
    var balanceDesc = ResourceUtil.getString(R.string.balance_key)
    /**
     * Holds the first currency entry of the first asset group, or null when either list is empty.
     */
    var balanceModel: BalanceModel? = null
    private var featuredProductTag = ""
    private val featuredName: String
        get() {
            // Tag "1" maps to the no-touch name, "2" to shark-fin, "3" to range-accrual and "4" to
            // snowball. Any other value, including the initial empty string, also gives the
            // range-accrual name.
            return when (featuredProductTag) {
                "1" -> {
                    ResourceUtil.getString(R.string.featured_no_touch_name)
                }
                "2" -> {
                    ResourceUtil.getString(R.string.featured_shark_fin_name)
                }
                "3" -> {
                    ResourceUtil.getString(R.string.featured_range_accrual_name)
                }
                "4" -> {
                    ResourceUtil.getString(R.string.featured_snowball_name)
                }
                else -> {
                    ResourceUtil.getString(R.string.featured_range_accrual_name)
                }
            }
        }

    init {
        addView(binding.root)
        // The layout height from the inflated layout params is used, so a missing balance_height
        // attribute keeps the text's declared height.
        val h = binding.tvBalance.layoutParams.height

        // Defaults: the height falls back to the inflated height h, the text size to sp_14, the
        // colour to textColorBody, the four flags to true and both side paddings to 10 dp.
        context.obtainStyledAttributes(attributeSet, R.styleable.BalanceView).apply {
            val balanceHeight = getDimension(R.styleable.BalanceView_balance_height, h.toFloat())
            val balanceTextSize = getDimensionPixelSize(
                R.styleable.BalanceView_balance_text_size,
                ResourceUtil.getDimenPixelSize(R.dimen.sp_14)
            )
            val balanceTextColor = getColor(
                R.styleable.BalanceView_balance_text_color,
                ResourceUtil.getColor(R.color.textColorBody)
            )
            val needUnit = getBoolean(R.styleable.BalanceView_balance_need_unit, true)
            val needCashier = getBoolean(R.styleable.BalanceView_balance_need_cashier, true)
            val needGuide = getBoolean(R.styleable.BalanceView_balance_need_guide, true)
            val needClick = getBoolean(R.styleable.BalanceView_balance_need_click, true)

            val defPaddingLeft = ResourceUtil.dpToPx(context, 10)
            val defPaddingRight = ResourceUtil.dpToPx(context, 10)
            val paddingLeft = getDimensionPixelSize(
                R.styleable.BalanceView_balance_padding_left, defPaddingLeft
            )
            val paddingRight = getDimensionPixelSize(
                R.styleable.BalanceView_balance_padding_right, defPaddingRight
            )
            // Every attribute is read into a local before this point because the TypedArray must
            // not be used after recycle.
            recycle()
            isNeedUnit = needUnit
            isNeedCashier = needCashier
            isNeedGuide = needGuide
            isNeedClick = needClick

            val lp = binding.tvBalance.layoutParams
            lp.width = LayoutParams.WRAP_CONTENT
            // The height is truncated from float to int, so a 24.6 px dimension becomes 24.
            lp.height = balanceHeight.toInt()
            binding.tvBalance.layoutParams = lp
            binding.tvBalance.apply {
                // Pixel units are used because getDimensionPixelSize has already converted the
                // size to pixels.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, balanceTextSize.toFloat())
                setTextColor(balanceTextColor)
            }
            // Vertical padding is set to zero, replacing any top or bottom padding from the
            // layout.
            binding.llRoot.setPadding(paddingLeft, 0, paddingRight, 0)
        }
    }

    /**
     * Returns the cashier total unformatted when a cashier response has been kept. Otherwise it
     * returns avbBalance passed through scaleDownFormatted. Either source gives "0" when its value
     * is null.
     */
    fun getAvaBalance(): String {
        return if(cashierDataBean == null) {
            DecimalUtils.scaleDownFormatted(balanceModel?.avbBalance) ?: "0"
        }else {
            cashierDataBean?.total ?: "0"
        }
    }

    fun getBalance(
        fragmentManager: FragmentManager,
        category: String,
        currency: String,
        onLoading: () -> Unit,
        onFinish: () -> Unit
    ) {
        // Both branches call onLoading synchronously before enqueuing, so callers can show
        // progress right away.
        if (ModelInvestRouter.getProductCategoryProvider().isCashierEnabled(category) && isNeedCashier) {
            getCashierBalance(
                fragmentManager,
                category,
                currency,
                onLoading,
                onFinish
            )
        } else {
            getAsset(currency, onLoading, onFinish)
        }
    }

    /**
     * Cleared the first time a guide is scheduled, so a repeated cashier response on this view
     * cannot schedule a second guide before the stored flag is written on dismiss.
     */
    var isShowGuide = true

    @SuppressLint("SetTextI18n")
    private fun setCashierBalance(
        fragmentManager: FragmentManager,
        category: String,
        cashierDataBean: CashierDataBean
    ) {
        val formatNumber = NumberUtil.formatShowAmount(cashierDataBean.total)
        // The bean's currency was overwritten in getCashierBalance with the requested currency, so
        // this shows the caller's unit.
        val currency = if (isNeedUnit) {
            cashierDataBean.currency
        } else {
            ""
        }
        Applanga.r(binding.tvBalance, "$balanceDesc${CurrencyUtil.joinCurrencyLabel(formatNumber, currency)}")

        if (isNeedClick) {
            // The dialog gets the bean, category and featured tag captured at this call.
            binding.llRoot.click {
                CashierBalanceDialog()
                    .setData(cashierDataBean)
                    .setProductCategory(category)
                    .setFeaturedProductTag(featuredProductTag).show(fragmentManager)
            }
        }

        // The guide is shown once per cashier type, tracked by a stored flag
        val guideType = AppRouter.getInstance().getCashierType(category) + "cashier_guide"
        // The stored flag defaults to true when the key was never written. It turns false only in
        // the dismiss listener, so a guide that is never dismissed can show again on a new view
        // instance.
        if (MarkDataStore.getBooleanValue(guideType, true) && isShowGuide && isNeedGuide) {
            isShowGuide = false
            // Runs 1000 ms later on the main thread. The row's bitmap and screen position are
            // captured then, not when the response arrived.
            Handler(Looper.getMainLooper()).postDelayed({
                val dialog = GuideTextDialog().withGotItText(ResourceUtil.getString(R.string.to_view))
                // Dismissing the guide writes the stored flag and then opens the cashier dialog
                // for the same bean.
                dialog.setDismissListener {
                    MarkDataStore.setBooleanValue(guideType, false)
                    dialog.dismiss()
                    CashierBalanceDialog()
                        .setData(cashierDataBean)
                        .setProductCategory(category)
                        .setFeaturedProductTag(featuredProductTag)
                        .show(fragmentManager)
                }
                val location = IntArray(2)
                // These screen coordinates of llRoot are passed to showGuide together with its
                // bitmap.
                binding.llRoot.getLocationOnScreen(location)
                // Any exception from bitmap capture, name lookup or showGuide is printed and the
                // guide is skipped; isShowGuide stays false and the stored flag stays true.
                try {
                    val viewBitmap = ImageUtil.createViewBitmap(binding.llRoot)
                    // Dual-currency categories are checked first, then category "14" uses
                    // featuredName, then the provider's product name.
                    val name = if(AppRouter.getInstance().isDualCurrency(category)) {
                        ResourceUtil.getString(R.string.dual_currency)
                    } else if("14" == category) {
                        featuredName
                    }else {
                        ModelInvestRouter.getProductCategoryProvider().getProductName(category)
                    }
                    val text = ResourceUtil.getString(R.string.cashier_guide_dialog_desc)
                    // The product name fills the format placeholder of cashier_guide_dialog_desc.
                    val content = String.format(text, name)
                    dialog.showGuide(fragmentManager, content, viewBitmap, location)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1000)
        }
    }

    fun getAsset(
        currency: String, onLoading: () -> Unit, onFinish: () -> Unit
    ) {
        // The display currency is sent as tokenShowName.
        val map = hashMapOf<String, Any?>("tokenShowName" to currency)
        onLoading()
        val commonService = CallbackApiClient.getInstance().createService(CommonService::class.java)
        commonService.getAssets(UrlBuilder.getUrl("wallet/client/assets"), map as Map<String, String>).enqueue(
            object : Callback<BaseModel<BalanceListModel>> {
                @SuppressLint("SetTextI18n")
                override fun onResponse(
                    call: Call<BaseModel<BalanceListModel>>,
                    response: Response<BaseModel<BalanceListModel>?>
                ) {
                    // Calls onFinish and returns when the body or its data is null.
                    val balanceListModel = response.body()?.data ?: return onFinish()
                    // Only the first currency entry of the first asset group is used; an empty
                    // list at either level leaves no balance model.
                    balanceModel =
                        balanceListModel.cwAssets.getOrNull(0)?.cwCurrencyAssetsList?.getOrNull(0) as BalanceModel?
                    Applanga.r(binding.tvBalance, "$balanceDesc${
                        CurrencyUtil.joinCurrencyLabel(
                            NumberUtil.formatShowAmount(
                                DecimalUtils.scaleDownFormatted(
                                    balanceModel?.avbBalance
                                )
                            ), if (isNeedUnit) {
                                currency
                            } else {
                                ""
                            }
                        )
                    }")
                    // onFinish runs after the label update, so a caller hiding a loader sees the
                    // new amount.
                    onFinish()
                }

                override fun onFailure(call: Call<BaseModel<BalanceListModel>>, t: Throwable) {
                    // A failure leaves the previous text and balanceModel unchanged.
                    onFinish()
                }
            }
        )
    }

    fun getCashierBalance(
        fragmentManager: FragmentManager,
        category: String,
        currency: String,
        onLoading: () -> Unit,
        onFinish: () -> Unit
    ) {
        onLoading()
        // The same cashier type also prefixes the stored guide key in setCashierBalance.
        val cashierType = AppRouter.getInstance().getCashierType(category)
        val paramsMap = HashMap<String, String>().apply {
            set("currency", currency)
            set("business", cashierType)
        }
        val commonService = CallbackApiClient.getInstance().createService(CommonService::class.java)
        commonService.getCashierBalance(UrlBuilder.getUrl("wallet/client/cashier/assets"), paramsMap)
            .enqueue(object : BaseCallback<BaseModel<CashierDataBean>?>() {
                override fun onSuccess(response: Response<BaseModel<CashierDataBean>?>) {
                    // Calls onFinish and returns without touching state when the body or its data
                    // is null.
                    val bean = response.body()?.data ?: return onFinish()
                    // Keeps the response data. Its currency field is then replaced by the
                    // requested currency, which the label and dialogs use.
                    cashierDataBean = response.body()?.data
                    cashierDataBean?.currency = currency
                    setCashierBalance(
                        fragmentManager,
                        category,
                        cashierDataBean!!
                    )
                    onFinish()
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    // On error, the previous cashierDataBean and label stay as they were.
                    onFinish()
                }
            })
    }

    fun setBalanceDescText(text: String?) {
        // A null text is ignored and the current prefix is kept.
        if (text != null) {
            balanceDesc = text
        }
    }

    fun setBgColor(@ColorInt color: Int) {
        // Colours the inner root, not this LinearLayout, so the padding area set in init is
        // coloured too.
        binding.llRoot.setBackgroundColor(color)
    }

    fun setFeaturedProductTag(name: String) {
        // Takes effect only for later cashier dialogs and guide text, since the tag is read when
        // they are built.
        featuredProductTag = name
    }
}
