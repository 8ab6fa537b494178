/* Stand-in for the captcha service's result callback (package captcha, the sign-in captcha SDK
 * wrapper, not served by any registry): success with the validate token, or failed. */
package captcha;

public interface CaptchaCallback {
    void success(String validate);

    void failed();
}
