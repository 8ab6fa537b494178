package com.dornebex.mark.api_trade.annotation

/**
 * K-line periods of the Binance spot chart; value is the interval sent with the K-line request.
 * NOL is the time-share line, drawn from one-minute candles.
 */
enum class BNKLineTimeType(val value: String) {
    NOL("1m"),
    M1("1m"),
    M3("3m"),
    M5("5m"),
    M15("15m"),
    M30("30m"),
    H1("1h"),
    H4("4h"),
    H6("6h"),
    H12("12h"),
    D1("1d")
}
