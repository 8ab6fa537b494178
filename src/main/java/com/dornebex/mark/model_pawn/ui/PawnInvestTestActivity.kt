/*
 * Runs a two-question investor quiz for the product passed in the launch intent, then opens the
 * buy screen once both questions are answered. initData builds both questions from string
 * resources and the product's currencies and hands them to two MultipleChoiceView widgets.
 * initView wires their selection listeners to show either the reset or the next button, and
 * currTopic tracks which question is on screen. Next on question 1 swaps to question 2; on
 * question 2 it posts a user-config flag and, on success, launches PawnInvestBuyActivity and
 * finishes. The activity must be started through the companion startActivity so the product extra
 * is present.
 */
package com.dornebex.mark.model_pawn.ui

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.common.module.login.LoginApi
import app.api.generic.model.OperationBean
import app.api.generic.model.ServiceInfo
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.navigation.AppRouter
import app.resource.UrlBuilder
import com.applanga.android.Applanga
import com.dornebex.frame.BaseBean
import com.dornebex.mark.api_invest.model.PawnInvestProductBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.databinding.ActivityPawnInvestTestBinding
import com.dornebex.mark.model_pawn.widget.multiple_choice.MultipleChoiceView
import retrofit2.Response
import unnamed.click
import unnamed.gone
import unnamed.visible

class PawnInvestTestActivity : BaseVMActivity<BaseViewModel>() {
    /**
     * Binding is created lazily by the delegate and is also returned from provideViewBinding for
     * the base class.
     */
    val viewBinding by ActivityViewBindingDelegate(ActivityPawnInvestTestBinding::class.java)

    /**
     * Stays null when the activity is opened without the "productItemBean" extra; in that case no
     * questions are set and the purchase falls back to an empty product id.
     */
    var productBean: PawnInvestProductBean? = null

    companion object {
        @JvmStatic
        fun startActivity(context: Context, productBean: PawnInvestProductBean) {
            val intent = Intent(context, PawnInvestTestActivity::class.java)
            // This key must match the one read in initData, or productBean stays null.
            intent.putExtra("productItemBean", productBean)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        val extra = intent?.extras
        if (extra != null) {
            productBean = extra.getParcelable<PawnInvestProductBean?>("productItemBean")

            val bean = productBean
            if (bean != null) {
                val first = ServiceInfo().apply {
                    // desc holds the letter of the option flagged true below, "C" here.
                    this.desc = "C"
                    this.url = getString(R.string.pawn_invest_test1)
                    this.name = getString(R.string.pawn_invest_test1_explanation)
                    this.services = arrayListOf<OperationBean>().apply {
                        add(OperationBean("A", getString(R.string.pawn_invest_test1_option1), false))
                        add(OperationBean("B", getString(R.string.pawn_invest_test1_option2), false))
                        add(OperationBean("C", getString(R.string.pawn_invest_test1_option3), true))
                    }
                }

                val second = ServiceInfo().apply {
                    // Both texts are format strings filled positionally; the name uses
                    // pledge_currency then currency, the url uses pledge_currency then
                    // investCurrency.
                    this.name = getString(R.string.pawn_invest_test2_explanation).format(bean.pledge_currency, bean.currency)
                    this.url = getString(R.string.pawn_invest_test2).format(bean.pledge_currency, bean.investCurrency)
                    // For example investCurrency "USDC" gives desc "A", so A is flagged true and B
                    // false; any other value, such as "USDT", gives "B". Option C is never
                    // flagged.
                    this.desc = if (bean.investCurrency == "USDC") "A" else "B"
                    this.services = arrayListOf<OperationBean>().apply {
                        add(OperationBean("A", "USDC", desc == "A"))
                        add(OperationBean("B", "USDT", desc == "B"))
                        add(OperationBean("C", bean.pledge_currency, false))
                    }
                }

                viewBinding.mcvTopic1.setData(first, true)
                viewBinding.mcvTopic2.setData(second, true)
            }
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun initView() {
        setPageTitle(getString(R.string.pawn_investor_evaluation))

        with(viewBinding) {
            // Each listener reacts to its own widget, but the currTopic check keeps a hidden
            // question from enabling next for the visible one.
            viewBinding.mcvTopic1.setOperationListener(object : MultipleChoiceView.OperationListener {
                override fun onSelectChanged(correct: Boolean) {
                    if (!correct) {
                        tvReset.visible()
                        tvNext.gone()
                    } else {
                        tvReset.gone()
                        tvNext.visible()

                        if (currTopic == 1) {
                            tvNext.background = ContextCompat.getDrawable(this@PawnInvestTestActivity, R.drawable.bg_bt_blue8_selector)
                            tvNext.isEnabled = true
                            tvNext.isClickable = true
                        }
                    }
                }

            })

            // Same as question 1, except a correct answer also relabels next as the completion
            // button.
            viewBinding.mcvTopic2.setOperationListener(object : MultipleChoiceView.OperationListener {
                override fun onSelectChanged(correct: Boolean) {
                    if (!correct) {
                        tvReset.visible()
                        tvNext.gone()
                    } else {
                        tvReset.gone()
                        tvNext.visible()

                        if (currTopic == 2) {
                            tvNext.background = ContextCompat.getDrawable(this@PawnInvestTestActivity, R.drawable.bg_bt_blue8_selector)
                            tvNext.text = getString(R.string.pawn_complete)
                            tvNext.isEnabled = true
                            tvNext.isClickable = true
                        }
                    }
                }

            })

            // Restores next to its disabled, unclickable style with the default label before
            // clearing only the question currently shown.
            tvReset.click {
                tvReset.gone()
                tvNext.background = ContextCompat.getDrawable(this@PawnInvestTestActivity, R.drawable.bg_bt_blue8_unclickable)
                tvNext.text = getString(R.string.pawn_next)
                tvNext.isEnabled = false
                tvNext.isClickable = false
                tvNext.visible()

                if (currTopic == 1) {
                    mcvTopic1.reset()
                } else {
                    mcvTopic2.reset()
                }
            }

            // Next starts disabled and is only enabled after a correct answer is reported.
            tvNext.isEnabled = false
            tvNext.isClickable = false
            tvNext.click {
                if (currTopic == 1) {
                    mcvTopic1.gone()
                    mcvTopic2.visible()

                    // Moving to question 2 disables next again so the user must answer before
                    // finishing; the background is left unchanged here.
                    currTopic = 2
                    tvIndex.text = currTopic.toString()
                    tvNext.isEnabled = false
                    tvNext.isClickable = false
                } else {
                    //结束
                    showLoading()
                    val params = hashMapOf<String, Any>().apply {
                        // The server is told the quiz was completed by sending this single key
                        // with value 1.
                        put("coin_pawn_invest_question", 1)
                    }

                    val api = CallbackApiClient.getInstance().createService(LoginApi::class.java)
                    api.postUserAction(UrlBuilder.buildUrl("app/v1/user/config"), params)
                        .enqueue(object : BaseCallback<BaseBean>() {
                            // On failure the loading state ends and the error text is shown,
                            // leaving the user on question 2 so next can be pressed again.
                            override fun onError(errorCode: Int, errorMsg: String) {
                                dismissLoading()
                                this@PawnInvestTestActivity.showToast(errorMsg)

                            }

                            override fun onSuccess(response: Response<BaseBean>?) {
                                dismissLoading()

                                AppRouter.getUserInfoProvider().trackEvent("34")
                                // Falls back to an empty id if productBean is null, then finishes
                                // so back does not return to the quiz.
                                PawnInvestBuyActivity.startActivity(this@PawnInvestTestActivity, productBean?.product_id ?: "")
                                finish()
                            }
                        })
                }
            }
        }
    }

    override fun setListener() {

    }

    /**
     * Only ever 1 or 2; it moves to 2 on the first next press and never goes back.
     */
    var currTopic: Int = 1

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
