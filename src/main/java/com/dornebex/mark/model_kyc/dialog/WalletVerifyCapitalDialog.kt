/*
 * A bottom-sheet dialog that takes the user through three steps: pick a coin and chain, paste a
 * source wallet address, then see the amount and the deposit address to send to. initData groups
 * the loaded coins into coinMap, which feeds both pickers, and every choice is written into the
 * single wallet bean. A pasted address is either matched against the wallets given to show or sent
 * to the view model for checking. On step 1 the next button starts two requests, and both status
 * flags must reach 1 before step 2 appears. On step 2 the left button hands wallet to the listener
 * set by setListener.
 */
package com.dornebex.mark.model_kyc.dialog

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.frame.util.CopyUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.databinding.DialogWalletVerifyCapitalBinding
import com.dornebex.mark.model_kyc.model.Coin
import com.dornebex.mark.model_kyc.model.InvestorWeb3WalletBean
import com.dornebex.mark.model_kyc.viewmodel.WalletVerifyCapitalViewModel

import unnamed.click
import unnamed.gone
import unnamed.visible

class WalletVerifyCapitalDialog : BaseVmDialog<WalletVerifyCapitalViewModel>() {

    // 0: choose coin and chain, 1: paste the wallet address, 2: show the deposit details
    private var curStep = 0
    /**
     * Set only when leaving step 0, by matching wallet's coin and chain against coinList. They
     * stay 0 and "" if coinList never loaded or nothing matched, and are passed to checkAddress
     * and getUserAccounts.
     */
    private var selectTokenCode = 0
    private var selectTokenName = ""
    private var confirmListener: ((InvestorWeb3WalletBean) -> Unit)? = null
    private var walletList: List<InvestorWeb3WalletBean>? = null
    private val binding: DialogWalletVerifyCapitalBinding by FragmentViewBindingDelegate(
        DialogWalletVerifyCapitalBinding::class.java, this
    )
    /**
     * Filled in across the steps: coin and chain from the pickers, address from the paste, and
     * amount and to_address from the step-1 requests. This same instance goes to the confirm
     * listener.
     */
    private var wallet = InvestorWeb3WalletBean()
    // -1: request pending, 0: request failed, 1: request succeeded
    private var isGetAmount = -1
    /**
     * Uses the same -1/0/1 meaning as isGetAmount, for the getUserAccounts request.
     */
    private var isGetUserAddr = -1
    /**
     * Last clipboard text read by the paste button; toParseAddr copies it into wallet.address.
     */
    private var mParseInput: String=""

    override fun provideVMClass(): Class<WalletVerifyCapitalViewModel> {
        return WalletVerifyCapitalViewModel::class.java
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        binding.root.findViewById<ImageView>(R.id.ll_bottom_dialog_close).click {
            dismiss()
        }

        // updateView hides this button on step 0, so going back from here never takes curStep
        // below 0.
        binding.root.findViewById<ImageView>(R.id.iv_bottom_dialog_left).click {
            curStep--
            updateView()
        }

        binding.copyTV.click {
            CopyUtil.copyString(context, binding.mAddrTV.text.toString(), getString(R.string.copy_success))
        }

        binding.pasteTV.click {
            mParseInput = CopyUtil.parseInput(context)
            if (mParseInput.isNotEmpty()) {
                // An address already in walletList skips the server check and enables next at
                // once; otherwise the loading indicator is shown and the closure handles the check
                // result.
                if (showAddrHaved(mParseInput)) {
                    toParseAddr(true)
                } else {
                    showLoading()
                    mViewModel?.checkAddress(selectTokenName, mParseInput, WalletVerifyCapitalDialogSetListenerClosure3x2x1(this))
                }
            }
        }

        binding.tvButton.click {
            if (curStep == 0) {
                // Next stays disabled on step 1 until toParseAddr accepts an address, because
                // updateView does not re-enable it there.
                binding.tvButton.isEnabled = false
                curStep++
                updateView()
                // If several coins match, the last one wins; before coinList loads the selection
                // is left unchanged.
                if (::coinList.isInitialized) for (coin in coinList) {
                    if (wallet.coin == coin.coin && wallet.chain == coin.chain) {
                        selectTokenCode = coin.token_code
                        selectTokenName = coin.token_name
                    }
                }
            } else if (curStep == 1) {
                updateFromAddr()
            }
        }

        // This button shows on step 2, and on step 1 when the pasted address is already in the
        // list.
        binding.tvButtonLeft.click {
            confirmListener?.invoke(wallet)
            dismiss()
        }

        // Picking a coin resets the chain to that coin's first chain and reloads the chain picker,
        // keeping wallet in line with what is shown.
        binding.currencyPV.setOnSelectListener {
            wallet.coin = it
            wallet.chain = coinMap.getValue(it)[0]
            binding.linkPV.setData(coinMap.getValue(it))
        }

        binding.linkPV.setOnSelectListener {
            wallet.chain = it
        }
    }

    /**
     * Returns whether addr equals the address of any wallet in walletList; a null list gives
     * false. As a side effect it shows or hides the "already added" hint and the left confirm
     * button.
     */
    private fun showAddrHaved(addr: String): Boolean {
        if (TextUtils.isEmpty(addr)) {
            return false
        }
        var haveAddr = false
        walletList?.forEach {
            if (addr == it.address) {
                haveAddr = true
            }
        }
        if (haveAddr) {
            Applanga.r(binding.haveAddrTV, Html.fromHtml(getString(R.string.have_addr_in_list)))
            binding.haveAddrTV.visible()
            binding.tvButtonLeft.visible()
        } else {
            binding.haveAddrTV.gone()
            binding.tvButtonLeft.gone()
        }
        return haveAddr
    }

    /**
     * Moves on only when both requests succeeded; if either failed, the user stays on step 1 and
     * can press next again.
     */
    private fun step2ButtonStatus() {
        if (isGetAmount == 1 && isGetUserAddr == 1) {
            curStep = 2
            updateView()
        }
    }

    /**
     * Stores the pasted text even when isPass is false, but only a passing address enables next.
     */
    fun toParseAddr(isPass: Boolean) {
        wallet.address = mParseInput
        Applanga.r(binding.walletAddrTV, mParseInput)
        binding.tvButton.isEnabled = isPass
    }

    /**
     * Both flags are reset before the two requests start. Whichever callback runs second sees the
     * other flag above -1 and dismisses the loading screen. For example, if getAmount returns
     * first while isGetUserAddr is still -1, loading stays up until getUserAccounts returns.
     */
    private fun updateFromAddr() {
        showFullScreenLoading()
        isGetAmount = -1
        isGetUserAddr = -1
        mViewModel?.getAmount(wallet.coin, wallet.chain) { amount, msg ->
            if (isGetUserAddr > -1) {
                dismissFullScreenLoading()
            }
            if (TextUtils.isEmpty(amount)) {
                isGetAmount = 0
                ToastUtil.showToast(msg)
            } else {
                isGetAmount = 1
                wallet.amount = amount
                Applanga.r(binding.amountTV, " $amount ${wallet.coin}")
            }
            step2ButtonStatus()
        }
        mViewModel?.getUserAccounts(selectTokenCode) { list, msg ->
            if (isGetAmount > -1) {
                dismissFullScreenLoading()
            }
            if (!list.isNullOrEmpty()) {
                isGetUserAddr = 1
                Applanga.r(binding.currencyLinkTV, wallet.coin + "-" + wallet.chain)
                // Only the first returned account is used as the deposit target; an empty list
                // is treated as a failed request.
                Applanga.r(binding.mAddrTV, list[0].depositAddress)
                wallet.to_address = list[0].depositAddress
            } else {
                isGetUserAddr = 0
                ToastUtil.showToast(msg)
            }
            step2ButtonStatus()
        }
    }

    /**
     * Shows the panel for curStep. Step 2 adds step2CL but leaves step1LL visible.
     */
    private fun updateView() {
        with(binding) {
            if (curStep == 0) {
                root.findViewById<View>(R.id.iv_bottom_dialog_left).gone()
                step0LL.visible()
                step1LL.gone()
                step2CL.gone()
                Applanga.r(tvButton, getString(R.string.selected_next))
                // Going back to step 0 clears the shown address, so step 1's showAddrHaved then
                // reads empty text and hides the hint.
                Applanga.r(walletAddrTV, "")
                tvButton.isEnabled = true
            } else if (curStep == 1) {
                root.findViewById<View>(R.id.iv_bottom_dialog_left).visible()
                step0LL.gone()
                step2CL.gone()
                step1LL.visible()
                pasteTV.visible()
                Applanga.r(tvButton, getString(R.string.verify_capital_next))
                tvButtonLeft.gone()
                tvButton.visible()
                // Checks the shown pasted address, so the "already added" hint reflects the
                // address currently on this step.
                showAddrHaved(walletAddrTV.text.toString())
            } else if (curStep == 2) {
                step2CL.visible()
                pasteTV.gone()
                tvButtonLeft.visible()
                tvButton.gone()
                haveAddrTV.gone()
            }
        }

    }

    /**
     * Sets the title and underlines the whole text of both address labels, then draws step 0.
     */
    override fun initView() {
        Applanga.r(
            binding.root.findViewById<TextView>(R.id.tv_bottom_dialog_title),
            getString(R.string.wallet_verify_capital)
        )

        val fromAddr = SpannableString(getString(R.string.from_person_addr))
        fromAddr.setSpan(UnderlineSpan(), 0, fromAddr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        Applanga.r(binding.fromTV, fromAddr)

        val toAddr = SpannableString(getString(R.string.to_dornebex_addr))
        toAddr.setSpan(UnderlineSpan(), 0, toAddr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        Applanga.r(binding.toTV, toAddr)

        updateView()
    }

    private lateinit var coinList: List<Coin>
    /**
     * Maps each coin to its chains, in the order the coins arrive in coinList.
     */
    private val coinMap = ArrayMap<String, ArrayList<String>>(10)

    override fun initData() {
        mViewModel?.getCoin { list, msg ->
            if (list.isNullOrEmpty()) {
                ToastUtil.showToast(msg)
                return@getCoin
            }
            coinList = list
            // Holds each coin once, in the order it first appears. For example,
            // (USDT,ERC20),(USDT,TRC20),(ETH,ERC20) gives coinArray [USDT, ETH] and USDT→[ERC20,
            // TRC20].
            val coinArray = ArrayList<String>(10)
            for (coin in list) {
                if (coinMap.containsKey(coin.coin)) {
                    coinMap.getValue(coin.coin).add(coin.chain)
                } else {
                    coinArray.add(coin.coin)
                    coinMap[coin.coin] = arrayListOf(coin.chain)
                }
            }
            // Preselects the first coin and its first chain so the wallet matches what the pickers
            // show; an empty list is treated as a failed request above.
            wallet.coin = coinArray[0]
            wallet.chain = coinMap.getValue(wallet.coin)[0]

            binding.currencyPV.setData(coinArray)
            binding.linkPV.setData(coinMap.getValue(wallet.coin))
        }
    }

    /**
     * The list must be given here, before the dialog shows, so showAddrHaved can detect wallets
     * that are already added.
     */
    fun show(
        list: ArrayList<InvestorWeb3WalletBean>?,
        manager: FragmentManager
    ) {
        walletList = list
        super.show(manager, "walletVerifyCapitalDialog")
    }

    /**
     * Returns the dialog so calls can be chained; the listener runs only from the left button,
     * just before dismiss.
     */
    fun setListener(listener: (InvestorWeb3WalletBean) -> Unit): WalletVerifyCapitalDialog {
        confirmListener = listener
        return this
    }

}
