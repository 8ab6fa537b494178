package com.dornebex.mark.model_me

import com.dornebex.mark.PhoneWindow

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.widget.TextView
import app.navigation.AppRouter
import app.route.me.DialogManager
import com.dornebex.frame.util.FileUtil
import com.dornebex.mark.model_me.activity.UserProfileActivity
import com.yalantis.ucrop.UCropActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.Backend
import standin.backend.MeCalls
import java.io.File

/**
 * The profile page (me tab's user row, route /model_me/userProfile): a picture picked from the
 * gallery and cropped is uploaded as the avatar, which the user info then gives and the page shows;
 * a nickname saved on its alias row is given by the user info when the page opens again.
 */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {
    private val app = RuntimeEnvironment.getApplication()
    private val built = mutableListOf<ActivityController<*>>()

    @Before
    fun backend() = MeSession.backend()

    @After
    fun signOut() {
        built.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        MeSession.signOut()
    }

    private fun <T : Activity> build(type: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(type, intent).also { built += it }.setup().get()

    private fun openProfile(): UserProfileActivity {
        DialogManager.openUserProfile()
        return build(UserProfileActivity::class.java, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun avatarIsUploadedFromTheGalleryAndGivenByTheUserInfo() {
        val user = MeSession.signIn(MeSession.unique("avatar"), "Passw0rd1")
        MeSession.syncUser()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        val profile = openProfile()
        PhoneWindow.assertReachable(profile)

        // The avatar, then "gallery" on the picture dialog.
        MeSession.tap(profile.binding.userAvatar)
        PhoneWindow.assertReachable(profile)
        MeSession.tap(profile.window.decorView.findViewById(com.dornebex.mark.model_im.R.id.tv_gallery))
        val pick = shadowOf(profile).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val picture = File(app.cacheDir, "gallery-photo.png").apply {
            outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        // The cropper's tick crops it; the page uploads the crop.
        val forCrop = shadowOf(profile).nextStartedActivityForResult
        // The crop's file, written as Android writes a file Uri (Robolectric's resolver opens none).
        val cropFile = File(FileUtil.getAvatarPicCropPath()).apply { parentFile?.mkdirs() }
        shadowOf(app.contentResolver).registerOutputStreamSupplier(Uri.fromFile(cropFile)) { cropFile.outputStream() }
        val crop = build(UCropActivity::class.java, forCrop.intent)
        PhoneWindow.assertReachable(crop)
        val tick = crop.window.decorView.texts().single { it.text.toString() == "\u2713" }
        tick.performClick()
        shadowOf(profile).receiveResult(forCrop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        val avatar = MeSession.waitFor { MeCalls.profile(user).avatar.takeIf { it.isNotEmpty() } }
        assertTrue(avatar, avatar.startsWith(Backend.start()))

        // The page opened again takes the avatar from the user info.
        openProfile()
        assertEquals(avatar, MeSession.waitFor { AppRouter.getUserInfoProvider().avatarUrl.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun nicknameSavedIsGivenWhenThePageOpensAgain() {
        MeSession.signIn(MeSession.unique("nick"), "Passw0rd1")
        MeSession.syncUser()
        val profile = openProfile()
        PhoneWindow.assertReachable(profile)

        // The alias row's dialog: the new name typed and confirmed; the row shows it.
        MeSession.tap(profile.binding.aliasLayout)
        PhoneWindow.assertReachable(profile)
        profile.window.decorView.findViewById<android.widget.EditText>(com.dornebex.mark.model_im.R.id.et_content).setText("Satoshi")
        MeSession.tap(profile.window.decorView.findViewById(com.dornebex.mark.model_im.R.id.tvConfirm))
        MeSession.waitFor { shadowOf(android.os.Looper.getMainLooper()).idle(); profile.binding.aliasValue.text.toString() == "Satoshi" }

        // The page opened again shows the name the user info gives.
        val again = openProfile()
        PhoneWindow.assertReachable(again)
        assertEquals("Satoshi", MeSession.waitFor { shadowOf(android.os.Looper.getMainLooper()).idle(); again.binding.aliasValue.text.toString().ifEmpty { null } })
    }

    private fun android.view.View.texts(): List<TextView> = when (this) {
        is TextView -> listOf(this)
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
