package login.session

import app.login.data.UserInfoStore
import app.navigation.AppRouter
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.mark.api_login.model.UserInfoBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** UserManager keeps the signed-in user in the app's database and forgets a deleted one. */
@RunWith(RobolectricTestRunner::class)
class UserManagerTest {

    @After
    fun clearPreferences() {
        UserManager.userInfo = null
        listOf("mark_data", "mark_user_data").forEach {
            ApplicationUtils.getApp().getSharedPreferences(it, 0).edit().clear().commit()
        }
    }

    @Test
    fun keepsTheSavedUserAndClearsADeletedOne() {
        val manager = UserManager.getInstance()
        manager.saveUserInfo(UserInfoBean().apply {
            user_id = "u-42"
            country_code = "+86"
            phone = "13800000000"
        })

        // A fresh process has no cached user; it reads the stored one back.
        UserManager.userInfo = null
        assertEquals("u-42", manager.getUserInfo()?.user_id)
        assertEquals("+86-13800000000", manager.getFullPhone())
        assertEquals("86", manager.countryCodeNoPlus)
        // The router's user-info provider answers from this manager.
        assertEquals("86", AppRouter.getUserInfoProvider().countryCode)

        UserInfoStore.deleteUserInfo("u-42")
        UserManager.userInfo = null
        assertNull(manager.getUserInfo())
        assertEquals("", manager.getPhoneNumber())
    }
}
