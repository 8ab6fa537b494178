/*
 * Shows a confirmation dialog that summarizes a spot order before it is sent. A caller builds it
 * with getInstance, passing an isBase flag and a price, then hands over the order map with
 * setParams. initData fills rows from that map, from the pair held by the activity-scoped
 * OKXSpotViewModel, and from the price and isBase values that initView reads from the arguments.
 * getParams later merges the profit/loss panel's input back into the same map. The confirm click
 * is passed to OKSpotOrderConfirmDialogSetListenerClosure1x3.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXSpotViewModel
import com.dornebex.mark.model_trade.databinding.DialogOkSpotOrderConfirmBinding
import unnamed.click
import unnamed.gone
import unnamed.visible

class OKSpotOrderConfirmDialog : BaseVmDialog<OKXSpotViewModel>() {

	companion object {
		/**
		 * Puts isBase and price into the fragment arguments under "is_base" and "price"; the order
		 * map is not part of the bundle and must be supplied separately through setParams.
		 */
		fun getInstance(
			isBase: Boolean,
			price: String
		): OKSpotOrderConfirmDialog {
			val okOneClickDialog = OKSpotOrderConfirmDialog()
			val bundle = Bundle()
			bundle.putBoolean("is_base", isBase)
			bundle.putString("price", price)
			okOneClickDialog.arguments = bundle
			return okOneClickDialog
		}
	}

	private var isBase = true
	private var price: String = ""

	/**
	 * Tracks whether the profit/loss panel counts as expanded; initData sets it for each order
	 * type, and the header click reads it and then flips it.
	 */
	private var isProfitLossShow = true
	internal val binding: DialogOkSpotOrderConfirmBinding by FragmentViewBindingDelegate(
		DialogOkSpotOrderConfirmBinding::class.java,
		this
	)

	override fun initView() {
		// Bundle.getBoolean returns false for a missing key, so the true fallback only applies
		// when arguments itself is null.
		isBase = arguments?.getBoolean("is_base") ?: true
		price = arguments?.getString("price") ?: ""
	}

	override fun provideViewBinding(): ViewBinding {
		return binding
	}

	override fun initExtendsVM() {
		// The view model is taken from the activity, so currentPairModel is the pair shared with
		// other components of that activity.
		mViewModel = getActivityViewModel(OKXSpotViewModel::class.java)
	}

	@SuppressLint("SetTextI18n")
	override fun initData() {
		// Without a map, nothing is filled in and the layout keeps its inflated state.
		if (params == null) {
			return
		}
		with(binding) {
			// Missing keys become empty strings; a value stored under these keys that is not a
			// String would throw ClassCastException on the cast.
			val side = (params!!["side"] ?: "") as String
			val ordType = (params!!["ordType"] ?: "") as String
			val sz = (params!!["sz"] ?: "") as String
			val currentSymbol = mViewModel?.currentPairModel?.value
			// The profit/loss view receives the order context plus the keyboard, the height view
			// and the child fragment manager, so it can run its own input inside this dialog.
			profitLossView.setData(
				currentSymbol,
				price,
				side,
				sz,
				isBase,
				keyboard,
				viewKeyboardHeight,
				childFragmentManager
			)
			// Each branch sets the title and chooses which sections are visible; an unrecognized
			// ordType leaves the rows as inflated, while the side styling below still runs.
			when (ordType) {
				"limit" -> {
					val px = (params!!["px"] ?: "") as String
					Applanga.r(tvTitle, ResourceUtil.getString(R.string.ok_contract_limit_short))
					itemPrice.visible()
					itemMoney.gone()
					llOcoPrice.gone()
					llConditionPrice.gone()

					llProfitLoss.visible()
					isProfitLossShow = true
					// Prices are labelled with the quote asset and amounts with the base asset;
					// formatShowAmount is given precision 20 in every row.
					itemPrice.setValue(
						"${
							NumberUtil.formatShowAmount(
								px,
								precision = 20
							)
						} ${currentSymbol?.quoteAsset}"
					)
					itemAmount.setValue(
						"${
							NumberUtil.formatShowAmount(
								sz,
								precision = 20
							)
						} ${currentSymbol?.baseAsset}"
					)
				}
				"market" -> {
					val tgtCcy = (params!!["tgtCcy"] ?: "") as String
					// "quote_ccy" means sz is a quote-currency amount, so it goes in the money
					// row; any other value, including a missing one, is treated as a base amount.
					if ("quote_ccy" == tgtCcy) {
						itemAmount.gone()
						itemMoney.setValue(
							"${
								NumberUtil.formatShowAmount(
									sz,
									precision = 20
								)
							} ${currentSymbol?.quoteAsset}"
						)
					} else {
						itemMoney.gone()
						itemAmount.setValue(
							"${
								NumberUtil.formatShowAmount(
									sz,
									precision = 20
								)
							} ${currentSymbol?.baseAsset}"
						)
					}
					// The panel shows only for a buy sized in quote or a sell sized in base; for
					// example, side "buy" with tgtCcy "base_ccy" hides it.
					if (
						(side == "buy" && "quote_ccy" == tgtCcy) ||
						(side == "sell" && "base_ccy" == tgtCcy)
					) {
						llProfitLoss.visible()
						isProfitLossShow = true
					} else {
						llProfitLoss.gone()
						isProfitLossShow = false
					}
					Applanga.r(tvTitle, ResourceUtil.getString(R.string.ok_contract_market_short))
					itemPrice.visible()
					llOcoPrice.gone()
					llConditionPrice.gone()
					// A market order has no price of its own, so the price row shows the market
					// label.
					itemPrice.setValue(ResourceUtil.getString(R.string.ok_contract_market_short))
				}
				"oco" -> {
					val tgtCcy = (params!!["tgtCcy"] ?: "") as String

					val slTriggerPx = (params!!["slTriggerPx"] ?: "") as String
					val tpTriggerPx = (params!!["tpTriggerPx"] ?: "") as String
					val tpOrdPx = (params!!["tpOrdPx"] ?: "") as String
					val slOrdPx = (params!!["slOrdPx"] ?: "") as String

					profitTriggerPrice.setValue(
						"${
							NumberUtil.formatShowAmount(
								tpTriggerPx,
								precision = 20
							)
						} ${currentSymbol?.quoteAsset}"
					)
					// An order price of "-1" is shown as the market label instead of a number.
					if ("-1" == tpOrdPx) {
						profitDelegatePrice.setValue(ResourceUtil.getString(R.string.ok_contract_market_short))
					} else {
						profitDelegatePrice.setValue(
							"${
								NumberUtil.formatShowAmount(
									tpOrdPx,
									precision = 20
								)
							} ${currentSymbol?.quoteAsset}"
						)
					}
					LossTriggerPrice.setValue(
						"${
							NumberUtil.formatShowAmount(
								slTriggerPx,
								precision = 20
							)
						} ${currentSymbol?.quoteAsset}"
					)
					if ("-1" == slOrdPx) {
						LossDelegatePrice.setValue(ResourceUtil.getString(R.string.ok_contract_market_short))
					} else {
						LossDelegatePrice.setValue(
							"${
								NumberUtil.formatShowAmount(
									slOrdPx,
									precision = 20
								)
							} ${currentSymbol?.quoteAsset}"
						)
					}

					Applanga.r(tvTitle, ResourceUtil.getString(R.string.ok_order_detail_profit_loss))
					itemPrice.gone()
					llOcoPrice.visible()
					llConditionPrice.gone()
					llProfitLoss.gone()
					isProfitLossShow = false
					// Size display follows the same tgtCcy rule as the market branch.
					if ("quote_ccy" == tgtCcy) {
						itemAmount.gone()
						itemMoney.setValue(
							"${
								NumberUtil.formatShowAmount(
									sz,
									precision = 20
								)
							} ${currentSymbol?.quoteAsset}"
						)
					} else {
						itemMoney.gone()
						itemAmount.setValue(
							"${
								NumberUtil.formatShowAmount(
									sz,
									precision = 20
								)
							} ${currentSymbol?.baseAsset}"
						)
					}

				}
				"conditional" -> {
					val tgtCcy = (params!!["tgtCcy"] ?: "") as String

					val slTriggerPx = (params!!["slTriggerPx"] ?: "") as String
					val tpTriggerPx = (params!!["tpTriggerPx"] ?: "") as String
					val tpOrdPx = (params!!["tpOrdPx"] ?: "") as String
					val slOrdPx = (params!!["slOrdPx"] ?: "") as String

					// Only one trigger/order pair is shown: take-profit when slTriggerPx is empty,
					// otherwise stop-loss, even if both are set.
					if(TextUtils.isEmpty(slTriggerPx)){
						triggerPrice.setValue(
							"${
								NumberUtil.formatShowAmount(
									tpTriggerPx,
									precision = 20
								)
							} ${currentSymbol?.quoteAsset}"
						)
						if ("-1" == tpOrdPx) {
							delegatePrice.setValue(ResourceUtil.getString(R.string.ok_contract_market_short))
						} else {
							delegatePrice.setValue(
								"${
									NumberUtil.formatShowAmount(
										tpOrdPx,
										precision = 20
									)
								} ${currentSymbol?.quoteAsset}"
							)
						}
					}else{
						triggerPrice.setValue(
							"${
								NumberUtil.formatShowAmount(
									slTriggerPx,
									precision = 20
								)
							} ${currentSymbol?.quoteAsset}"
						)
						if ("-1" == slOrdPx) {
							delegatePrice.setValue(ResourceUtil.getString(R.string.ok_contract_market_short))
						} else {
							delegatePrice.setValue(
								"${
									NumberUtil.formatShowAmount(
										slOrdPx,
										precision = 20
									)
								} ${currentSymbol?.quoteAsset}"
							)
						}
					}

					Applanga.r(tvTitle, ResourceUtil.getString(R.string.ok_order_detail_profit_loss))
					itemPrice.gone()
					llOcoPrice.gone()
					llConditionPrice.visible()
					llProfitLoss.gone()
					isProfitLossShow = false
					if ("quote_ccy" == tgtCcy) {
						itemAmount.gone()
						itemMoney.setValue(
							"${
								NumberUtil.formatShowAmount(
									sz,
									precision = 20
								)
							} ${currentSymbol?.quoteAsset}"
						)
					} else {
						itemMoney.gone()
						itemAmount.setValue(
							"${
								NumberUtil.formatShowAmount(
									sz,
									precision = 20
								)
							} ${currentSymbol?.baseAsset}"
						)
					}
				}
			}

			// Any side other than "buy" gets the red button, the red text and the short label.
			if (side == "buy") {
				with(tvConfirm) {
					setBackgroundResource(R.drawable.bg_bt_2cba60_24)
				}
				with(tvContract) {
					setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
					Applanga.r(
						this,
						"${currentSymbol?.baseAsset}/${currentSymbol?.quoteAsset} ${
							ResourceUtil.getString(
								R.string.ok_long
							)
						}"
					)
				}
			} else {
				with(tvConfirm) {
					setBackgroundResource(R.drawable.bg_bt_f9584a_24)
				}
				with(tvContract) {
					setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
					Applanga.r(
						this,
						"${currentSymbol?.baseAsset}/${currentSymbol?.quoteAsset} ${
							ResourceUtil.getString(
								R.string.ok_short
							)
						}"
					)
				}
			}
		}
	}

	override fun setListener() {
		with(binding) {
			ivClose.click {
				dismiss()
			}
			// Decides from the current flag, then flips it, so the first click after initData
			// hides the view if the branch set the flag to true.
			rlProfitLossTitle.click {
				if (isProfitLossShow) {
					profitLossView.gone()
					ivArrow.setImageResource(R.drawable.algo_icon_arrow_down)
				} else {
					profitLossView.visible()
					ivArrow.setImageResource(R.drawable.algo_icon_arrow_up)
				}
				isProfitLossShow = !isProfitLossShow
			}

			// The confirm handler receives both the binding and this dialog.
			tvConfirm.click(OKSpotOrderConfirmDialogSetListenerClosure1x3(binding, this@OKSpotOrderConfirmDialog))
		}
	}

	/**
	 * Order fields keyed by name; getParams returns this same map object, so the attached-order
	 * entry it adds is visible to whoever holds the map.
	 */
	internal var params: HashMap<String, Any>? = null

	fun setParams(params: HashMap<String, Any>): OKSpotOrderConfirmDialog {
		this.params = params
		return this
	}

	/**
	 * Reads the profit/loss view through the binding, so it can only be called while the dialog's
	 * view exists.
	 */
	fun getParams(): HashMap<String, Any>? {
		if (params == null) {
			return null
		}
		val profitLossBean = binding.profitLossView.getOrderParams()
		// The attached order is added when a stop-loss or take-profit trigger price was entered.
		// A second call overwrites the same key rather than adding another entry.
		if (!TextUtils.isEmpty(profitLossBean.slTriggerPx) || !TextUtils.isEmpty(profitLossBean.tpTriggerPx)) {
			// The single profit/loss bean is wrapped in a one-element list under "attachAlgoOrds".
			val enties = ArrayList<Any>()
			enties.add(profitLossBean)
			params!!["attachAlgoOrds"] = enties
		}
		return params
	}
}
