/* Stand-in for the outside wallet app (MetaMask, Trust, ...) that the wallet pages hand their
 * WalletConnect link to: an app on the phone that this machine can't have. It holds the keys of the
 * addresses it connects and signs an address's message, which the page hands on (its signatureDone):
 * to sign in with the address, to bind it to the signed-in account, and to prove the account's login
 * address (the check before a first login password, a fund password or Authenticator set without
 * other two-factor means, or a change of the login address). The backend stand-in (MeCalls) checks
 * each with verify. Its key is its own: a signature is SHA-256 over the key and the lower-case
 * address. */
package standin.wallet;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class WalletApp {
    private static final String KEY = "wallet-app-stand-in";

    private WalletApp() {
    }

    /** The wallet's signature of the sign-in message of an address. */
    public static String sign(String address) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((KEY + ":" + address.toLowerCase()).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder("0x");
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the signature is the wallet's for that address. */
    public static boolean verify(String address, String signature) {
        return address != null && signature != null && sign(address).equals(signature);
    }
}
