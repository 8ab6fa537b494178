/*
 * Keeps the signed-in user's info in a local database table that holds at most one row after each
 * save. Saving also writes the user id to two preference stores. Reads return the first row
 * matching a user id. The question and Google-auth helpers load that row, change flags, and hand
 * the bean on. Every method returns quietly, or returns null, when the database or its DAO is
 * unavailable.
 */
package app.login.data;

import android.text.TextUtils;

import com.dornebex.mark.api_login.dbdao.UserInfoBeanDao;
import com.dornebex.mark.api_login.model.UserInfoBean;
import com.dornebex.mark.model_db.AppDatabase;

import java.util.List;

import app.core.UserPrefs;
import app.prefs.MarkDataStore;
import login.session.UserManager;

public class UserInfoStore {
    /**
     * The user id reaches both preference stores before the DAO check, so preferences can change
     * even if no row is written. deleteAll followed by insert leaves this bean as the only stored
     * row.
     */
    public static void saveUserInfo(UserInfoBean userInfoBean) {
        if (userInfoBean == null) {
            return;
        }
        if (AppDatabase.getDB() == null) {
            return;
        }

        UserPrefs.saveUserId(userInfoBean.getUser_id());
        MarkDataStore.setUserId(userInfoBean.getUser_id());
        UserInfoBeanDao userInfoBeanDao = AppDatabase.getDB().getUserInfoBeanDao();
        if (userInfoBeanDao == null) {
            return;
        }
        userInfoBeanDao.deleteAll();
        userInfoBeanDao.insert(userInfoBean);
    }
    public static void deleteUserInfo(String user_id) {
        if (AppDatabase.getDB() == null) {
            return;
        }
        UserInfoBeanDao userInfoBeanDao = AppDatabase.getDB().getUserInfoBeanDao();
        if (userInfoBeanDao == null) {
            return;
        }
        userInfoBeanDao.deleteByKey(user_id);
    }

    /**
     * An empty id returns null without touching the database. If several rows match, only the
     * first is returned.
     */
    public static UserInfoBean queryUserInfo(String user_id) {
        if (TextUtils.isEmpty(user_id)) {
            return null;
        }
        if (AppDatabase.getDB() == null) {
            return null;
        }
        UserInfoBeanDao userInfoBeanDao = AppDatabase.getDB().getUserInfoBeanDao();
        if (userInfoBeanDao == null) {
            return null;
        }
        List<UserInfoBean> beanList = userInfoBeanDao.queryBuilderByUserId(user_id);
        if (beanList == null || beanList.size() == 0) {
            return null;
        }

        return beanList.get(0);
    }

    /**
     * Sets the flag matched by the index to "1". For example, "7" sets eth_question, while an
     * unlisted index such as "6" changes nothing but still passes the bean on. The bean goes to
     * UserManager and is not written back through saveUserInfo here.
     */
    public static void saveQuestionAnswer(String question_index) {
        if (TextUtils.isEmpty(question_index)) {
            return;
        }
        UserInfoBean userInfoBean = queryUserInfo(UserPrefs.getUserId());
        if (userInfoBean == null) {
            return;
        }
        switch (question_index) {
            case "1":
                userInfoBean.setQuestion("1");
                break;
            case "2":
                userInfoBean.setHunter_question("1");
                break;
            case "3":
                userInfoBean.setUsd_question("1");
                break;
            case "4":
                userInfoBean.setPunter_call_question("1");
                break;
            case "5":
                userInfoBean.setPunter_put_question("1");
                break;
            case "7":
                userInfoBean.setEth_question("1");
                break;
            case "9":
                userInfoBean.setEth_usd_question("1");
                break;
            case "18":
                userInfoBean.setBch_question("1");
                break;
            case "20":
                userInfoBean.setBch_usd_question("1");
                break;
            case "34":
                userInfoBean.setCoin_pawn_invest_question("1");
                break;
            case "35":
                userInfoBean.setSol_question("1");
                break;
            case "36":
                userInfoBean.setSol_usd_question("1");
                break;
        }
        UserManager.getInstance().setUserInfo(userInfoBean);
    }

    /**
     * The update is saved through saveUserInfo, which also rewrites the user id preferences and
     * replaces all rows with this one.
     */
    public static void markGoogleAuthEnabled(String user_id) {
        UserInfoBean userInfoBean = queryUserInfo(user_id);
        if (userInfoBean == null) {
            return;
        }
        userInfoBean.setGoogle_auth(true);
        saveUserInfo(userInfoBean);
    }
}
