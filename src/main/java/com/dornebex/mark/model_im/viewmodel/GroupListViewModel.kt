/*
 * Loads the user's groups and filters them locally. getGroups fetches from the repository, keeps
 * the full list in allGroups and publishes it, and search republishes either that full list or a
 * filtered copy. A failed or throwing request publishes null and leaves allGroups as it was.
 */
package com.dornebex.mark.model_im.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dornebex.mark.api_im.model.MyGroupInfo
import com.dornebex.mark.model_im.ImBaseViewModel
import com.dornebex.mark.model_im.ImRepository

import java.util.ArrayList

import kotlinx.coroutines.launch

class GroupListViewModel : ImBaseViewModel() {
    private val _groupsLiveData: MutableLiveData<List<MyGroupInfo>?> = MutableLiveData<List<MyGroupInfo>?>()
    val groupsLiveData: LiveData<List<MyGroupInfo>?> = _groupsLiveData

    /**
     * Assigned only when getGroups succeeds; search does nothing until it is
     * assigned.
     */
    lateinit var allGroups: List<MyGroupInfo>

    fun getGroups() {
        viewModelScope.launch {
            try {
                val result = ImRepository.getGroups()
                if (result.isSuccess) {
                    val groups = result.data
                    // A null payload still publishes null while allGroups becomes empty, so a
                    // later empty search shows an empty list.
                    allGroups = groups ?: listOf()
                    _groupsLiveData.value = groups
                } else {
                    _groupsLiveData.value = null
                }
            } catch (e: Exception) {
                _groupsLiveData.value = null
            }
        }
    }

    fun search(key: String?) {
        if (!::allGroups.isInitialized) return
        if (key.isNullOrEmpty()) {
            _groupsLiveData.value = allGroups
        } else {
            val groups = ArrayList<MyGroupInfo>()
            allGroups.forEach { item ->
                if (item.search_key?.contains(key) == true) {
                    groups.add(item)
                }
            }
            _groupsLiveData.value = groups
        }
    }
}
