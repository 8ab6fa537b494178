/*
 * Derives chart indicators from a KLineEntity's price series and writes them back into the
 * entity's own lists: 5/10/20 simple moving averages, 5/10/20 EMAs, MACD, Bollinger bands, RSI and
 * KDJ. calculateAll is the entry point. It either empties every indicator list when there are no
 * closes, or runs the six calculators in a fixed order with the moving averages first. Each
 * calculator clears its output lists before filling them, so every list gets one entry per bar and
 * repeated calls rebuild rather than append. Warm-up positions are filled with 0 instead of being
 * left out, so indicator indexes stay aligned with the price data.
 */
package kline.adapter;

import com.dornebex.mark.klinechart.KLineEntity;

import java.util.List;

public class IndicatorCalculator {

    /**
     * 计算所有指标（核心入口）
     */
    public static void calculateAll(KLineEntity entity) {
        List<Float> close=entity.getClose();
        // With no closes, all sixteen indicator lists are emptied, so values from an earlier
        // series are not left behind for an empty one.
        if (close == null||close.isEmpty()){
            entity.getMa5().clear();
            entity.getMa10().clear();
            entity.getMa20().clear();
            entity.getEma5().clear();
            entity.getEma10().clear();
            entity.getEma20().clear();
            entity.getDif().clear();
            entity.getDea().clear();
            entity.getMacd().clear();
            entity.getMb().clear();
            entity.getUp().clear();
            entity.getDn().clear();
            entity.getRsi().clear();
            entity.getK().clear();
            entity.getD().clear();
            entity.getJ().clear();
            return;
        }
        // calculateBoll reads getMA20Price at each index, so calculateMa runs ahead of it here.
        calculateMa(entity);
        calculateEma(entity);
        calculateMacd(entity);
        calculateBoll(entity);
        calculateRsi(entity);
        calculateKdj(entity);
    }
    public  static void calculateBoll(KLineEntity entity ){
        List<Float> c = entity.getClose();
        entity.getMb().clear();
        entity.getUp().clear();
        entity.getDn().clear();
        for (int i = 0; i < c.size(); i++) {
            // The first 19 bars have no full 20-bar window, so the middle, upper and lower bands
            // are 0 there.
            if (i < 19) {
                entity.getMb().add(0f);
                entity.getUp().add(0f);
                entity.getDn().add(0f);
            } else {
                float squareSum = 0;
                // j runs from i-20 to i-1 and the code reads c.get(j+1), so the 20 closes at
                // i-19..i are each compared with the MA20 at i, and the squared sum is divided by
                // 19. Example: at i=19, indexes 0..19 are used.
                for (int j = i - 19 - 1; j < i; j++) {
                    float chd = c.get(j + 1) - entity.getMA20Price(i);
                    squareSum += (chd * chd);
                }
                float md = (float) Math.sqrt(squareSum / 19);
                entity.getMb().add(entity.getMA20Price(i));
                // The upper and lower bands sit two of these deviations above and below the middle
                // line.
                entity.getUp().add(entity.getMA20Price(i) + 2 * md);
                entity.getDn().add(entity.getMA20Price(i) - 2 * md);
            }
        }
    }

    /**
     * EMA5/EMA10/EMA20（指数移动平均）
     */
    public static void calculateEma(KLineEntity entity) {
        List<Float> closeList = entity.getClose();

        // 清空旧的 EMA 数据（保证幂等）
        entity.getEma5().clear();
        entity.getEma10().clear();
        entity.getEma20().clear();

        for (int i = 0; i < closeList.size(); i++) {
            if (i == 0) {
                // 第一个值：用收盘价初始化
                entity.getEma5().add(closeList.get(i));
                entity.getEma10().add(closeList.get(i));
                entity.getEma20().add(closeList.get(i));
            } else {
                // EMA公式：EMA = 当日价 * (2/(n+1)) + 昨日EMA * (1 - 2/(n+1))
                // 简化：EMA = 当日价 * 系数 + 昨日EMA * (1-系数)
                // EMA5：系数 = 2/6 = 0.333333
                float alpha5 = 2f / 6f;
                // 4f/6f is 1 - alpha5 written out. Each step reads back the previous EMA just
                // appended, so the lists must be filled in index order. Example: closes 10 then 13
                // give 13/3 + 10*2/3 = 11.
                float ema5 = closeList.get(i) * alpha5 + entity.getEMA5Price(i - 1) * (4f / 6f);
                entity.getEma5().add(ema5);

                // EMA10：系数 = 2/11 = 0.1818...
                float alpha10 = 2f / 11f;
                float ema10 = closeList.get(i) * alpha10 + entity.getEMA10Price(i - 1) * (1 - alpha10);
                entity.getEma10().add(ema10);

                // EMA20：系数 = 2/21 = 0.0952...
                float alpha20 = 2f / 21f;
                float ema20 = closeList.get(i) * alpha20 + entity.getEMA20Price(i - 1) * (1 - alpha20);
                entity.getEma20().add(ema20);
            }
        }
    }

    /**
     * KDJ指标（随机指标）- 核心：K=(RSV+2*K前值)/3, D=(K+2*D前值)/3, J=3*K-2*D
     */
    public static void calculateKdj(KLineEntity entity) {
        List<Float> closeList = entity.getClose();
        // 清空旧的 KDJ 数据（保证幂等）
        entity.getK().clear();
        entity.getD().clear();
        entity.getJ().clear();

        float prevK = 0, prevD = 0, currentRsv;

        for (int i = 0; i < closeList.size(); i++) {
            float closePrice = closeList.get(i);
            // 第一步：计算RSV（未成熟随机值）
            // 1. 取最近 n+1 个周期（含当前）计算最高/最低价
            int n = 13;
            // The window covers at most 14 bars, i-13 through i, and is shorter near the start.
            // Example: at i=5 it covers 0..5.
            int startIndex = Math.max(0, i - n);
            float highestPrice = Float.MIN_VALUE;
            float lowestPrice = Float.MAX_VALUE;

            for (int j = startIndex; j <= i; j++) {
                highestPrice = Math.max(highestPrice, entity.getHighPrice(j));
                lowestPrice = Math.min(lowestPrice, entity.getLowPrice(j));
            }

            // 2. 计算RSV（未成熟随机值），结果为NaN时置0
            float priceRange = highestPrice - lowestPrice;
            // If the window is flat and the close equals the low, this divides 0 by 0, and that
            // NaN is what the next line replaces.
            currentRsv = 100 * (closePrice - lowestPrice) / priceRange;
            if (Float.isNaN(currentRsv)) currentRsv = 0;

            // 第二步：计算K/D/J（核心公式）
            float currentK, currentD, currentJ;
            // K and D are seeded at 50 on the first bar even though that bar is written out as 0,
            // so the recursion still starts from 50.
            if (i == 0) {
                // 初始值：K=50, D=50, J=50
                currentK = 50f;
                currentD = 50f;
                currentJ = 50f;
            } else {
                // K = (RSV + 2*前一日K) / 3
                currentK = (currentRsv + 2 * prevK) / 3f;
                // D = (K + 2*前一日D) / 3
                currentD = (2 * prevD + currentK) / 3f;
                // J = 3*K - 2*D
                currentJ = 3 * currentK - 2 * currentD;
            }

            // 第三步：前n条置0，其余写入数据
            if (i < n) {
                // 前n条无效数据：K/D/J置0
                entity.getK().add(0f);
                entity.getD().add(0f);
                entity.getJ().add(0f);
            } else {
                // 有效数据：正常写入，不做范围限制
                if (i == n || i == n + 1) {
                    // 第n+1/n+2条：仅K有值，D/J置0
                    entity.getK().add(currentK);
                    entity.getD().add(0f);
                    entity.getJ().add(0f);
                } else {
                    // 正常值：K/D/J全部写入
                    entity.getK().add(currentK);
                    entity.getD().add(currentD);
                    entity.getJ().add(currentJ);
                }
            }

            // 更新前一日的K/D，供下一次计算
            prevK = currentK;
            prevD = currentD;
        }
    }

    public static void calculateMa(KLineEntity entity) {
        List<Float> closeList = entity.getClose();

        entity.getMa5().clear();
        entity.getMa10().clear();
        entity.getMa20().clear();

        // The running sums live in entity fields, so they are reset to 0 first; otherwise a rerun
        // would continue from the previous totals.
        entity.ma5priceSum = 0;
        entity.ma10priceSum = 0;
        entity.ma20priceSum = 0;

        for (int i = 0; i < closeList.size(); i++) {
            float closePrice = closeList.get(i);
            entity.ma5priceSum += closePrice;
            entity.ma10priceSum += closePrice;
            entity.ma20priceSum += closePrice;

            // Each sum takes in every close, and from index 5 on the close five bars back is
            // subtracted, so exactly five terms remain. Example: closes 1..6 give MA5 = 15/5 = 3
            // at index 4 and (21-1)/5 = 4 at index 5, with 0 at indexes 0..3.
            if (i == 4) {
                entity.getMa5().add(entity.ma5priceSum / 5f);
            } else if (i < 5) {
                entity.getMa5().add(0f);
            } else {
                entity.ma5priceSum -= closeList.get(i - 5);
                entity.getMa5().add(entity.ma5priceSum / 5f);
            }

            // MA10 and MA20 follow the same pattern, with their first real values at indexes 9 and
            // 19.
            if (i == 9) {
                entity.getMa10().add(entity.ma10priceSum / 10f);
            } else if (i < 10) {
                entity.getMa10().add(0f);
            } else {
                entity.ma10priceSum -= closeList.get(i - 10);
                entity.getMa10().add(entity.ma10priceSum / 10f);
            }

            if (i == 19) {
                entity.getMa20().add(entity.ma20priceSum / 20f);
            } else if (i < 20) {
                entity.getMa20().add(0f);
            } else {
                entity.ma20priceSum -= closeList.get(i - 20);
                entity.getMa20().add(entity.ma20priceSum / 20f);
            }
        }
    }

    /**
     * EMA12 and EMA26 of the close use weights 2/13 and 2/27 and are both seeded with the first
     * close. DIF is their difference, DEA is a 2/10-weight EMA of DIF seeded at 0, and the MACD
     * bar is twice DIF minus DEA. No warm-up positions are zeroed here, and index 0 yields 0 for
     * all three values.
     */
    public static void calculateMacd(KLineEntity entity) {
        List<Float> closeList = entity.getClose();

        entity.getDif().clear();
        entity.getDea().clear();
        entity.getMacd().clear();

        float ema12 = 0, ema26 = 0, dea = 0;

        for (int i = 0; i < closeList.size(); i++) {
            float closePrice = closeList.get(i);

            if (i == 0) {
                ema12 = closePrice;
                ema26 = closePrice;
            } else {
                ema12 = (2 * closePrice) / 13 + (11 * ema12) / 13;
                ema26 = (2 * closePrice) / 27 + (25 * ema26) / 27;
            }
            float dif = ema12 - ema26;
            dea = (2 * dif) / 10 + (8 * dea) / 10;
            float macd = 2 * (dif - dea);

            entity.getDif().add(dif);
            entity.getDea().add(dea);
            entity.getMacd().add(macd);
        }
    }

    public static void calculateRsi(KLineEntity entity) {
        entity.getRsi().clear();
        float avgUp = 0, avgDown = 0;

        // The loop runs over the timestamp count and reads closes through getClosePrice, so it
        // assumes a close exists for every timestamp.
        for (int i = 0; i < entity.getTimestamps().size(); i++) {
            float closePrice = entity.getClosePrice(i);

            float rsi;
            if (i == 0) {
                avgUp = 0;
                avgDown = 0;
                rsi = 0;
            } else {
                float up = Math.max(0, closePrice - entity.getClosePrice(i - 1));
                // down is the absolute change, not only the loss. Because |change| equals gain
                // plus loss and both averages use the same 1/14 smoothing, avgUp/avgDown*100
                // equals avg gain / (avg gain + avg loss) * 100. Example: a first move of +2 gives
                // avgUp = avgDown = 2/14, so RSI is 100.
                float down = Math.abs(closePrice - entity.getClosePrice(i - 1));

                avgUp = (up + 13 * avgUp) / 14;
                avgDown = (down + 13 * avgDown) / 14;
                rsi = avgUp / avgDown * 100;
            }
            // The first 13 bars are forced to 0. avgDown is never below avgUp, so NaN arises only
            // from 0/0 on a flat series, and it is mapped to 0.
            if (i < 13) rsi = 0;
            if (Float.isNaN(rsi)) rsi = 0;

            entity.getRsi().add(rsi);
        }
    }
}
