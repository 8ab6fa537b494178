/*
 * Answers two questions about fingerprint login from the platform FingerprintManager and
 * KeyguardManager services, keeping no state. The first requires hardware, an enrolled fingerprint
 * and a secure lock screen. The second is true only when hardware exists with nothing enrolled.
 * Both report false rather than throw.
 */
package app.security.fingerprint;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

/**
 * 指纹登录可用性工具类
 * <p>
 * <b>判断维度：</b>
 * <ol>
 *   <li>硬件支持：FingerprintManager 存在且 hardware 已检测到</li>
 *   <li>已录入指纹：hasEnrolledFingerprints()</li>
 *   <li>设备已设锁屏：KeyguardManager.isKeyguardSecure()（PIN / 图案 / 密码）</li>
 * </ol>
 */
public class FingerprintUtil {

    /**
     * 当前环境是否支持并已配置指纹登录。
     *
     * @param context 上下文
     * @return true 表示硬件可用、已录入指纹且设备已设锁屏；出现异常时返回 false
     */
    public static boolean isFingerprintLoginReady(Context context) {
        try {
            // getSystemService(Class) and FingerprintManager exist from API 23. A missing service
            // yields false.
            FingerprintManager fm = context.getSystemService(FingerprintManager.class);
            if (fm == null) {
                return false;
            }
            if (!fm.isHardwareDetected()) {
                return false;
            }
            if (!fm.hasEnrolledFingerprints()) {
                return false;
            }
            KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            if (km == null) {
                return false;
            }
            return km.isKeyguardSecure();
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * 手机支持指纹但系统未录入指纹
     *
     * @return true / false
     */
    public static boolean isFingerprintUnenrolled(Context context) {
        try {
            FingerprintManager fm = context.getSystemService(FingerprintManager.class);
            if (fm == null) return false;
            // Short-circuit: without hardware, enrollment is never queried and the result is
            // false.
            return fm.isHardwareDetected() && !fm.hasEnrolledFingerprints();
        } catch (Throwable ignored) {
            return false;
        }
    }
}
