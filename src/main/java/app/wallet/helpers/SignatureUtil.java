/*
 * Builds the signature strings for withdrawal requests. Each method joins request fields as
 * key=value pairs separated by &, appends a fixed app secret, the nonce and the timestamp, then
 * hashes the text with the inherited getMD5Str. Key names, their order and which fields are
 * skipped all feed the hash, so changing any of them changes the signature.
 */
package app.wallet.helpers;

import android.text.TextUtils;

import com.dornebex.frame.util.CryptoUtil;
import com.dornebex.mark.model_wallet.model.PreWithdrawRequestBean;
import com.dornebex.mark.model_wallet.model.WSWithdrawRequestBean;

public class SignatureUtil extends CryptoUtil {

  public static String signWithdrawRequest(PreWithdrawRequestBean withdrawInfo) {
    StringBuilder builder = new StringBuilder();
    // Example: account a, userType 1, tokenCode T, amount 5, with no comment or certificate, gives
    // the hashed text
    // account=a&userType=1&tokenCode=T&amount=5&appSecret=<secret>&nonce=<n>&timestamp=<t>.
    builder.append("account=")
        .append(withdrawInfo.getAccount())
        .append("&userType=")
        .append(withdrawInfo.getUserType())
        .append("&tokenCode=")
        .append(withdrawInfo.getTokenCode())
        .append("&amount=")
        .append(withdrawInfo.getAmount());
    // TextUtils.isEmpty is true for null and for empty text, so such optional fields add no key at
    // all rather than an empty value.
    if (!TextUtils.isEmpty(withdrawInfo.getComment())) {
      builder.append("&comment=").append(withdrawInfo.getComment());
    }
    if (!TextUtils.isEmpty(withdrawInfo.getCertificate())) {
      builder.append("&certificate=").append(withdrawInfo.getCertificate());
    }
    builder
        .append("&appSecret=")
        .append("magic-app-secret")
        .append("&nonce=")
        .append(withdrawInfo.getNonce())
        .append("&timestamp=")
        .append(withdrawInfo.getTimestamp());
    return getMD5Str(builder.toString());
  }

  public static String signAddressWithdraw(PreWithdrawRequestBean withdrawInfo) {
    StringBuilder builder = new StringBuilder();
    // This form starts with address and adds memo only when it is non-empty. freeLevel is always
    // written, and a null reference there becomes the text null.
    builder.append("address=").append(withdrawInfo.getAddress());
    if (!TextUtils.isEmpty(withdrawInfo.getMemo())) {
      builder.append("&memo=").append(withdrawInfo.getMemo());
    }
    builder
        .append("&tokenCode=" + withdrawInfo.getTokenCode())
        .append("&amount=" + withdrawInfo.getAmount())
        .append("&freeLevel=" + withdrawInfo.getFreeLevel());
    if (!TextUtils.isEmpty(withdrawInfo.getCertificate())) {
      builder.append("&certificate=").append(withdrawInfo.getCertificate());
    }
    builder
        .append("&appSecret=magic-app-secret")
        .append("&nonce=" + withdrawInfo.getNonce())
        .append("&timestamp=" + withdrawInfo.getTimestamp());
    return getMD5Str(builder.toString());
  }

  public static String signWsWithdraw(WSWithdrawRequestBean wsWithdrawRequestBean) {
    // Unlike the other two methods, certificate is written without an emptiness check, so this
    // signed text always begins with certificate=.
    return getMD5Str(
        "certificate="
            + wsWithdrawRequestBean.getCertificate()
            + "&appSecret="
            + "magic-app-secret"
            + "&nonce="
            + wsWithdrawRequestBean.getNonce()
            + "&timestamp="
            + wsWithdrawRequestBean.getTimestamp());
  }
}
