/*
 * Lets the user pick a district for a country from a bundled JSON list and hands the pick back to
 * the caller. startActivity launches it for a result with the country code as an extra. initView
 * loads the US or CA raw list into a RecyclerView. A row tap puts the chosen DistrictBean on the
 * result intent and finishes.
 */
package com.dornebex.mark.model_wallet.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.JsonUtil
import com.dornebex.frame.util.StreamUtil
import com.dornebex.mark.common_base.BaseActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.adapter.ChooseDistrictAdapter
import com.dornebex.mark.model_wallet.databinding.ActivitySelectDistrictBinding
import com.dornebex.mark.model_wallet.model.DistrictBean
import app.resource.ResourceUtil
import unnamed.setOnItemClickListener

class SelectDistrictActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun startActivity(context: Activity, country: String?, requestCode: Int) {
            val intent = Intent(context, SelectDistrictActivity::class.java)
            intent.putExtra("country", country)
            context.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Read from the "country" extra; initView only checks whether it equals "US".
     */
    private val country: String by extraDelegate("country", "")

    private val mBinding by ActivityViewBindingDelegate(ActivitySelectDistrictBinding::class.java)

    override fun getStatusBarColor(): Int {
        return getColor(com.dornebex.mark.model_wallet.R.color.bgLight)
    }

    override fun initHeader() {
        super.initHeader()
        setHeaderBackListener { finish() }
        Applanga.r(mTvTitle, ResourceUtil.getString(com.dornebex.mark.model_wallet.R.string.choose_district))
    }

    override fun initView() {
        // Only the exact code "US" selects the US list; every other value, including an empty one,
        // gets the CA list.
        val countryList = if (country == "US") {
            JsonUtil.parseToList(
                StreamUtil.getRaw(context, R.raw.country_district_us),
                DistrictBean::class.java
            )
        } else {
            JsonUtil.parseToList(
                StreamUtil.getRaw(context, R.raw.country_district_ca),
                DistrictBean::class.java
            )
        }
        mBinding.rlvDistrict.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = ChooseDistrictAdapter(
                countryList as ArrayList<DistrictBean>,
                R.layout.item_country
            )
        }

        // The index i is the tapped row, and it lines up with countryList because the adapter was
        // built from that same list.
        mBinding.rlvDistrict.setOnItemClickListener { _, i ->
            val intent = intent
            intent.putExtra("countryBean", countryList?.get(i))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return mBinding
    }

    override fun initData() {
    }

    override fun isDarkStatusBar(): Boolean {
        return false
    }

    override fun attachBaseContext(context: Context) {
        val applangaContext = Applanga.u(context)
        super.attachBaseContext(applangaContext)
    }
}
