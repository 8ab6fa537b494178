package app.resource;

import android.content.Context;
import android.text.TextUtils;

import com.dornebex.frame.util.LangUtil;

import app.navigation.AppRouter;
import zendesk.chat.Chat;

/**
 * The customer support entries: chat goes to the app's support chat screen; help center pages
 * and articles open in the app's web page, on the app's host.
 */
public class SupportHelper {
    private static String helpCenterLocale = "en-us";

    /** Forgets the support chat's visitor identity (on logout). */
    public static void initZendesk() {
        Chat.INSTANCE.resetIdentity();
    }

    /** Help center pages follow the app language. */
    public static void setHelpCenterLocale() {
        String lang = LangUtil.getCurrLang();
        helpCenterLocale = TextUtils.isEmpty(lang) ? "en-us" : lang.toLowerCase();
    }

    public static void openChat(Context context) {
        AppRouter.openPriledexChat();
    }

    public static void openOnlineService(Context context) {
        openChat(context);
    }

    public static void openHelpCenter(Context context) {
        AppRouter.openWeb(UrlBuilder.joinHostPath("hc/" + helpCenterLocale), "", false, true);
    }

    /** An article id, or a full address; none opens the help center. */
    public static void openArticle(Context context, String article) {
        if (TextUtils.isEmpty(article)) {
            openHelpCenter(context);
        } else if (article.startsWith("http")) {
            openUrl(context, article);
        } else {
            AppRouter.openWeb(UrlBuilder.joinHostPath("hc/" + helpCenterLocale + "/articles/" + article), "", false, true);
        }
    }

    public static void openUrl(Context context, String url) {
        if (!TextUtils.isEmpty(url)) AppRouter.openWeb(url, "", false, true);
    }
}
