/*
 * Backs a screen for adding contacts to a group. getContactList loads the group's current members
 * and the user's friends, then publishes the contact list, the friends already in the group, and
 * the index letters. Later search calls filter the stored friends list and republish only
 * contactsLiveData. getLetterPosition looks up an index in whatever contacts currently holds, and
 * joinGroup sends the chosen user ids and reports success as a Boolean.
 */
package com.dornebex.mark.model_im.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dornebex.mark.api_im.model.MyUserInfo
import com.dornebex.mark.model_im.ImBaseViewModel
import com.dornebex.mark.model_im.ImRepository
import com.dornebex.mark.model_im.util.ImGroupManager
import com.dornebex.mark.model_im.util.ImUserManager

import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.launch

class GroupAddMembersViewModel : ImBaseViewModel() {
    private val _contactsLiveData: MutableLiveData<List<MyUserInfo>?> = MutableLiveData<List<MyUserInfo>?>()
    val contactsLiveData: LiveData<List<MyUserInfo>?> = _contactsLiveData

    private val _disableContactsLiveData: MutableLiveData<List<MyUserInfo>> = MutableLiveData<List<MyUserInfo>>()
    val disableContactsLiveData: LiveData<List<MyUserInfo>> = _disableContactsLiveData

    private val _allContactsLiveData: MutableLiveData<List<MyUserInfo>?> = MutableLiveData<List<MyUserInfo>?>()
    val allContactsLiveData: LiveData<List<MyUserInfo>?> = _allContactsLiveData

    private val _contactsLetterLiveData: MutableLiveData<List<String>> = MutableLiveData<List<String>>()
    val contactsLetterLiveData: LiveData<List<String>> = _contactsLetterLiveData

    private val _joinGroupResultLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val joinGroupResultLiveData: LiveData<Boolean> = _joinGroupResultLiveData

    /**
     * Source list for search. getContactList fills it from the user manager cache or, when that is
     * empty, from the repository.
     */
    private var friends: List<MyUserInfo>? = null

    /**
     * List currently shown in contactsLiveData. getContactList refills it in place, while search
     * swaps in a new list, so after a search getLetterPosition indexes into the filtered list.
     */
    private var contacts: MutableList<MyUserInfo>? = null

    fun getContactList(groupId: String) {
        viewModelScope.launch {
            try {
                val members = ImGroupManager.getGroupMembers(groupId)
                // Null when the member lookup returns null, in which case no friend is marked as
                // disabled.
                val uids = members?.map { it.user_id }

                val disables = ArrayList<MyUserInfo>()
                friends = ImUserManager.friends
                // No cached friends, load them from the server
                if (friends.isNullOrEmpty()) {
                    val result = ImRepository.getContacts()
                    if (result.isSuccess) {
                        friends = result.data?.friends
                    }
                }

                val contactLetters = arrayListOf<String>()
                // When the list already has items, the same object is kept, so the list previously
                // set on both LiveData is the one cleared and refilled below.
                if (contacts.isNullOrEmpty()) {
                    contacts = ArrayList()
                }
                contacts?.clear()
                contacts?.addAll(friends ?: listOf())
                // Letters keep their order of first appearance: friends Bo, Al, Ben give [B, A].
                // Friends whose id is already a group member go to disables.
                friends?.forEach { item ->
                    if (!contactLetters.contains(item.first_letter.uppercase())) {
                        contactLetters.add(item.first_letter.uppercase())
                    }
                    if (uids != null && uids.contains(item.user_id)) {
                        disables.add(item)
                    }
                }
                _disableContactsLiveData.value = disables

                // Both LiveData receive the same list instance.
                _allContactsLiveData.value = contacts
                _contactsLiveData.value = contacts
                _contactsLetterLiveData.value = contactLetters
            } catch (e: Exception) {
                showToast("Request failed.")
                _allContactsLiveData.value = null
                _contactsLiveData.value = null
            }
        }
    }

    /**
     * Returns the index of the first contact whose first letter, uppercased with Locale.ROOT,
     * equals letter exactly. It returns -1 when nothing matches or contacts is null. For contacts
     * Al, Bo, Ben, the letter "B" gives 1.
     */
    fun getLetterPosition(letter: String): Int {
        contacts?.forEachIndexed { index, myUserInfo ->
            if (myUserInfo.first_letter?.uppercase(Locale.ROOT) == letter) {
                return index
            }
        }
        return -1
    }

    fun joinGroup(groupId: String, members: List<String>) {
        viewModelScope.launch {
            try {
                val response = ImRepository.joinGroup(groupId, members)
                _joinGroupResultLiveData.value = response.isSuccess
            } catch (e: Exception) {
                _joinGroupResultLiveData.value = false
            }
        }
    }

    /**
     * Matching is a case-sensitive substring test on search_key. Before getContactList has set
     * friends, this posts an empty list. allContactsLiveData is never changed here.
     */
    fun search(key: String?) {
        contacts = null
        contacts = ArrayList()
        if (key.isNullOrEmpty()) {
            friends?.forEach { item ->
                contacts?.add(item)
            }
            _contactsLiveData.value = contacts
        } else {
            friends?.forEach { item ->
                if (item.search_key.contains(key)) {
                    contacts?.add(item)
                }
            }
            _contactsLiveData.value = contacts
        }
    }
}
