package app.cache;

/**
 * The account typed on the register screens, kept until registration succeeds.
 */
public class AccountCache {
    private static String account = "";

    public static void setAccount(String value) {
        account = value;
    }
}
