/*
 * Reads and writes the single wallet user info row in the local database and derives LPOA,
 * password, web3 address and id-suffix values from it. Every getter calls queryWalletInfo and
 * falls back to false, "" or 6 when no row exists. Saving clears the table first, so the first row
 * is the only row.
 */
package app.login.data;

import com.dornebex.mark.api_wallet.dao.WalletUserInfoBeanDao;
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean;
import com.dornebex.mark.model_db.AppDatabase;

import java.util.List;

public class WalletInfoStore {
    public static boolean isLpoaEnabled() {
        WalletUserInfoBean walletUserInfoBean = queryWalletInfo();
        if (walletUserInfoBean == null) {
            return false;
        }
        return walletUserInfoBean.getEnable_lpoa();
    }

    public static String getLpoaEmail() {
        WalletUserInfoBean walletUserInfoBean = queryWalletInfo();
        if (walletUserInfoBean == null) {
            return "";
        }
        return walletUserInfoBean.getLpoa_email();
    }

    /**
     * Unlike UserInfoStore, this does not check the database or DAO for null before using them. An
     * empty table returns null.
     */
    public static WalletUserInfoBean queryWalletInfo() {
        AppDatabase.getDB();
        WalletUserInfoBeanDao dao = AppDatabase.getDB().getWalletUserInfoBeanDao();
        List<WalletUserInfoBean> list = dao.queryBuilder();
        if (list.size() == 0) {
            return null;
        }
        return list.get(0);
    }

    /**
     * Removes every row, after which all getters return their defaults.
     */
    public static void clearWalletInfo() {
        AppDatabase.getDB();
        WalletUserInfoBeanDao dao = AppDatabase.getDB().getWalletUserInfoBeanDao();
        dao.deleteAll();
    }

    /**
     * A null bean is ignored. Otherwise deleteAll runs before insert, so the table keeps exactly
     * this one row.
     */
    public static void saveWalletInfo(WalletUserInfoBean walletUserInfoBean) {
        if (walletUserInfoBean == null) {
            return;
        }
        AppDatabase.getDB();
        WalletUserInfoBeanDao dao = AppDatabase.getDB().getWalletUserInfoBeanDao();
        dao.deleteAll();
        dao.insert(walletUserInfoBean);
    }

    public static String getWeb3LoginAddress() {
        WalletUserInfoBean walletUserInfoBean = queryWalletInfo();
        if (walletUserInfoBean == null) {
            return "";
        }
        String web3Address = walletUserInfoBean.getWeb3_login_address();
        // The stored address is always returned lowercase, so compare it against lowercase values;
        // an account without one gives "".
        return web3Address == null ? "" : web3Address.toLowerCase();
    }

    /**
     * Both a missing row and a stored 0 give 6. For example, a stored 8 returns 8 and a stored 0
     * returns 6.
     */
    public static int getIdSuffixLength() {
        WalletUserInfoBean walletUserInfoBean = queryWalletInfo();
        if (walletUserInfoBean == null) {
            return 6;
        }
        if (walletUserInfoBean.getIdSuffixNum() == 0) {
            return 6;
        }
        return walletUserInfoBean.getIdSuffixNum();
    }

    public static boolean isPasswordSet() {
        WalletUserInfoBean walletUserInfoBean = queryWalletInfo();
        if (walletUserInfoBean == null) {
            return false;
        }
        return walletUserInfoBean.getSet_password();
    }
}
