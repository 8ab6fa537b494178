package com.dornebex.mark.main

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import app.resource.UrlBuilder
import com.alibaba.android.arouter.launcher.ARouter
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.mark.R
import com.dornebex.mark.common.AppHostManager
import com.sun.net.httpserver.HttpServer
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
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The start as a device makes it: the launcher from the manifest's MAIN/LAUNCHER intent plays the
 * logo, chooses the API host among the app's hosts (all pointed at a server on this machine) and
 * hands on to the main screen's route. The launcher screen is saved as target/screens/launcher.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    private lateinit var local: String
    private val asked = CopyOnWriteArrayList<String>()

    @Before
    fun backendOnThisMachine() {
        // The server answers with the config the app ships.
        val config = app.resources.openRawResource(R.raw.app_config).bufferedReader().readText()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            asked += exchange.requestURI.path
            val body = """{"code":0,"data":$config}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        local = "http://127.0.0.1:${server.address.port}/"
        UrlBuilder.baseUrl = local
        AppHostManager.hostArray.indices.forEach { AppHostManager.hostArray[it] = local }
        // MarkApplication.onCreate inits ARouter; the application stays in pending/ until
        // login.session.UserManager builds, so the launcher's route table is set up here.
        ARouter.init(app)
    }

    @After
    fun stop() {
        server.stop(0)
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
        assertEquals("/app/v1/anon/inland/config", asked.first())
        assertEquals(local, AppHostManager.baseURL)
    }

    private fun save(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
