/*
 * Signs fund password requests by joining request fields and an app secret into a fixed key=value
 * string and digesting it with CryptoUtil.getMD5Str.
 */
package app.util.misc;

import com.dornebex.frame.util.CryptoUtil;
import com.dornebex.mark.model_me.model.ChangeFundPWRequestBean;
import com.dornebex.mark.model_me.model.SetFundPwdRequestBean;

public class RequestSigner extends CryptoUtil {

    /**
     * Field order and separators are part of the signed string, so the receiver must rebuild it
     * identically. Here the certificate sits between the password and the secret.
     */
    public static String signChangeFundPassword(ChangeFundPWRequestBean someRandomParam) {
        return CryptoUtil.getMD5Str(
                "newPassword=" + someRandomParam.getNewPassword() +
                        "&certificate=" + someRandomParam.getCertificate() +
                        "&appSecret=" + "YOUR_APP_SECRET" +
                        "&nonce=" + someRandomParam.getNonce() +
                        "&timestamp=" + someRandomParam.getTimestamp()
        );
    }

    /**
     * Same layout as the change request, without the certificate field.
     */
    public static String signSetFundPassword(SetFundPwdRequestBean someRandomParam) {
        return CryptoUtil.getMD5Str(
                "newPassword=" + someRandomParam.getNewPassword() +
                        "&appSecret=" + "YOUR_APP_SECRET" +
                        "&nonce=" + someRandomParam.getNonce() +
                        "&timestamp=" + someRandomParam.getTimestamp()
        );
    }
}
