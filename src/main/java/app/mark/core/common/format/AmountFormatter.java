package app.mark.core.common.format;

import android.text.TextUtils;

import com.dornebex.frame.util.PwdUtil;

/**
 * The phone and password forms that the older build's me dialogs show and send.
 */
public class AmountFormatter {

    /** The phone number as it is sent: without the spaces it is shown with. */
    public static String plainPhone(String phone) {
        return phone == null ? "" : phone.replace(" ", "");
    }

    /** The phone number as it is shown: the first three and the last four digits, the rest as "****". */
    public static String maskPhone(String phone) {
        String plain = plainPhone(phone);
        if (TextUtils.isEmpty(plain) || plain.length() <= 7) {
            return plain;
        }
        return plain.substring(0, 3) + "****" + plain.substring(plain.length() - 4);
    }

    /** The password as it leaves the app. */
    public static String encryptPassword(String password) {
        return PwdUtil.getEncryptedPwd(password);
    }
}
