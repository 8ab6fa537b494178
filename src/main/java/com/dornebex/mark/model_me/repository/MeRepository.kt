/*
 * Edits the current user's profile: the avatar and the nickname both go to the same
 * edit-additional-profile endpoint, and avatar images are uploaded as multipart. As a singleton
 * object rather than a BaseRepository, it calls MeService directly without apiCall, so results and
 * exceptions reach callers straight from the service.
 */
package com.dornebex.mark.model_me.repository

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_me.MeService
import com.dornebex.mark.api_me.model.EditUserProfileBean
import com.dornebex.mark.api_me.model.UploadAvatarResp
import com.dornebex.mark.common_base.ApiClient
import app.network3.MultipartFactory
import app.resource.UrlBuilder

object MeRepository {
    /**
     * Resolved on first use and then reused; Kotlin's default lazy is synchronized, so concurrent
     * first calls share one instance.
     */
    private val meService by lazy {
        ApiClient.getInstance().get(MeService::class.java)
    }

    /**
     * Only the second EditUserProfileBean argument is set here, while editUserNick sets only the
     * first.
     */
    suspend fun editUserAvatar(avatar: String): BaseModel<Any> {
        return meService.editUserProfile(
            UrlBuilder.getUrl("uc/v1/action/edit-additional-profile"),
            EditUserProfileBean(null, avatar)
        )
    }

    suspend fun editUserNick(nick: String): BaseModel<Any> {
        return meService.editUserProfile(
            UrlBuilder.getUrl("uc/v1/action/edit-additional-profile"),
            EditUserProfileBean(nick, null)
        )
    }

    /**
     * The single file at path is wrapped in a one-element list of image parts.
     */
    suspend fun uploadAvatar(path: String): BaseModel<UploadAvatarResp> {
        return meService.uploadUserAvatar(
            UrlBuilder.getUrl("wallet/user/upload-avatar"),
            listOf(MultipartFactory.createImagePart(path))
        )
    }
}
