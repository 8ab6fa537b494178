/*
 * Handles three user-search operations, each launched in viewModelScope against ImRepository:
 * reading the search switch, looking up a user by name, and changing the switch. Each result goes
 * to its own shared flow. The flow gets the response data on success, and null when the response
 * is not successful or an exception is thrown, so collectors read null as failure. Only the user
 * lookup shows a loading state and toasts the server message.
 */
package com.dornebex.mark.model_im.viewmodel

import androidx.lifecycle.viewModelScope
import com.dornebex.mark.api_im.model.MyUserInfo
import com.dornebex.mark.api_im.model.SearchSwitch
import com.dornebex.mark.model_im.ImBaseViewModel
import com.dornebex.mark.model_im.ImRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class SearchUserViewModel : ImBaseViewModel() {

    /**
     * Shared flows made without replay keep nothing, so a result emitted while no collector is
     * active is lost.
     */
    private val _searchUserFlow = MutableSharedFlow<MyUserInfo?>()
    val searchUserFlow = _searchUserFlow as SharedFlow<MyUserInfo?>

    private val _searchSwitchListFlow = MutableSharedFlow<SearchSwitch?>()
    val searchSwitchListFlow = _searchSwitchListFlow as SharedFlow<SearchSwitch?>

    private val _setSearchSwitchListFlow = MutableSharedFlow<SearchSwitch?>()
    val setSearchSwitchListFlow = _setSearchSwitchListFlow as SharedFlow<SearchSwitch?>

    fun getSearchSwitch() {
        viewModelScope.launch {
            try {
                val model = ImRepository.getSearchSwitch()
                if (model.isSuccess) {
                    _searchSwitchListFlow.emit(model.data)
                } else {
                    _searchSwitchListFlow.emit(null)
                }
            } catch (e: Exception) {
                _searchSwitchListFlow.emit(null)
            }
        }
    }

    /**
     * 查询用户
     */
    fun searchUser(userName: String) {
        viewModelScope.launch {
            showLoading()
            try {
                // Loading is shown before this call and dismissed after the try/catch, so it
                // closes on success, failure and exception alike.
                val model = ImRepository.searchUser(userName)
                if (model.isSuccess) {
                    _searchUserFlow.emit(model.data)
                } else {
                    _searchUserFlow.emit(null)
                    toast(model.showMsg)
                }
            } catch (e: Exception) {
                _searchUserFlow.emit(null)
            }
            dismissLoading()
        }
    }

    /**
     * 设置查询开关
     */
    fun setSearchSwitch(switch: Int) {
        viewModelScope.launch {
            try {
                val model = ImRepository.setSearchSwitch(switch)
                if (model.isSuccess) {
                    // The switch value that was asked for is echoed back, not data from the
                    // response.
                    _setSearchSwitchListFlow.emit(SearchSwitch(switch))
                } else {
                    _setSearchSwitchListFlow.emit(null)
                }

            } catch (e: Exception) {
                _setSearchSwitchListFlow.emit(null)

            }
        }
    }
}
