/* Stand-in state: the one in-memory state of the backend stand-in (standin.Backend) that all its calls
 * classes share: the users with their sign-in tokens, and each user's balances per account and
 * currency (available and frozen). An area keeps what only it reads (orders, records, products) in its
 * own calls class and moves money through the balances here. Each user also has the time they joined
 * and the invite code they joined with (a referrer's, MeCalls). */
package standin.backend;

import java.math.BigDecimal;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class State {
    /** One user of the backend. */
    public static final class User {
        public final String uid;
        public final String account;
        public volatile String password;
        public volatile String token;
        /** The fund password that confirms withdrawals and transfers, null while none is set. */
        public volatile String fundPassword;
        /** The country (ISO alpha-3) of the identity the user passed KYC with, null before KYC. */
        public volatile String kycCountry;
        /** The organization type ("1": a premium account that the me tab offers special offers), null for a person. */
        public volatile String orgType;
        /** When the account was made (ms). */
        public final long joinedAt = System.currentTimeMillis();
        /** The invite code the user signed up with (a referrer's link, MeCalls), null without one. */
        public volatile String inviteCode;
        /** account name (e.g. "spot", "fund") -> currency -> {available, frozen} */
        public final Map<String, Map<String, BigDecimal[]>> balances = new ConcurrentHashMap<>();

        User(String uid, String account, String password) {
            this.uid = uid;
            this.account = account;
            this.password = password;
        }

        /** {available, frozen} of a currency in an account, zero when it has none yet. */
        public BigDecimal[] balance(String accountName, String currency) {
            return balances.computeIfAbsent(accountName, a -> new ConcurrentHashMap<>())
                    .computeIfAbsent(currency.toUpperCase(), c -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
        }

        /** Moves an amount from available to frozen; false when the available part is short. */
        public synchronized boolean freeze(String accountName, String currency, BigDecimal amount) {
            BigDecimal[] b = balance(accountName, currency);
            if (amount.signum() <= 0 || b[0].compareTo(amount) < 0) {
                return false;
            }
            b[0] = b[0].subtract(amount);
            b[1] = b[1].add(amount);
            return true;
        }

        /** Moves an amount from frozen back to available. */
        public synchronized void unfreeze(String accountName, String currency, BigDecimal amount) {
            BigDecimal[] b = balance(accountName, currency);
            b[1] = b[1].subtract(amount);
            b[0] = b[0].add(amount);
        }

        /** Adds to (or, with a negative amount, takes from) the available part. */
        public synchronized void credit(String accountName, String currency, BigDecimal amount) {
            BigDecimal[] b = balance(accountName, currency);
            b[0] = b[0].add(amount);
        }
    }

    private static final Map<String, User> USERS = new ConcurrentHashMap<>();
    private static final AtomicLong IDS = new AtomicLong(100000);

    private State() {
    }

    /** A new id, unique in this process. */
    public static long nextId() {
        return IDS.incrementAndGet();
    }

    /** The user of an account (mail or phone), or null. */
    public static User user(String account) {
        return account == null ? null : USERS.get(account.toLowerCase());
    }

    /** The user with this id, or null. */
    public static User userByUid(String uid) {
        for (User user : USERS.values()) {
            if (user.uid.equals(uid)) {
                return user;
            }
        }
        return null;
    }

    /** Every user of the backend (a referrer's clients are found among them by their invite code). */
    public static java.util.Collection<User> users() {
        return USERS.values();
    }

    /** Registers an account; returns null when it is taken. */
    public static synchronized User register(String account, String password) {
        if (user(account) != null) {
            return null;
        }
        User user = new User(String.valueOf(nextId()), account.toLowerCase(), password);
        USERS.put(user.account, user);
        return user;
    }

    /** Gives the user a new sign-in token and returns it. */
    public static String signIn(User user) {
        user.token = UUID.randomUUID().toString().replace("-", "");
        return user.token;
    }

    /** The user whose sign-in token this is, or null. */
    public static User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User user : USERS.values()) {
            if (token.equals(user.token)) {
                return user;
            }
        }
        return null;
    }
}
