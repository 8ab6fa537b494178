package com.dornebex.mark.model_kyc.ui.investor

import com.dornebex.mark.PhoneWindow

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.frame.util.CryptoUtil
import com.dornebex.frame.util.FileUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.model_kyc.KycTestBackend
import com.dornebex.mark.model_kyc.KycTestBackend.opened
import com.dornebex.mark.model_kyc.KycTestBackend.tap
import com.dornebex.mark.model_kyc.KycTestBackend.waitFor
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.dialog.WalletVerifyCapitalDialog
import com.dornebex.mark.model_kyc.model.InvestorSaveParamBean
import com.dornebex.mark.model_kyc.viewmodel.InvestorViewModel
import com.dornebex.mark.widget.PickerView
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.BinanceCalls
import standin.backend.MeCalls
import standin.backend.State
import standin.backend.WalletCalls
import java.io.File
import java.math.BigDecimal
import java.util.UUID

/**
 * The evidence of an application in progress, on step 2 as the hub's "next verify" and step 1 open
 * it: a bank statement uploaded from the gallery is listed, and later (from the backend) given back
 * as uploaded; the gallery opens with the image read permission alone; a personal wallet is shown
 * with the amount that proves it and the user's deposit address; the web3 wallet the user signs in
 * with is listed with what it holds (at the market's prices); the sources of wealth and funds are
 * saved and come back; the rule and the application loaded together report the failure when
 * only the application fails; an income proof whose upload is refused is not listed and the
 * failure is shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InvestorEvidenceTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        KycTestBackend.start()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
    }

    @After
    fun signOut() = KycTestBackend.finish()

    @Test
    fun bankStatementIsUploadedAndGivenBackAsUploaded() {
        val user = KycTestBackend.signIn { KycTestBackend.addressPassed(it) }
        KycTestBackend.applicationBegun(user)
        val (step2, fragment) = KycTestBackend.openStep2()
        val certificates = fragment.requireView().findViewById<RecyclerView>(R.id.rlvCertificate)
        waitFor { (certificates.adapter?.itemCount ?: 0) == 3 }
        row(certificates, 0).performClick()
        val document = opened<InvestorDocumentActivity>(step2.get())
        PhoneWindow.assertReachable(document.get())
        tap(document.get().findViewById(R.id.tvUpload))
        val fileType = document.get().supportFragmentManager.fragments.filterIsInstance<SelectFileTypeDialog>().single()
        PhoneWindow.assertReachable(fileType.requireDialog())
        fileType.requireView().findViewById<View>(R.id.tvConfirm).performClick()
        val pick = KycTestBackend.startedForResult(document.get())
        val statement = KycTestBackend.picture("bank-statement.jpg")
        shadowOf(document.get()).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(statement)))
        val files = document.get().findViewById<RecyclerView>(R.id.rlvFile)
        waitFor { files.adapter?.itemCount?.takeIf { it == 1 } }
        PhoneWindow.assertReachable(document.get())
        assertEquals("Upload success", ShadowToast.getTextOfLatestToast())
        val saved = waitFor { application(user).getJSONObject("asset").getJSONObject("non_crypto_asset").getJSONArray("bank_statements").takeIf { it.length() == 1 } }
        document.pause().stop().destroy()

        // Step 2 again: the statement is the backend's now; opened, it is downloaded as it was uploaded.
        step2.pause().resume()
        waitFor { row(fragment.requireView().findViewById(R.id.rlvCertificate), 0).findViewById<TextView>(R.id.tvAmount).text.toString().takeIf { it.startsWith("1 ") } }
        row(fragment.requireView().findViewById(R.id.rlvCertificate), 0).performClick()
        val again = opened<InvestorDocumentActivity>(step2.get())
        tap(row(again.get().findViewById(R.id.rlvFile), 0).findViewById(R.id.tvPreview))
        val preview = opened<PicturePreviewActivity>(again.get())
        val url = saved.getJSONObject(0).getString("url")
        val downloaded = File(FileUtil.getRootFolderPath() + url.substring(url.lastIndexOf("/")))
        waitFor { downloaded.takeIf { it.exists() && preview.get().loadingDialog?.isShowing != true } }
        PhoneWindow.assertReachable(preview.get())
        assertArrayEquals(statement.readBytes(), downloaded.readBytes())
        preview.pause().stop().destroy()
        again.pause().stop().destroy()
        step2.pause().stop().destroy()
    }

    @Test
    fun uploadOpensTheGalleryWithTheImageReadPermissionAlone() {
        // As on newer systems, where write storage access is never granted.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val user = KycTestBackend.signIn { KycTestBackend.addressPassed(it) }
        KycTestBackend.applicationBegun(user)
        val (step2, fragment) = KycTestBackend.openStep2()
        val certificates = fragment.requireView().findViewById<RecyclerView>(R.id.rlvCertificate)
        waitFor { (certificates.adapter?.itemCount ?: 0) == 3 }
        row(certificates, 0).performClick()
        val document = opened<InvestorDocumentActivity>(step2.get())
        tap(document.get().findViewById(R.id.tvUpload))
        document.get().supportFragmentManager.fragments.filterIsInstance<SelectFileTypeDialog>().single().requireView().findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals(Intent.ACTION_PICK, KycTestBackend.startedForResult(document.get()).intent.action)
        document.pause().stop().destroy()
        step2.pause().stop().destroy()
    }

    @Test
    fun personalWalletIsShownWithTheAmountThatProvesIt() {
        val user = KycTestBackend.signIn {
            KycTestBackend.addressPassed(it)
            WalletCalls.deposit(it, "USDT", BigDecimal("5000"))
        }
        KycTestBackend.applicationBegun(user)
        val (step2, fragment) = KycTestBackend.openStep2()
        val crypto = fragment.requireView().findViewById<RecyclerView>(R.id.rlvCrypto)
        waitFor { (crypto.adapter?.itemCount ?: 0) == 4 }
        assertEquals("$5,000.00", fragment.requireView().findViewById<TextView>(R.id.tvCryptoAsset).text.toString())
        PhoneWindow.assertReachable(step2.get())
        tap(row(crypto, 2).findViewById(R.id.ivAdd))

        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<WalletVerifyCapitalDialog>().single().requireView()
        waitFor { dialog.findViewById<PickerView>(R.id.currencyPV).items.takeIf { it.isNotEmpty() } }
        PhoneWindow.assertReachable(fragment.childFragmentManager.fragments.filterIsInstance<WalletVerifyCapitalDialog>().single().requireDialog())
        tap(dialog.findViewById(R.id.tvButton))
        val address = "bc1q" + "w508d6qejxtdg4y5r3zarvary0c5xw7kv8f3t4".take(38)
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("address", address))
        tap(dialog.findViewById(R.id.pasteTV))
        waitFor { dialog.findViewById<TextView>(R.id.tvButton).isEnabled && dialog.findViewById<TextView>(R.id.walletAddrTV).text.toString() == address }
        tap(dialog.findViewById(R.id.tvButton))
        waitFor { dialog.findViewById<View>(R.id.step2CL).visibility == View.VISIBLE }
        PhoneWindow.assertReachable(fragment.childFragmentManager.fragments.filterIsInstance<WalletVerifyCapitalDialog>().single().requireDialog())
        assertEquals(WalletCalls.depositAddress(user, "BTC"), dialog.findViewById<TextView>(R.id.mAddrTV).text.toString())
        val amount = dialog.findViewById<TextView>(R.id.amountTV).text.toString().trim()
        tap(dialog.findViewById(R.id.tvButtonLeft))

        val wallet = waitFor { application(user).getJSONObject("asset").getJSONObject("crypto_asset").getJSONArray("wallet_asset").optJSONObject(0) }
        assertEquals(address, wallet.getString("address"))
        assertEquals(amount, wallet.getString("amount") + " BTC")
        step2.pause().stop().destroy()
    }

    @Test
    fun web3WalletIsListedWithWhatItHolds() {
        val wallet = "0x" + UUID.randomUUID().toString().replace("-", "") + "52908400"
        val user = KycTestBackend.signIn(account = wallet) {
            KycTestBackend.addressPassed(it)
            // Bound as the wallet's sign-in binds it; on its chain it holds 2 ETH and 1,000 USDT.
            MeCalls.bindWeb3(it, wallet, "", true)
            State.creditChain(wallet, "eth", "ETH", BigDecimal("2"))
            State.creditChain(wallet, "eth", "USDT", BigDecimal("1000"))
        }
        KycTestBackend.applicationBegun(user)
        val (step2, fragment) = KycTestBackend.openStep2()
        waitFor { fragment.mViewModel?.web3AssetsModel?.value }
        // At the market's price.
        val eth = BinanceCalls.SPOT.ticker("ETHUSDT").last.multiply(BigDecimal("2"))
        fun usd(value: BigDecimal) = NumberUtil.formatShowAmount(value.toPlainString(), scale = 2, minScale = 2)
        val total = usd(eth.add(BigDecimal("1000")))
        val crypto = fragment.requireView().findViewById<RecyclerView>(R.id.rlvCrypto)
        assertEquals("$" + total, row(crypto, 1).findViewById<TextView>(R.id.tvAsset).text.toString())
        tap(row(crypto, 1).findViewById(R.id.tvAsset))

        val detail = opened<Web3AssetDetailActivity>(step2.get())
        assertEquals(View.GONE, detail.get().findViewById<View>(R.id.tvEmpty).visibility)
        val wallets = detail.get().findViewById<RecyclerView>(R.id.rlvWallet)
        assertEquals(1, wallets.adapter!!.itemCount)
        PhoneWindow.assertReachable(detail.get())
        assertEquals(total, row(wallets, 0).findViewById<TextView>(R.id.amountTV).text.toString())
        val assets = detail.get().findViewById<RecyclerView>(R.id.rlvAsset)
        assertEquals(listOf("ETH", "$" + usd(eth), "USDT", "$1,000.00"), (0..1).flatMap {
            listOf(row(assets, it).findViewById<TextView>(R.id.coinTV).text.toString(), row(assets, it).findViewById<TextView>(R.id.amountTV).text.toString())
        })
        detail.pause().stop().destroy()
        step2.pause().stop().destroy()
    }

    @Test
    fun sourcesOfWealthAndFundsAreSavedAndComeBack() {
        val user = KycTestBackend.signIn { KycTestBackend.addressPassed(it) }
        KycTestBackend.applicationBegun(user)
        val (step2, fragment) = KycTestBackend.openStep2()
        val others = fragment.requireView().findViewById<RecyclerView>(R.id.rlvOther)
        waitFor { (others.adapter?.itemCount ?: 0) == 1 }
        row(others, 0).performClick()
        val wealth = opened<InvestorWealthActivity>(step2.get())
        PhoneWindow.assertReachable(wealth.get())
        answer(wealth.get().findViewById(R.id.rlvWealth), "Salary as an engineer")
        answer(wealth.get().findViewById(R.id.rlvFund), "Savings from my salary")
        tap(wealth.get().findViewById(R.id.tvConfirm))
        waitFor { wealth.get().isFinishing }
        wealth.pause().stop().destroy()

        val saved = application(user)
        assertEquals(1, saved.getInt("wealth_source_status"))
        assertEquals("Salary as an engineer", CryptoUtil.base64DecodeString(saved.getJSONObject("wealth_source").getString("employment")))
        step2.pause().resume()
        waitFor { fragment.mViewModel?.paramsBeanModel?.value?.fund_source?.personal_savings?.takeIf { it.isNotEmpty() } }
        row(fragment.requireView().findViewById(R.id.rlvOther), 0).performClick()
        val reopened = opened<InvestorWealthActivity>(step2.get())
        PhoneWindow.assertReachable(reopened.get())
        assertEquals("Savings from my salary", row(reopened.get().findViewById(R.id.rlvFund), 0).findViewById<EditText>(R.id.edittext).text.toString())
        reopened.pause().stop().destroy()
        step2.pause().stop().destroy()
    }

    @Test
    fun sourceOfWealthAloneIsSaved() {
        val user = KycTestBackend.signIn { KycTestBackend.addressPassed(it) }
        KycTestBackend.applicationBegun(user)
        // As step 2 opens it for a rule that asks the source of wealth and not of funds.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        InvestorWealthActivity.startActivity(from, true, false, InvestorSaveParamBean().apply { action = 1; rule_id = 1; type = 1 })
        val wealth = opened<InvestorWealthActivity>(from)
        answer(wealth.get().findViewById(R.id.rlvWealth), "Salary as an engineer")
        tap(wealth.get().findViewById(R.id.tvConfirm))
        waitFor { wealth.get().isFinishing }
        wealth.pause().stop().destroy()

        val saved = application(user)
        assertEquals(1, saved.getInt("wealth_source_status"))
        assertEquals("Salary as an engineer", CryptoUtil.base64DecodeString(saved.getJSONObject("wealth_source").getString("employment")))
    }

    @Test
    fun incomeProofWhoseUploadIsRefusedShowsTheFailure() {
        val user = KycTestBackend.signIn { KycTestBackend.addressPassed(it) }
        KycTestBackend.applicationBegun(user)
        val result = Robolectric.buildActivity(InvestorVerifyResultActivity::class.java).setup()
        waitFor { result.get().mViewModel?.ruleModel?.value }
        // The application's params, as the host screen gives them to the income screen.
        result.get().mViewModel!!.initSaveParamsBean()
        InvestorAddIncomeVerifyActivity.startActivity(result.get())
        val income = opened<InvestorAddIncomeVerifyActivity>(result.get())
        tap(income.get().findViewById(R.id.llUpload))
        income.get().supportFragmentManager.fragments.filterIsInstance<SelectFileTypeDialog>().single().requireView().findViewById<View>(R.id.tvConfirm).performClick()
        val pick = KycTestBackend.startedForResult(income.get())
        // The user signed in on another device meanwhile: the backend refuses the upload.
        State.signIn(user)
        shadowOf(income.get()).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(KycTestBackend.picture("payslip.jpg"))))
        assertEquals("Failed", waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Failed" || it == "Upload success" } })
        assertEquals(0, income.get().findViewById<RecyclerView>(R.id.rlvUploadFile).adapter!!.itemCount)
        income.pause().stop().destroy()
        result.pause().stop().destroy()
    }

    @Test
    fun loadReportsTheFailureWhenOnlyTheApplicationFails() {
        // No application begun: the rule comes, the application is refused.
        KycTestBackend.signIn { KycTestBackend.addressPassed(it) }
        val model = InvestorViewModel()
        var failed = false
        model.getRuleAndSaveInfo { failed = true }
        waitFor { failed || model.ruleModel.value != null }
        assertTrue(failed)
    }

    /** The application as the backend answers it (ai/v1/action/get-ai). */
    private fun application(user: State.User): JSONObject = KycTestBackend.call(user, "ai/v1/action/get-ai", "{}").getJSONObject("data")

    /** Ticks the first source of the list and writes it. */
    private fun answer(list: RecyclerView, text: String) {
        row(list, 0).findViewById<View>(R.id.tvName).performClick()
        row(list, 0).findViewById<EditText>(R.id.edittext).setText(text)
    }

    /** The row at [position] of a list, scrolled to and laid out (a row is as high as the list). */
    private fun row(list: RecyclerView, position: Int): View {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
