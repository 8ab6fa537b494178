/*
 * Keeps in-memory friend and block lists, plus a user info cache keyed by user id. init fetches
 * contacts on the IO scope, then moves to the main scope to replace both lists and fill the cache.
 * updateUserInfo keeps a user in at most one list, and is_block outranks is_friend. The friends
 * and blocks getters return the live mutable lists, not copies. logout clears all three.
 */
package com.dornebex.mark.model_im.util

import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_im.model.MyUserInfo
import com.dornebex.mark.model_im.ImRepository
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object ImUserManager {

    /**
     * Logs every uncaught coroutine failure, and prints the stack trace unless the failure is a
     * cancellation.
     */
    val coroutineExceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogUtils.e("TAGmain",  "coroutineExceptionHandler happened")
            if (exception !is CancellationException)
                exception.printStackTrace()
        }

    }
    /**
     * With a SupervisorJob, one failed child does not cancel this scope, so init can still launch
     * later fetches.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + coroutineExceptionHandler)
    private val uiScope = CoroutineScope(Dispatchers.Main + coroutineExceptionHandler)

    private val _friends: MutableList<MyUserInfo> = arrayListOf()
    private val _blocks: MutableList<MyUserInfo> = arrayListOf()

    /**
     * 获取好友列表
     */
    val friends
        get() = _friends

    /**
     * 获取拉黑列表
     */
    val blocks
        get() = _blocks

    /**
     * 内部使用，用户信息缓存
     */
    internal val userInfoMap = mutableMapOf<String, MyUserInfo>()

    /**
     * 获取用户信息
     */
    fun getUserInfo(userId: String) = userInfoMap[userId]

    /**
     * Exceptions from the fetch are caught and printed; an unsuccessful result is ignored, and the
     * lists and cache stay as they were.
     */
    fun init() {
        scope.launch {
            try {
                val result = ImRepository.getContacts()
                if (result.isSuccess()) {
                    // Lists and cache are changed on the main dispatcher.
                    uiScope.launch {
                        updateContacts(result.data?.friends, result.data?.blocks)

                        // Blocks are written after friends, so a user in both lists ends with the
                        // block entry in the cache.
                        result.data?.friends?.forEach { userInfoMap[it.user_id] = it }
                        result.data?.blocks?.forEach { userInfoMap[it.user_id] = it }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun logout() {
        _friends.clear()
        _blocks.clear()
        userInfoMap.clear()
    }

    /**
     * 更新好友和拉黑列表
     */
    fun updateContacts(friends: List<MyUserInfo>?, blocks: List<MyUserInfo>?) {
        // A null argument becomes an empty list, so that list is cleared.
        _friends.clear()
        _friends.addAll(friends ?: listOf())
        _blocks.clear()
        _blocks.addAll(blocks ?: listOf())
    }

    /**
     *  更新用户信息
     */
    fun updateUserInfo(userInfo: MyUserInfo) {
        // Example: a user with is_block true and is_friend true is upserted into blocks and
        // removed from friends.
        userInfoMap[userInfo.user_id] = userInfo
        if (userInfo.is_block) {
            updateList(_blocks, userInfo)
            removeFromList(_friends, userInfo)
        } else if (userInfo.is_friend) {
            updateList(_friends, userInfo)
            removeFromList(_blocks, userInfo)
        } else {
            removeFromList(_friends, userInfo)
            removeFromList(_blocks, userInfo)
        }
    }

    /**
     * Scans the whole list, keeps the index of the last user_id match, and removes at most that
     * one entry.
     */
    private fun removeFromList(list: MutableList<MyUserInfo>, userInfo: MyUserInfo) {
        var indexToRemove = -1
        list.forEachIndexed { index, myUserInfo ->
            if (myUserInfo.user_id == userInfo.user_id) {
                indexToRemove = index
            }
        }
        if (indexToRemove != -1) {
            list.removeAt(indexToRemove)
        }
    }

    /**
     * Overwrites every entry with a matching user_id, and appends the user only if none matched.
     */
    private fun updateList(list: MutableList<MyUserInfo>, userInfo: MyUserInfo) {
        var find = false
        list.forEachIndexed { index, myUserInfo ->
            if (myUserInfo.user_id == userInfo.user_id) {
                list[index] = userInfo
                find = true
            }
        }
        if (!find) {
            list.add(userInfo)
        }
    }
}
