package com.dornebex.mark.main

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import app.core.AppConfigHelper
import app.resource.UrlBuilder
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.mark.R
import com.dornebex.mark.common.AppHostManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import standin.Backend

/**
 * The start as a device makes it: the launcher from the manifest's MAIN/LAUNCHER intent plays the
 * logo, chooses the API host among the app's hosts (all pointed at a server on this machine) and
 * hands on to the main screen's route. The hosts are the backend stand-in. The launcher screen is saved as target/screens/launcher.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var local: String

    @Before
    fun backendOnThisMachine() {
        // The backend stand-in answers the config call; every host of the app points at it.
        local = Backend.start()
        UrlBuilder.baseUrl = local
        AppHostManager.hostArray.indices.forEach { AppHostManager.hostArray[it] = local }
    }

    @After
    fun stop() {
        UrlBuilder.baseUrl = null
    }

    @Test
    fun launcherShowsLogoChoosesHostAndHandsOn() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull(launch)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch!!.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        val logo = activity.findViewById<LottieAnimationView>(R.id.lottieLogo)

        var saved = false
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (!saved && logo.composition != null) {
                saved = true
                save(activity, File("target/screens/launcher.png"))
            }
            if (activity.isFinishing) break
            Thread.sleep(10)
        }

        assertTrue(saved)
        assertTrue(activity.isFinishing)
        assertEquals(local, AppHostManager.baseURL)
        // The config that the chosen host answered is the one the app keeps.
        assertEquals(local + "pages/privacy", AppConfigHelper.loadConfig().privacy_url)
    }

    private fun save(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
