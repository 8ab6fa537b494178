/*
 * Retrofit API for profile edits. It uploads an avatar as multipart parts and posts nickname and
 * avatar changes. Both calls take their full endpoint through @Url at call time and suspend until
 * a BaseModel reply arrives.
 */
package com.dornebex.mark.api_me

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_me.model.EditUserProfileBean
import com.dornebex.mark.api_me.model.UploadAvatarResp
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface MeService {

    /**
     * Each Part in the list becomes one section of the multipart body.
     */
    @Multipart
    @POST
    suspend fun uploadUserAvatar(
        @Url url: String,
        @Part requestBodyMap: List<MultipartBody.Part>,
    ): BaseModel<UploadAvatarResp>

    /**
     * The EditUserProfileBean is serialized as the request body by Retrofit's configured
     * converter.
     */
    @POST
    suspend fun editUserProfile(
        @Url url: String,
        @Body params: EditUserProfileBean,
    ): BaseModel<Any>

}
