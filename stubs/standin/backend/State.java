/* Stand-in state: the one in-memory state of the backend stand-in (standin.Backend) that all its calls
 * classes share: the users with their sign-in tokens, and each user's balances per account and
 * currency (available and frozen). An area keeps what only it reads (orders, records, products) in its
 * own calls class and moves money through the balances here. Each user also has the time they joined
 * and the invite code they joined with (a referrer's, MeCalls). Also the sessions of delegates (LPOA)
 * signed in to act for an owner, and what outside (web3) wallets' addresses hold on their chains. */
package standin.backend;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class State {
    /** One user of the backend. */
    public static final class User {
        public final String uid;
        public final String account;
        public volatile String password;
        public volatile String token;
        /**
         * The fund password that confirms withdrawals and transfers, null while none is set: as the
         * app sends it (PwdUtil's SHA-256) once set on the app; a test may set it plain.
         */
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

        /** Whether a fund password as the app sends it (PwdUtil's SHA-256, hex) is the user's. */
        public boolean fundPasswordIs(String sent) {
            String kept = fundPassword;
            return kept != null && sent != null && (sent.equalsIgnoreCase(kept)
                    || sent.equalsIgnoreCase(WalletCalls.hex(WalletCalls.digest("SHA-256", kept))));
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
        String[] delegated = DELEGATED.get(token);
        return delegated == null ? null : userByUid(delegated[0]);
    }

    // ---------------------------------------------------------------- delegates (LPOA) and outside wallets

    /** Sessions of delegates (LPOA) acting for an owner: token -> {the owner's uid, the LPOA's id}. */
    private static final Map<String, String[]> DELEGATED = new ConcurrentHashMap<>();
    /** What outside (web3) addresses hold: address (lower case) -> "chain:SYMBOL" -> amount. */
    private static final Map<String, Map<String, BigDecimal>> CHAIN_TOKENS = new ConcurrentHashMap<>();
    /** The NFTs outside addresses hold: address (lower case) -> {chain, contract, token id, name}. */
    private static final Map<String, List<String[]>> CHAIN_NFTS = new ConcurrentHashMap<>();

    /** Signs a delegate in to act for the owner under the LPOA with this id; returns the session's token. */
    public static String signInFor(User owner, String lpoaId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        DELEGATED.put(token, new String[]{owner.uid, lpoaId});
        return token;
    }

    /** The LPOA id a session token acts under, or null for an owner's own session. */
    public static String lpoaOf(String token) {
        String[] delegated = token == null ? null : DELEGATED.get(token);
        return delegated == null ? null : delegated[1];
    }

    /** Ends a delegate's session; false when the token is not one. */
    public static boolean signOutDelegated(String token) {
        return token != null && DELEGATED.remove(token) != null;
    }

    /** A token arriving at an outside address on a chain ("eth", "bsc"), as the chain would bring it. */
    public static void creditChain(String address, String chain, String symbol, BigDecimal amount) {
        chainTokens(address).merge(chain + ":" + symbol.toUpperCase(), amount, BigDecimal::add);
    }

    /** What an outside address holds: "chain:SYMBOL" -> amount. */
    public static Map<String, BigDecimal> chainTokens(String address) {
        return CHAIN_TOKENS.computeIfAbsent(address.toLowerCase(), a -> new ConcurrentHashMap<>());
    }

    /** An NFT minted to an outside address on a chain. */
    public static void mintNft(String address, String chain, String contract, String tokenId, String name) {
        chainNfts(address).add(new String[]{chain, contract, tokenId, name});
    }

    /** The NFTs an outside address holds: {chain, contract, token id, name}. */
    public static List<String[]> chainNfts(String address) {
        return CHAIN_NFTS.computeIfAbsent(address.toLowerCase(), a -> new CopyOnWriteArrayList<>());
    }
}
