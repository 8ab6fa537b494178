/* Stand-in: the market of one exchange product (Binance spot or USDⓈ-M futures, OKX spot or swap)
 * as the exchange stand-ins (BinanceCalls, OkxCalls) keep it: each symbol's ticker (listed in order), the prices it
 * went through with the quantities traded there (from which the K-line candles are computed) and its
 * order book, where the resting orders of the users stand on top of the market's own levels around
 * the last price (they follow it as it trades). A price change or a change of the book is told to the
 * listeners (the WebSocket sessions). No matching engine. */
package standin.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ExchangeMarket {
    /** What the sockets hear about: a new price of a symbol, or levels of its book that changed. */
    public interface Listener {
        void ticker(Ticker ticker);

        void depth(String symbol, long firstUpdateId, long lastUpdateId, List<BigDecimal[]> bids, List<BigDecimal[]> asks);
    }

    public static final class Ticker {
        public final String symbol;
        public final String base;
        public final String quote;
        public final long openTime;
        public final BigDecimal open;
        public BigDecimal last;
        public BigDecimal high;
        public BigDecimal low;
        public BigDecimal volume = BigDecimal.ZERO;
        public BigDecimal quoteVolume = BigDecimal.ZERO;
        public final BigDecimal tickSize;
        public final BigDecimal stepSize;

        Ticker(String symbol, String base, String quote, BigDecimal open, BigDecimal last, BigDecimal tickSize, BigDecimal stepSize) {
            this.symbol = symbol;
            this.base = base;
            this.quote = quote;
            this.openTime = System.currentTimeMillis() - 24 * 3600_000L;
            this.open = open;
            this.last = last;
            this.high = open.max(last);
            this.low = open.min(last);
            this.tickSize = tickSize;
            this.stepSize = stepSize;
        }

        public BigDecimal change() {
            return last.subtract(open);
        }

        /** The change in percent, two places. */
        public BigDecimal changePercent() {
            return change().multiply(BigDecimal.valueOf(100)).divide(open, 2, RoundingMode.HALF_UP);
        }
    }

    /** The users' resting orders of a symbol (the market's own levels are around its last price). */
    private static final class Book {
        final TreeMap<BigDecimal, BigDecimal> bids = new TreeMap<>(Collections.reverseOrder());
        final TreeMap<BigDecimal, BigDecimal> asks = new TreeMap<>();
        long updateId = 1000;
    }

    public final String name;
    private final Map<String, Ticker> tickers = new ConcurrentHashMap<>();
    /** The symbols in the order they were listed (the order tickers() gives them in). */
    private final List<String> listed = new CopyOnWriteArrayList<>();
    private final Map<String, List<long[]>> history = new ConcurrentHashMap<>();
    private final Map<String, List<BigDecimal>> historyPrices = new ConcurrentHashMap<>();
    private final Map<String, List<BigDecimal>> historyQuantities = new ConcurrentHashMap<>();
    private final Map<String, Book> books = new ConcurrentHashMap<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public ExchangeMarket(String name) {
        this.name = name;
    }

    /** Lists a symbol: it opened the day at open and trades at last now; its book is seeded around last. */
    public synchronized void list(String symbol, String base, String quote, String open, String last, String tickSize, String stepSize) {
        Ticker ticker = new Ticker(symbol, base, quote, new BigDecimal(open), new BigDecimal(last), new BigDecimal(tickSize), new BigDecimal(stepSize));
        if (tickers.put(symbol, ticker) == null) listed.add(symbol);
        List<long[]> times = new ArrayList<>();
        List<BigDecimal> prices = new ArrayList<>();
        times.add(new long[]{ticker.openTime});
        prices.add(ticker.open);
        times.add(new long[]{System.currentTimeMillis()});
        prices.add(ticker.last);
        history.put(symbol, times);
        historyPrices.put(symbol, prices);
        historyQuantities.put(symbol, new ArrayList<>(Collections.nCopies(2, BigDecimal.ZERO)));
        books.put(symbol, new Book());
    }

    /** The market's own levels of one side: five around the last price, 10 ticks apart. */
    private static TreeMap<BigDecimal, BigDecimal> own(Ticker ticker, boolean bid) {
        TreeMap<BigDecimal, BigDecimal> side = bid ? new TreeMap<>(Collections.reverseOrder()) : new TreeMap<>();
        for (int i = 1; i <= 5; i++) {
            BigDecimal step = ticker.tickSize.multiply(BigDecimal.valueOf(10L * i));
            side.put(bid ? ticker.last.subtract(step) : ticker.last.add(step), ticker.stepSize.multiply(BigDecimal.valueOf(1000L * i)));
        }
        return side;
    }

    /** One side of a symbol's book: the market's own levels with the users' resting orders on top. */
    private TreeMap<BigDecimal, BigDecimal> side(String symbol, boolean bid) {
        TreeMap<BigDecimal, BigDecimal> side = own(tickers.get(symbol), bid);
        for (Map.Entry<BigDecimal, BigDecimal> level : (bid ? books.get(symbol).bids : books.get(symbol).asks).entrySet()) {
            side.merge(level.getKey(), level.getValue(), BigDecimal::add);
        }
        return side;
    }

    /** The levels of a side that differ between two states of it (one gone: at zero). */
    private static List<BigDecimal[]> changes(TreeMap<BigDecimal, BigDecimal> before, TreeMap<BigDecimal, BigDecimal> after) {
        List<BigDecimal[]> out = new ArrayList<>();
        for (BigDecimal price : before.keySet()) if (!after.containsKey(price)) out.add(new BigDecimal[]{price, BigDecimal.ZERO});
        for (Map.Entry<BigDecimal, BigDecimal> level : after.entrySet()) {
            BigDecimal was = before.get(level.getKey());
            if (was == null || was.compareTo(level.getValue()) != 0) out.add(new BigDecimal[]{level.getKey(), level.getValue()});
        }
        return out;
    }

    public Ticker ticker(String symbol) {
        return symbol == null ? null : tickers.get(symbol);
    }

    /** The tickers, in the order their symbols were listed. */
    public List<Ticker> tickers() {
        List<Ticker> out = new ArrayList<>();
        for (String symbol : listed) out.add(tickers.get(symbol));
        return out;
    }

    public void listen(Listener listener) {
        listeners.add(listener);
    }

    public void forget(Listener listener) {
        listeners.remove(listener);
    }

    /** The market trades at a new price (quantity base units change hands there); its own levels move with it. */
    public void trade(String symbol, BigDecimal price, BigDecimal quantity) {
        Ticker ticker;
        List<BigDecimal[]> bids;
        List<BigDecimal[]> asks;
        long id;
        synchronized (this) {
            ticker = tickers.get(symbol);
            if (ticker == null) return;
            TreeMap<BigDecimal, BigDecimal> bidsBefore = side(symbol, true);
            TreeMap<BigDecimal, BigDecimal> asksBefore = side(symbol, false);
            ticker.last = price;
            ticker.high = ticker.high.max(price);
            ticker.low = ticker.low.min(price);
            ticker.volume = ticker.volume.add(quantity);
            ticker.quoteVolume = ticker.quoteVolume.add(quantity.multiply(price));
            history.get(symbol).add(new long[]{System.currentTimeMillis()});
            historyPrices.get(symbol).add(price);
            historyQuantities.get(symbol).add(quantity);
            bids = changes(bidsBefore, side(symbol, true));
            asks = changes(asksBefore, side(symbol, false));
            id = bids.isEmpty() && asks.isEmpty() ? 0 : ++books.get(symbol).updateId;
        }
        for (Listener listener : listeners) listener.ticker(ticker);
        if (id != 0) for (Listener listener : listeners) listener.depth(symbol, id, id, bids, asks);
    }

    /** Adds quantity (negative: takes it away) at a price of one side of the book; a level left at zero is removed. */
    public void changeBook(String symbol, boolean bid, BigDecimal price, BigDecimal quantity) {
        long first;
        long last;
        BigDecimal now;
        synchronized (this) {
            Book book = books.get(symbol);
            if (book == null) return;
            TreeMap<BigDecimal, BigDecimal> side = bid ? book.bids : book.asks;
            BigDecimal key = findKey(side, price);
            now = (key == null ? BigDecimal.ZERO : side.get(key)).add(quantity);
            if (now.signum() <= 0) {
                if (key != null) side.remove(key);
                now = BigDecimal.ZERO;
            } else {
                side.put(key == null ? price : key, now);
            }
            first = book.updateId + 1;
            book.updateId = first;
            last = first;
            now = now.add(own(tickers.get(symbol), bid).getOrDefault(price, BigDecimal.ZERO));
        }
        List<BigDecimal[]> changed = Collections.singletonList(new BigDecimal[]{price, now});
        List<BigDecimal[]> none = Collections.emptyList();
        for (Listener listener : listeners) {
            listener.depth(symbol, first, last, bid ? changed : none, bid ? none : changed);
        }
    }

    private static BigDecimal findKey(TreeMap<BigDecimal, BigDecimal> side, BigDecimal price) {
        for (BigDecimal key : side.keySet()) {
            if (key.compareTo(price) == 0) return key;
        }
        return null;
    }

    /** The book of a symbol as {bids, asks}, best first, at most limit levels a side, and its update id. */
    public synchronized Object[] book(String symbol, int limit) {
        Book book = books.get(symbol);
        if (book == null) return null;
        return new Object[]{levels(side(symbol, true), limit), levels(side(symbol, false), limit), book.updateId};
    }

    private static List<BigDecimal[]> levels(TreeMap<BigDecimal, BigDecimal> side, int limit) {
        List<BigDecimal[]> out = new ArrayList<>();
        for (Map.Entry<BigDecimal, BigDecimal> level : side.entrySet()) {
            if (out.size() >= limit) break;
            out.add(new BigDecimal[]{level.getKey(), level.getValue()});
        }
        return out;
    }

    /**
     * The candles of a symbol, oldest first: {openTime, open, high, low, close, volume} of each interval
     * from the first price the market went through up to now (at most limit, the newest ones); an
     * interval without a trade keeps the close before it.
     */
    public synchronized List<Object[]> candles(String symbol, long intervalMs, int limit) {
        List<long[]> times = history.get(symbol);
        List<BigDecimal> prices = historyPrices.get(symbol);
        List<BigDecimal> quantities = historyQuantities.get(symbol);
        List<Object[]> out = new ArrayList<>();
        if (times == null) return out;
        long now = System.currentTimeMillis();
        long start = Math.max(times.get(0)[0], now - intervalMs * limit) / intervalMs * intervalMs;
        BigDecimal close = prices.get(0);
        int i = 0;
        while (i < times.size() && times.get(i)[0] < start) close = prices.get(i++);
        for (long open = start; open <= now; open += intervalMs) {
            BigDecimal o = close;
            BigDecimal h = close;
            BigDecimal l = close;
            BigDecimal v = BigDecimal.ZERO;
            while (i < times.size() && times.get(i)[0] < open + intervalMs) {
                v = v.add(quantities.get(i));
                BigDecimal p = prices.get(i++);
                h = h.max(p);
                l = l.min(p);
                close = p;
            }
            out.add(new Object[]{open, o, h, l, close, v});
        }
        return out.size() > limit ? new ArrayList<>(out.subList(out.size() - limit, out.size())) : out;
    }

    /** Milliseconds of an interval written as 1m, 15m, 1h, 4h, 1d, 1w (OKX: 1H, 1D, 1W). */
    public static long intervalMs(String interval) {
        if (interval == null || interval.length() < 2) return 60_000L;
        long n = Long.parseLong(interval.substring(0, interval.length() - 1));
        switch (interval.charAt(interval.length() - 1)) {
            case 's': return n * 1000L;
            case 'm': return n * 60_000L;
            case 'h': case 'H': return n * 3600_000L;
            case 'd': case 'D': return n * 86_400_000L;
            case 'w': case 'W': return n * 7 * 86_400_000L;
            case 'M': return n * 30 * 86_400_000L;
            default: return 60_000L;
        }
    }
}
