package ixrerex.ui

import android.app.Application
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrerex.sdk.enums.IxrerexDataCenter

class SavedStateFactory(
    private val owner: SavedStateRegistryOwner,
    private var token: String,
    private var datacenter: IxrerexDataCenter,
    private var customThemeId: Int,
    private val application: Application
) : AbstractSavedStateViewModelFactory(owner, null) {

    /**
     * Always builds a IxrerexViewModel whatever modelClass asks for; the unchecked cast fails at the
     * use site if T differs.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, state: SavedStateHandle): T = IxrerexViewModel(
        state,
        application,
        token,
        datacenter,
        customThemeId
    ) as T
}
