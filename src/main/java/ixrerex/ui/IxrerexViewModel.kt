package ixrerex.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.ixrerex.sdk.enums.IxrerexDataCenter

/**
 * The state of one verification in the SDK's screens: its token, data center and theme, kept in
 * the saved state so that they outlive the process.
 */
class IxrerexViewModel(
    val state: SavedStateHandle,
    application: Application,
    token: String,
    dataCenter: IxrerexDataCenter,
    customThemeId: Int
) : AndroidViewModel(application) {
    init {
        state["token"] = token
        state["dataCenter"] = dataCenter
        state["customThemeId"] = customThemeId
    }
}
