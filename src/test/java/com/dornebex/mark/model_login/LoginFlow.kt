package com.dornebex.mark.model_login

import android.os.Looper
import app.core.RxEventBus
import app.resource.UrlBuilder
import app.websocket.endpoint.WsUrls
import com.dornebex.frame.util.ApplicationUtils
import com.google.firebase.provider.FirebaseInitProvider
import io.reactivex.subjects.Subject
import login.session.UserManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the login screens' tests share. */
object LoginFlow {
    /** Runs the main looper while the backend stand-in answers on OkHttp's threads, until [value] gives something. */
    fun <T> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Forgets the signed-in user and the backend's address, as a fresh install would have none. */
    fun forget() {
        UrlBuilder.baseUrl = null
        WsUrls.baseUrl = null
        UserManager.userInfo = null
        listOf("mark_data", "mark_user_data").forEach {
            ApplicationUtils.getApp().getSharedPreferences(it, 0).edit().clear().commit()
        }
    }

    /**
     * Android starts the manifest's content providers before the application; Robolectric doesn't:
     * this starts Firebase's own FirebaseInitProvider (manifest part "firebase"), which sets up
     * FirebaseApp from the google-services strings, as the device would at start.
     */
    fun startFirebase() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.dornebex.mark.firebaseinitprovider")
    }

    /** The language-change subscribers there are now: a sign-in's push registration (JPushManager.initJPush) adds one. */
    fun languageSubscribers(): List<Subject<*>> = RxEventBus.getInstance().subjects["changeLanguage"]?.toList().orEmpty()

    /** Drops the language-change subscribers that came after [before]. */
    fun dropLanguageSubscribers(before: List<Subject<*>>) =
        languageSubscribers().filterNot { it in before }.forEach { RxEventBus.getInstance().unregister("changeLanguage", it) }
}
