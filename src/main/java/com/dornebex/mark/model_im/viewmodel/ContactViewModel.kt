/*
 * Turns friend and blocked-user lists into a flat list of typed rows for the UI: a header, one
 * Friend row per friend, then a BlockLabel row followed by Block rows when blocked users exist. It
 * also keeps a list of the distinct uppercase first letters of friends, for a letter index.
 * getContactList fills the rows from ImUserManager when the list is empty, then replaces them with
 * the repository result. search builds a separate filtered list from the last successful
 * repository result. Both paths overwrite the shared letters list and republish it, so the letter
 * LiveData reflects whichever call ran last.
 */
package com.dornebex.mark.model_im.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dornebex.mark.api_im.model.ContactItem
import com.dornebex.mark.api_im.model.ContactResp
import com.dornebex.mark.api_im.model.MyUserInfo
import com.dornebex.mark.model_im.ImBaseViewModel
import com.dornebex.mark.model_im.ImRepository
import com.dornebex.mark.model_im.util.ImUserManager
import kotlinx.coroutines.launch

class ContactViewModel: ImBaseViewModel() {
    /**
     * Stays null until getContactList runs; setContacts adds rows through safe calls, so calling
     * it earlier adds nothing.
     */
    private var contacts: MutableList<ContactItem>? = null
    private var searchContacts: MutableList<ContactItem>? = null
    private var contactResult: ContactResp?= null

    private val letters = mutableListOf<String>()
    private val _contactsLiveData = MutableLiveData<List<ContactItem>>()
    val contactsLiveData: LiveData<List<ContactItem>> = _contactsLiveData
    private val _contactsLetterLiveData = MutableLiveData<List<String>>()
    val contactsLetterLiveData: LiveData<List<String>> = _contactsLetterLiveData
    private val _searchContactsLiveData = MutableLiveData<List<ContactItem>>()
    val searchContactsLiveData: LiveData<List<ContactItem>> = _searchContactsLiveData

    fun getContactList() {
        // Cached friends are shown only while the list is null or empty, but the network refresh
        // below runs on every call.
        if (contacts.isNullOrEmpty()) {
            contacts = mutableListOf()
            letters.clear()
            contacts?.add(ContactItem(ContactItem.Type.Header, null))
            setContacts(ImUserManager.friends, ImUserManager.blocks)
            _contactsLiveData.value = contacts
            _contactsLetterLiveData.value = letters
        }
        viewModelScope.launch {
            try{
                val model = ImRepository.getContacts()
                if (model.isSuccess) {
                    contactResult = model.data
                    // The same list instance already held by the LiveData is cleared and refilled,
                    // so observers receive the same reference again.
                    contacts?.clear()
                    letters.clear()
                    contacts?.add(ContactItem(ContactItem.Type.Header, null))
                    setContacts(contactResult?.friends, contactResult?.blocks)
                    _contactsLiveData.value = contacts
                    _contactsLetterLiveData.value = letters
                }
            } catch ( _: Exception) { }
        }
    }

    /**
     * letter must already be uppercase. For rows [Header, Friend "b", Friend "a"], "A" returns 2.
     * Returns -1 when there is no match or contacts is null.
     */
    fun getLetterPosition(letter: String): Int {
        return contacts?.let {
            for (i in it.indices) {
                if (
                    it[i].type == ContactItem.Type.Friend
                    && it[i].contact?.first_letter?.uppercase() == letter
                ) return i
            }
            return -1
        } ?: -1
    }

    /**
     * Uses the same matching as getLetterPosition, but on the rows built by search.
     */
    fun getSearchLetterPosition(letter: String): Int {
        return searchContacts?.let {
            for (i in it.indices) {
                if (
                    it[i].type == ContactItem.Type.Friend
                    && it[i].contact?.first_letter?.uppercase() == letter)
                    return i
            }
            return -1
        } ?: -1
    }

    /**
     * The header-only list is published first, so an empty key shows no results. A key given
     * before any successful getContacts result also yields only the header. Matching is a
     * case-sensitive substring test on search_key.
     */
    fun search(key: String?) {
        searchContacts = null
        searchContacts = mutableListOf()
        searchContacts?.add(ContactItem(ContactItem.Type.SearchHeader, null))
        _searchContactsLiveData.value = searchContacts
        if (!key.isNullOrEmpty()) {
            contactResult?.let {
                it.friends.forEach { friend ->
                    if (friend.search_key.contains(key)) {
                        searchContacts?.add(ContactItem(ContactItem.Type.Friend, friend))
                    }
                }
                val blockList = mutableListOf<ContactItem>()
                it.blocks.forEach { block ->
                    if (block.search_key.contains(key)) {
                        blockList.add(ContactItem(ContactItem.Type.Block, block))
                    }
                }
                // The label is added only when at least one blocked user matched.
                if (blockList.size > 0) {
                    searchContacts?.add(ContactItem(ContactItem.Type.BlockLabel, null))
                    searchContacts?.addAll(blockList)
                }
                _searchContactsLiveData.value = searchContacts
            }
        }
        // Letters now come from the Friend rows in the search results, which replaces the full
        // list's letters until setContacts runs again. Null first letters are skipped.
        letters.clear()
        searchContacts?.forEach {
            if (it.type == ContactItem.Type.Friend &&
                !letters.contains(it.contact?.first_letter?.uppercase())) {
                it.contact?.first_letter?.uppercase().let { letter ->
                    if (letter != null) {
                        letters.add(letter)
                    }
                }
            }
        }
        _contactsLetterLiveData.value = letters
    }

    fun setContacts(friends: List<MyUserInfo>?, blocks: List<MyUserInfo>?) {
        // Letters keep the order in which friends first appear, unsorted; friends "b", "a", "b"
        // give [B, A].
        letters.clear()
        friends?.let {
            it.forEach { friend ->
                contacts?.add(ContactItem(ContactItem.Type.Friend, friend))
                val letter = friend.first_letter.uppercase()
                if (!letters.contains(letter)) {
                    letters.add(friend.first_letter.uppercase())
                }
            }
        }
        blocks?.let {
            // An empty block list adds no label row.
            if (it.isNotEmpty()) {
                contacts?.add(ContactItem(ContactItem.Type.BlockLabel, null))
            }
            it.forEach { block ->
                contacts?.add(ContactItem(ContactItem.Type.Block, block))
            }
        }
    }
}
