/*
 * Base activity for IM screens. It turns the view model's event stream into loading and toast UI,
 * and it wraps the base context through Applanga.
 */
package com.dornebex.mark.model_im

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

abstract class ImBaseVMActivity<VM : ImBaseViewModel> : BaseVMActivity<VM>() {
    private fun setImOberver() {
        lifecycleScope.launch {
            // Collection runs for the whole lifecycleScope. Events emitted before this starts, or
            // while mViewModel is null, are not replayed.
            mViewModel?.stateFlow?.collectLatest {
                when (it.state) {
                    UiState.Loading -> showLoading()
                    UiState.Toast -> it.title?.let { text -> showToast(text) }
                    UiState.FinishLoading -> dismissLoading()
                    else -> {}
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collector starts only after super.onCreate, which is assumed to set up mViewModel.
        setImOberver()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
