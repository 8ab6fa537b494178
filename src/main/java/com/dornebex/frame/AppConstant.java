package com.dornebex.frame;

import java.util.ArrayList;
import java.util.List;

/**
 * Values shared across the app while it runs: the trade pair symbols that the market lists load,
 * and the status bar height measured at start.
 */
public class AppConstant {
    public static final List<String> pairList = new ArrayList<>();
    public static final List<String> gridPairList = new ArrayList<>();
    public static final List<String> newTradeList = new ArrayList<>();
    public static final List<String> hotTradeList = new ArrayList<>();
    public static final List<String> allPairList = new ArrayList<>();
    public static int statusBarHeight;
}
