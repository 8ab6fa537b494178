/*
 * Lists the members of a group whose role_id is strictly greater than the caller's, lets the user
 * filter them, and removes the chosen ones. getMembers fills allContacts, the full list, and
 * contacts, the list currently shown. search rebuilds contacts from allContacts, and
 * getLetterPosition indexes into whichever list is current. Until getMembers finishes, search
 * publishes an empty list and getLetterPosition returns -1. Every result reaches the UI through
 * LiveData.
 */
package com.dornebex.mark.model_im.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dornebex.mark.api_im.model.GroupMemberInfo
import com.dornebex.mark.api_im.model.MyUserInfo
import com.dornebex.mark.model_im.ImBaseViewModel
import com.dornebex.mark.model_im.ImRepository
import com.dornebex.mark.model_im.util.ImGroupManager
import kotlinx.coroutines.launch

class GroupRemoveMembersViewModel: ImBaseViewModel() {

    private val _contactsLiveData = MutableLiveData<List<MyUserInfo>>()
    val contactsLiveData: LiveData<List<MyUserInfo>> get() = _contactsLiveData

    private val _contactsLetterLiveData = MutableLiveData<List<String?>>()
    val contactsLetterLiveData: LiveData<List<String?>> get() = _contactsLetterLiveData

    private val _groupRemoveMembersResultLiveData = MutableLiveData<Boolean>()
    val groupRemoveMembersResultLiveData: LiveData<Boolean> get() = _groupRemoveMembersResultLiveData

    private var contacts: MutableList<MyUserInfo>? = null
    private var allContacts: List<MyUserInfo>? = null

    fun getMembers(groupId: String) {
        viewModelScope.launch {
            val allMembers = ImGroupManager.getGroupMembers(groupId)
            val members = mutableListOf<GroupMemberInfo>()
            val myGroupMember = ImGroupManager.getMyGroupMember(groupId)
            allMembers?.forEach {
                // Only strictly higher role_id values pass: with my role 1, a member with role 2
                // is kept and one with role 1 is dropped, so peers, including myself, never
                // appear.
                if (it.role_id > myGroupMember!!.role_id) {
                    members.add(it)
                }
            }

            contacts = null
            contacts = mutableListOf()
            allContacts = members.map { myUser ->
                MyUserInfo(
                    myUser.user_id,
                    myUser.portrait_uri,
                    myUser.name,
                    myUser.alias,
                    1,
                    true,
                    false,
                    myUser.search_key,
                    myUser.first_letter
                )
            }
            val contactsLetters = mutableListOf<String?>()
            // contacts gets its own copy of the entries, so later searches can rebuild it without
            // touching allContacts.
            contacts?.addAll(allContacts ?: emptyList())
            // Letters keep the order in which they first appear, one per distinct uppercased
            // value; a null first_letter is kept once as null.
            contacts?.forEach { contact ->
                val letter = contact.first_letter?.uppercase()
                if (!contactsLetters.contains(letter)) {
                    contactsLetters.add(contact.first_letter?.uppercase())
                }
            }
            _contactsLiveData.value = contacts
            _contactsLetterLiveData.value = contactsLetters
        }
    }

    /**
     * Finds the first contact in the current, possibly filtered, list whose uppercased first
     * letter equals letter, so the caller must pass an uppercase letter.
     */
    fun getLetterPosition(letter: String): Int {
        contacts?.forEachIndexed { index, model ->
            val firstLetter = model.first_letter?.uppercase()
            if (firstLetter == letter) {
                return index
            }
        }
        return -1
    }

    fun removeGroupMembers(groupId: String, members: List<String>) {
        viewModelScope.launch {
            try {
                val result = ImRepository.kickGroup(groupId, members)
                // Posts true only when the kick call succeeds; a thrown exception posts false
                // instead.
                _groupRemoveMembersResultLiveData.value = result.isSuccess
            } catch (e: Exception) {
                _groupRemoveMembersResultLiveData.value = false
            }
        }
    }

    fun search(key: String?) {
        contacts = null
        contacts = mutableListOf()
        // Matching is a case-sensitive substring test on search_key; a null or empty key restores
        // the full list.
        if (!key.isNullOrEmpty()) {
            allContacts?.forEach { myUser ->
                if (myUser.search_key.contains(key)) {
                    contacts?.add(myUser)
                }
            }
            _contactsLiveData.value = this.contacts
        } else {
            allContacts?.forEach { myUser ->
                contacts?.add(myUser)
            }
            _contactsLiveData.value = this.contacts
        }
    }
}
