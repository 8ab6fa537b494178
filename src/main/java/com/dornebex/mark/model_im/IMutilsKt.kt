/*
 * Kotlin extension helpers for an IM module: Glide image loading into an ImageView, display names
 * and portraits for RongCloud users and conversations, JSON serialization, and building a resource
 * Uri from a drawable id. The String overloads of the circle and round loaders parse the string
 * and delegate to the Uri overloads. Those start a Glide request and, on failure, post a second
 * request for the error drawable with the same transform. Name and portrait lookups go through the
 * RongUserInfoManager singleton, keyed by the conversation's targetId. The JvmName annotation
 * makes Java callers see these functions as statics on IMutilsKt.
 */
@file:JvmName("IMutilsKt")

package com.dornebex.mark.model_im

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.google.gson.Gson

import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.UserInfo

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import app.resource.ResourceUtil
import com.dornebex.frame.util.ApplicationUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

fun ImageView.circleDisplayByUrl(url: String?, @DrawableRes errorRes: Int = R.mipmap.user_default_portrait) {
    // A null url stays null rather than being parsed, so the Uri overload receives a null model.
    circleDisplayByUrl(url?.let { Uri.parse(it) }, errorRes)
}


fun ImageView.circleDisplayByUrl(url: Uri?, @DrawableRes errorRes: Int= R.mipmap.user_default_portrait) {
    Glide.with(this)
        .load(url)
        .apply(
            RequestOptions.circleCropTransform()
        )
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                // Fall back to the error image on the main thread
                Handler(Looper.getMainLooper()).post {
                    Glide.with(this@circleDisplayByUrl)
                        .load(errorRes)
                        .apply(
                            RequestOptions.circleCropTransform()
                        )
                        .into(this@circleDisplayByUrl)
                }
                // Returning false leaves Glide's own failure handling in place; the posted request
                // then replaces what the view shows.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide put the loaded drawable into the view itself.
                return false
            }

        })
        .into(this)
}

fun ImageView.displayByUrl(url: String?, @DrawableRes errorRes: Int = R.mipmap.user_default_portrait) {
    Glide.with(this)
        .load(url)
        .into(this)
}

fun ImageView.displayByUrl(url: Uri?, @DrawableRes errorRes: Int= R.mipmap.user_default_portrait) {
    Glide.with(this)
        .load(url)
        .into(this)
}

fun ImageView.roundDisplayByUrl(url: String?, @DrawableRes errorRes: Int = R.mipmap.user_default_portrait) {
    roundDisplayByUrl(url?.let { Uri.parse(it) }, errorRes)
}
fun ImageView.roundDisplayByUrl(url: Uri?, @DrawableRes errorRes: Int= R.mipmap.user_default_portrait) {
    Glide.with(this)
        .load(url)
        .apply(RequestOptions.bitmapTransform(RoundedCorners(ResourceUtil.dpToPx(8))))
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                // Fall back to the error image on the main thread
                Handler(Looper.getMainLooper()).post {
                    Glide.with(this@roundDisplayByUrl)
                        .load(errorRes)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(ResourceUtil.dpToPx(8))))
                        .into(this@roundDisplayByUrl)
                }
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

        })
        .into(this)

}
fun UserInfo.getShowNick(): String{
    // Priority is alias, then name, then a placeholder built from userId, and an empty string
    // counts as missing. For example, alias "" and name "Ann" gives "Ann", and both empty with
    // userId 7 gives "User<7>".
    return if(alias.isNullOrEmpty()) {
        if(name.isNullOrEmpty())  "User<${userId}>" else name
    }else alias
}

fun Conversation.getShowName(): String{
    // Group conversations read the cached group info and private ones read user info; any other
    // type returns an empty string.
    return if(conversationType == Conversation.ConversationType.GROUP){
        RongUserInfoManager.getInstance().getGroupInfo(targetId).name
    }
    else if(conversationType == Conversation.ConversationType.PRIVATE){
        RongUserInfoManager.getInstance().getUserInfo(targetId).name
    }else ""
}

fun Conversation.getShowPortraitUri(): Uri?{
    // Uses the same type split as getShowName, but any other type gives null instead of an empty
    // string.
    return when(conversationType){
        Conversation.ConversationType.GROUP -> RongUserInfoManager.getInstance().getGroupInfo(targetId).portraitUri
        Conversation.ConversationType.PRIVATE -> RongUserInfoManager.getInstance().getUserInfo(targetId).portraitUri
        else -> null
    }
}

/**
 * Creates a new Gson instance on every call.
 */
fun Any.toJson():String = Gson().toJson(this)

fun getUriFromDrawableRes(drawableId: Int): Uri {
    val context = ApplicationUtils.getApp()
    return Uri.parse("android.resource://" + context.resources.getResourcePackageName(drawableId)
                + '/'.toString() + context.resources.getResourceTypeName(drawableId) + '/'
                + context.resources.getResourceEntryName(drawableId)
    )
}
