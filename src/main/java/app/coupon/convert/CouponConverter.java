/*
 * Turns the coupon list returned by the API into CouponItemBean rows for display, resolving each
 * coupon's template conditions into plain strings. listToUI walks each coupon, reads its
 * template's conditions and fills the row through the static helpers: product categories, year and
 * discount rates, type code, localized name, floor and ceiling thresholds, tenor days, template
 * values, shown currency and amount, extra text and raise day. The type code is computed early
 * because the name, the template values, the experience value and the shown amount all branch on
 * it. Amounts given as integer counts are scaled down by 10^8, while values whose unit ends in
 * origin are parsed from their text form. The class keeps no state of its own, so each helper can
 * also be called on its own.
 */
package app.coupon.convert;

import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.dornebex.frame.util.JsonUtil;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.mark.api_coupons.model.CouponConditionBean;
import com.dornebex.mark.api_coupons.model.CouponDataBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.api_coupons.model.CouponItemNewBean;
import com.dornebex.mark.api_coupons.model.CouponTemplateBean;
import com.dornebex.mark.api_coupons.model.CouponTemplateConditionBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponConverter {

    /**
     * 通过该类，将接口数据，转换为 CouponItemBean 数据源。
     */
    public static List<CouponItemBean> listToUI(CouponDataBean.DataBean apiDataBean, String max_apy, String defaultMemberName) {
        // Builds one row per API coupon, in API order. Coupons are skipped when their type code is
        // "7" or when their tenor is shorter than max_apy. A coupon without a template or without
        // conditions still yields a row carrying only id, deadline, status and source.
        List<CouponItemBean> coupons = new ArrayList<>();
        List<CouponItemNewBean> apiCoupons = apiDataBean.getCoupons();

        // A null coupon list gives an empty, non-null result.
        if (apiCoupons == null) {
            return coupons;
        }

        for (CouponItemNewBean apiCoupon : apiCoupons) {
            // 转换
            CouponItemBean couponItemBean = new CouponItemBean();
            couponItemBean.setRecord_id(apiCoupon.getId());
            couponItemBean.setDeadline(apiCoupon.getDeadline().toString());
            couponItemBean.setStatus(apiCoupon.getStatus().toString());
            couponItemBean.setSource(apiCoupon.getSource());
            // Everything below depends on the template, so a coupon without one keeps the fields
            // already set and passes through the expiry filter with an empty tenor.
            CouponTemplateBean couponTemplate = apiCoupon.getTemplate();

            if (couponTemplate != null) {
                couponItemBean.setCoupon_tem_id(couponTemplate.getId());
                CouponTemplateBean.ConditionsBean conditionsBean = couponTemplate.getConditions();

                if (conditionsBean != null) {
                    // Categories are stored on the row before buildCurrencyUsage runs, because
                    // that method reads them back from the row rather than taking them as an
                    // argument.
                    couponItemBean.setCategory_num_list(getCategoryCodes(conditionsBean));
                    // The year rate is also read back from the row by buildCurrencyUsage, where a
                    // non-zero rate becomes the shown USDC amount.
                    couponItemBean.setYear_rate(getYearRate(conditionsBean));
                    couponItemBean.setDiscount_rate(getDiscountRate(conditionsBean));
                    // Derived from the first TemplateType entry with text; unrecognized names give
                    // "0" and a missing list gives "".
                    String couponItemType = getTemplateTypeCode(conditionsBean);

                    // CutAmount 类型的券不展示
                    if ("7".equals(couponItemType)) continue;

                    couponItemBean.setTemplate_type(couponItemType);
                    // Member coupons (type "4") with neither a current-language nor an English
                    // name fall back to defaultMemberName.
                    String couponItemName = getTemplateName(couponTemplate, couponItemBean.getTemplate_type(),
                            defaultMemberName);
                    couponItemBean.setName(couponItemName);
                    couponItemBean.setConditions(buildFloorCondition(conditionsBean));
                    couponItemBean.setMax_conditions(buildCeilCondition(conditionsBean));
                    couponItemBean.setExpiry_day(getExpiryDay(conditionsBean));

                    // Holds at most one key, chosen by type: fill_subs for "2", experience for "3"
                    // and "5", cutApy_or_cutAmount for "6"; other types get an empty map.
                    Map<String, String> templateValue = extractTemplateValues(conditionsBean, couponItemBean.getTemplate_type());

                    // Only types "3" and "5" get a book value; every other type gets an empty
                    // string.
                    couponItemBean.setBook_value(getExperienceValue(templateValue, couponItemBean.getTemplate_type()));
                    List<Map<String, String>> cryList = buildCurrencyUsage(couponItemBean, templateValue);

                    // For other types the first currency entry decides what is shown, e.g.
                    // categories ["3","4"] show btc with the fill_subs amount.
                    if (!"3".equals(couponItemBean.getTemplate_type())
                            && !"5".equals(couponItemBean.getTemplate_type())
                            && !cryList.isEmpty()) {
                        // The used value may be null when the template had no matching fill_subs
                        // or cutApy_or_cutAmount value, which leaves showAmount null.
                        couponItemBean.setShowAmount(cryList.get(0).get("used"));
                        couponItemBean.setShowCurrency(cryList.get(0).get("cry"));
                    }

                    // Extra text and raise day are read from separate condition lists and do not
                    // depend on the type code.
                    couponItemBean.setExtra(getExtraText(conditionsBean));
                    couponItemBean.setRaiseDay(getRaiseDay(conditionsBean));
                }
            }

            // 期限天数小于传入值的券被过滤掉
            if (!TextUtils.isEmpty(max_apy)) {
                // Rows with no tenor, including those without conditions, are kept. The comparison
                // is numeric, so tenor "30" is kept against max_apy "14" while "7" is dropped.
                if (!TextUtils.isEmpty(couponItemBean.getExpiry_day())) {
                    if (Float.parseFloat(couponItemBean.getExpiry_day()) < Float.parseFloat(max_apy)) {
                        continue;
                    }
                }
            }
            coupons.add(couponItemBean);
        }
        return coupons;
    }

    //============================HELPER========================================

    public static String formatAmount(BigDecimal amount) {
        // Null and zero both give "0" without any scaling.
        if (amount == null || amount.compareTo(BigDecimal.ZERO) == 0) {
            return "0";
        }
        // Example: 1.234567891 becomes "1.23456789", and 5.0000 becomes "5".
        return amount
                .setScale(8, RoundingMode.DOWN) // 保留8位小数，直接截断
                .stripTrailingZeros()           // 去除尾部多余的0
                .toPlainString();               // 输出为不带指数的字符串
    }


    /**
     * Divides the integer count by 100,000,000 and rounds to 4 decimals half-even: 150000000 gives
     * 1.5000 and 123456 gives 0.0012. It is used for rates, unlike satoshiToAmount, which keeps
     * all 8 decimals exactly.
     */
    public static BigDecimal satoshiToDecimal(Long satoshi) {
        if (satoshi == null) return null;
        BigDecimal SATOSHIS_PER_BTC = new BigDecimal(100_000_000L); // 1e8
        return new BigDecimal(satoshi)
                .divide(SATOSHIS_PER_BTC, 4, RoundingMode.HALF_EVEN);
    }

    /**
     * Returns null instead of throwing when the text is null or not a number, so callers receive
     * null for bad input.
     */
    public static BigDecimal parseBigDecimal(String value) {
        BigDecimal bigDecimal = null;
        try {
            bigDecimal = new BigDecimal(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bigDecimal;
    }

    /**
     * Lowercases only the first character, e.g. "En-US" becomes "en-US" and "zh-CN" is returned
     * unchanged; the string must be non-null and non-empty.
     */
    public static String decapitalize(String str) {
        if (Character.isLowerCase(str.charAt(0))) {
            return str;
        } else {
            return Character.toLowerCase(str.charAt(0)) + str.substring(1);
        }
    }

    /**
     * Maps each category code of the row to a currency and an amount to show, putting BTC, ETH and
     * code 32 entries in one list and USDC entries in another. The row's template type, categories
     * and year rate, and the map from extractTemplateValues, must already be set.
     */
    public static List<Map<String, String>> buildCurrencyUsage(CouponItemBean coupon,
                                                               Map<String, String> templateValue) {
        // 优先返回 BTC、ETH、32 类产品的结果，若没有，则返回 USDC 类产品的结果
        List<Map<String, String>> out = new ArrayList<>();
        List<Map<String, String>> outExt = new ArrayList<>();

        String templateType = coupon.getTemplate_type();
        List<String> categories = coupon.getCategory_num_list();
        if (templateType == null) {
            return out;
        }
        // Experience types "3" and "5" leave both lists empty, so an empty list is returned.
        if ("3".equals(templateType) || "5".equals(templateType)) {
        } else {
            if (categories == null || categories.isEmpty()) return out;
            if (templateValue == null) return out;
            // Each matching code adds its own entry, so codes "3" and "9" together give two usdc
            // entries with the same amount; codes that match no branch add nothing.
            for (String code : categories) {
                // USDC 类产品：3 9 20 36 以及 2 8 19
                if (isUsdcCategoryA(code) || isUsdcCategoryB(code)) {
                    Map<String, String> item = new HashMap<>();
                    item.put("cry", "usdc");
                    // For USDC products a non-zero year rate takes precedence over the fill_subs
                    // amount; see resolveUsedAmount.
                    item.put("used", resolveUsedAmount(coupon.getYear_rate(), templateValue));
                    out.add(item);
                } else if ("4".equals(code) || "5".equals(code)) {
                    Map<String, String> item = new HashMap<>();
                    item.put("cry", "btc");
                    item.put("used", templateValue.get("fill_subs"));
                    outExt.add(item);
                } else if ("10".equals(code) || "11".equals(code)) {
                    Map<String, String> item = new HashMap<>();
                    item.put("cry", "eth");
                    item.put("used", templateValue.get("fill_subs"));
                    outExt.add(item);
                } else if("32".equals(code)) {
                    Map<String, String> item = new HashMap<>();
                    item.put("cry", "usdc");
                    // Code 32 reads cutApy_or_cutAmount, which extractTemplateValues fills only
                    // for types "6" and "7"; for other types the value is null.
                    item.put("used", templateValue.get("cutApy_or_cutAmount"));
                    outExt.add(item);

                }
            }
        }
        // Example: categories ["3","10"] put usdc in out and eth in outExt, so only the eth entry
        // is returned.
        return outExt.isEmpty() ? out : outExt;
    }

    //===============================TEMPLATE========================================
    public static String getTemplateName(CouponTemplateBean couponTemplate,
                                          String couponItemType,
                                          String defaultMemberName) {
        // Picks the TemplateName entry whose decapitalized language equals LangUtil.getFCMLang(),
        // and falls back to the "en-US" entry. When several entries share a language, the last one
        // wins.
        String lang = "";
        String nameByLang = "";
        // Without i18n data both names stay empty, so only the member fallback below can give a
        // non-empty result.
        if (couponTemplate.getI18ns() == null || couponTemplate.getI18ns().getTemplateName() == null
                || couponTemplate.getI18ns().getTemplateName().isEmpty()) {
            // Nothing todo.
        } else {
            String englishName = "";
            List<CouponTemplateBean.I18nsBean.TemplateNameBean> names = couponTemplate.getI18ns().getTemplateName();
            for (CouponTemplateBean.I18nsBean.TemplateNameBean name : names) {
                // Entries whose item is not TemplateName, compared ignoring case, are skipped.
                if ("TemplateName".equalsIgnoreCase(name.getItem())) {
                    lang = decapitalize(name.getLanguage());
                    String fcmLang = LangUtil.getFCMLang();
                    if ("en-US".equals(lang)) englishName = name.getData();
                    if (fcmLang.equals(lang)) nameByLang = name.getData();
                }
            }
            // 当前语言没有名称时，使用英文名称
            if (TextUtils.isEmpty(nameByLang)) nameByLang = englishName;
        }
        // Only Member coupons (code "4") get the default name; other types may return an empty
        // string.
        if ("4".equals(couponItemType) && TextUtils.isEmpty(nameByLang)) {
            return defaultMemberName;
        }
        return nameByLang;
    }

    /**
     * Only the first entry with a non-empty str counts, e.g. "TemplateTypeFullReduction" becomes
     * "FullReduction" and then "2".
     */
    public static String getTemplateTypeCode(CouponTemplateBean.ConditionsBean con) {
        List<CouponTemplateConditionBean> tps = con.getTemplateType();
        if (tps == null || tps.isEmpty()) return "";
        for (CouponTemplateConditionBean t : tps) {
            String str = t.getStr(); // FullReduction
            if (TextUtils.isEmpty(str)) continue;
            String name = str.replace("TemplateType", "");
            return templateTypeToCode(name);
        }
        return "";
    }

    /**
     * Names outside the switch give "0"; the match is exact and case-sensitive.
     */
    public static String templateTypeToCode(String templateType) {
        String category = "0";
        switch (templateType) {
            case "FullReduction":
                category = "2";
                break;
            case "ExperienceGold":
                category = "3";
                break;
            case "OfflineExperience":
                category = "5";
                break;
            case "CutAPY":
                category = "6";
                break;
            case "CutAmount":
                category = "7";
                break;
            case "Discount":
                category = "1";
                break;
            case "Member":
                category = "4";
                break;
        }
        return category;
    }

    /**
     * Looks in two passes for a rate entry in the TemplateValue group. The first pass matches by
     * type with the TemplateValue text removed, e.g. type "TemplateValueHikeAPY". The second pass
     * runs only when the first gave nothing and matches by str on entries whose type is exactly
     * TemplateValue. The result defaults to "0".
     */
    public static String getYearRate(CouponTemplateBean.ConditionsBean conditionsBean) {
        List<String> keys = new ArrayList<>();
        keys.add("HikeAPY");
        keys.add("Member");
        keys.add("HikeAPR");

        List<CouponTemplateConditionBean> tvs = conditionsBean.getTemplateValue();
        BigDecimal yearRate = null;

        if (tvs != null && !tvs.isEmpty()) {
            List<BigDecimal> temps = new ArrayList<>();
            // temps 取其中一个，而非取最大的那个。
            // 预期收益率
            for (CouponTemplateConditionBean tv : tvs) {
                if (!"TemplateValue".equalsIgnoreCase(tv.getGroup())) continue;

                // replace removes every occurrence of TemplateValue, so type "TemplateValueMember"
                // matches the Member key.
                if (!keys.contains(tv.getType().replace("TemplateValue", ""))) continue;
                if (tv.getStr() == null) continue;
                // parseTemplateValue returns null for an unknown unit; a null first element leaves
                // yearRate null and sends the lookup into the second pass.
                BigDecimal rate = parseTemplateValue(tv);

                temps.add(rate);
            }
            if (!temps.isEmpty()) {
                yearRate = temps.get(0);
            }
            if (yearRate == null) {
                // 按 str 匹配 key
                List<BigDecimal> yearRateTemp = new ArrayList<>();
                for (CouponTemplateConditionBean tv : tvs) {
                    if (!"TemplateValue".equalsIgnoreCase(tv.getGroup())) continue;
                    if (!"TemplateValue".equalsIgnoreCase(tv.getType())) continue;

                    if (tv.getStr() == null) continue;
                    if (!keys.contains(tv.getStr().replace("TemplateValue", ""))) continue;
                    BigDecimal rate = parseTemplateValue(tv);

                    yearRateTemp.add(rate);
                }
                if (!yearRateTemp.isEmpty()) {
                    yearRate = yearRateTemp.get(0);
                }
            }
        }
        if (yearRate == null) {
            // 默认取 0 预期收益率
            yearRate = BigDecimal.ZERO;
        }
        // toString keeps the scale, so a percent value of 500000000 gives "5.0000".
        return yearRate.toString();
    }

    /**
     * Converts a template value to a percentage. With percent, num is divided by 10^8 to 4
     * decimals (500000000 gives 5.0000). With decimal, the same is done and the result is
     * multiplied by 100 (5000000 gives 0.0500, then 5.0000). The .origin forms parse str instead
     * (decimal.origin "0.05" gives 5.00). A missing or unknown unit gives null.
     */
    public static BigDecimal parseTemplateValue(CouponTemplateConditionBean tv) {
        BigDecimal _100 = BigDecimal.valueOf(100);
        String unit = tv.getUnit();
        if (!TextUtils.isEmpty(unit)) {
            if ("percent".equalsIgnoreCase(unit)) {
                return satoshiToDecimal(tv.getNum());
            } else if ("decimal".equalsIgnoreCase(unit)) {
                // A null num makes satoshiToDecimal return null, which is checked here before
                // multiplying.
                if (satoshiToDecimal(tv.getNum()) == null) return null;
                return satoshiToDecimal(tv.getNum()).multiply(_100);
            } else if ("percent.origin".equalsIgnoreCase(unit)) {
                return new BigDecimal(tv.getStr());
            } else if ("decimal.origin".equalsIgnoreCase(unit)) {
                return new BigDecimal(tv.getStr()).multiply(_100);
            }
        }
        return null;
    }

    /**
     * Collects THRESHOLD_CEIL entries of the Threshold group into a map from lowercased currency
     * to plain amount, keeping the first entry per currency and skipping entries without a
     * currency. Example: unit "USDC" with num 10000000000 gives usdc -> "100.00000000".
     */
    public static CouponConditionBean buildCeilCondition(CouponTemplateBean.ConditionsBean conditionsBean) {
        List<CouponTemplateConditionBean> threshold = conditionsBean.getThreshold();

        Map<String, String> uiCondition = new HashMap<>();

        if (threshold != null && !threshold.isEmpty()) {
            for (CouponTemplateConditionBean t : threshold) {
                if (!"Threshold".equalsIgnoreCase(t.getGroup())) continue;
                if (!"THRESHOLD_CEIL".equalsIgnoreCase(t.getType())) continue;
                Pair<BigDecimal, String> vu = parseValueUnit(t);
                if (TextUtils.isEmpty(vu.second)) continue;
                if (!uiCondition.containsKey(vu.second.toLowerCase(Locale.ROOT))) {
                    uiCondition.put(vu.second.toLowerCase(Locale.ROOT), vu.first.toPlainString());
                }
            }
        }
        return toConditionsBean(uiCondition);
    }

    /**
     * Splits the unit into a value source and a currency. An empty unit uses num/10^8 with no
     * currency, and "origin" parses str with no currency. "X.origin" parses str with currency X,
     * and any other unit uses num/10^8 with the whole unit as currency. Example: "BTC.origin" with
     * str "0.5" gives (0.5, "BTC").
     */
    public static Pair<BigDecimal, String> parseValueUnit(CouponTemplateConditionBean t) {
        String unit = t.getUnit();
        if (TextUtils.isEmpty(unit)) {
            BigDecimal value = satoshiToAmount(t.getNum());
            return new Pair<>(value, null);
        } else if ("origin".equalsIgnoreCase(unit)) {
            BigDecimal percentageDecimal = parseBigDecimal(t.getStr());
            return new Pair<>(percentageDecimal, null);
        }
        // split takes a regex, so the dot is escaped; only the second part is checked, so
        // "BTC.origin.x" still counts as origin with currency BTC.
        String[] units = unit.split("\\.");
        if (units.length > 1 && "origin".equalsIgnoreCase(units[1])) {
            String currency = units[0];
            BigDecimal percentageDecimal = parseBigDecimal(t.getStr());
            return new Pair<>(percentageDecimal, currency);
        } else {
            BigDecimal value = satoshiToAmount(t.getNum());
            return new Pair<>(value, unit);
        }
    }

    /**
     * Exact conversion that keeps 8 decimals, e.g. 150000000 gives 1.50000000; null stays null.
     */
    private static BigDecimal satoshiToAmount(Long satoshi) {
        return satoshi == null ? null : BigDecimal.valueOf(satoshi, 8);
    }

    /**
     * Unlike getYearRate, this matches only by str on entries whose type is exactly TemplateValue,
     * e.g. str "TemplateValueDiscount". The first match is used even when its unit is unknown, in
     * which case the result falls back to "0".
     */
    public static String getDiscountRate(CouponTemplateBean.ConditionsBean conditionsBean) {
        List<String> keys = new ArrayList<>();
        keys.add("Discount");

        List<CouponTemplateConditionBean> tvs = conditionsBean.getTemplateValue();
        BigDecimal discountRate = null;

        if (tvs != null && !tvs.isEmpty()) {
            List<BigDecimal> temps = new ArrayList<>();

            for (CouponTemplateConditionBean tv : tvs) {
                if (!"TemplateValue".equalsIgnoreCase(tv.getGroup())) continue;
                if (!"TemplateValue".equalsIgnoreCase(tv.getType())) continue;
                if (tv.getStr() == null) continue;
                if (!keys.contains(tv.getStr().replace("TemplateValue", ""))) continue;

                BigDecimal rate = parseTemplateValue(tv);
                temps.add(rate);
            }
            if (!temps.isEmpty()) {
                discountRate = temps.get(0);
            }
        }
        if (discountRate == null) {
            // 默认取 0
            discountRate = BigDecimal.ZERO;
        }
        return discountRate.toString();
    }


    /**
     * Reads the first usable value for the coupon's type code and stores it under a key chosen by
     * type. Type "6" values are parsed as percentages by parseTemplateValue; the other types are
     * parsed as amounts by parseValueUnit, with the currency dropped.
     */
    public static Map<String, String> extractTemplateValues(CouponTemplateBean.ConditionsBean conditionsBean, String getTemplateType) {
        List<String> keys = new ArrayList<>();
        keys.add("FullReduction");
        keys.add("ExperienceGold");
        keys.add("OfflineExperience");
        keys.add("CutAPY");
        keys.add("CutAmount");

        List<CouponTemplateConditionBean> tvs = conditionsBean.getTemplateValue();
        Pair<BigDecimal, String> temporary = null;
        Map<String, String> resource = new HashMap<>();

        boolean b2 = "2".equals(getTemplateType);
        boolean b3 = "3".equals(getTemplateType);
        boolean b5 = "5".equals(getTemplateType);
        boolean b6 = "6".equals(getTemplateType);
        boolean b7 = "7".equals(getTemplateType);

        // Types other than 2, 3, 5, 6 and 7, including "1" and "4", return an empty map.
        if (!(b2 || b3 || b5 || b6 || b7)) {
            return resource;
        }

        if (tvs == null || tvs.isEmpty()) {
            return resource;
        }
        for (CouponTemplateConditionBean tv : tvs) {
            if (!"TemplateValue".equalsIgnoreCase(tv.getGroup())) continue;
            // Matching is by type with the TemplateValue text removed, e.g. "TemplateValueCutAPY".
            if (!keys.contains(tv.getType().replace("TemplateValue", ""))) continue;
            if (tv.getStr() == null) continue;
            if (b6) {
                temporary = new Pair<>(parseTemplateValue(tv), null);
            } else {
                temporary = parseValueUnit(tv);
            }
            // The loop stops at the first entry that parses to a non-null value; entries that
            // parse to null are passed over.
            if (temporary.first != null) {
                break;
            }
        }
        // 只有找到有效值时才写入
        if (temporary != null && temporary.first != null) {
            if (b2) {
                // toPlainString avoids exponent notation, e.g. 1E-8 is written as "0.00000001".
                resource.put("fill_subs", temporary.first.toPlainString());
            } else if (b3) {
                resource.put("experience", temporary.first.toPlainString());
            } else if (b5) {
                resource.put("experience", temporary.first.toPlainString());
            } else if (b6) {
                resource.put("cutApy_or_cutAmount", temporary.first.toPlainString());
            } else if (b7) {
                resource.put("cutApy_or_cutAmount", temporary.first.toPlainString());
            }

        }
        return resource;
    }

    /**
     * Works the same way as buildCeilCondition but for THRESHOLD_FLOOR entries; currencies that
     * differ only in letter case keep the first value.
     */
    public static CouponConditionBean buildFloorCondition(CouponTemplateBean.ConditionsBean conditionsBean) {
        List<CouponTemplateConditionBean> threshold = conditionsBean.getThreshold();

        Map<String, String> uiCondition = new HashMap<>();

        if (threshold != null && !threshold.isEmpty()) {
            for (CouponTemplateConditionBean t : threshold) {
                if (!"Threshold".equalsIgnoreCase(t.getGroup())) continue;
                if (!"THRESHOLD_FLOOR".equalsIgnoreCase(t.getType())) continue;
                Pair<BigDecimal, String> vu = parseValueUnit(t);
                if (TextUtils.isEmpty(vu.second)) continue;
                if (!uiCondition.containsKey(vu.second.toLowerCase(Locale.ROOT))) {
                    uiCondition.put(vu.second.toLowerCase(Locale.ROOT), vu.first.toPlainString());
                }
            }
        }
        CouponConditionBean json = toConditionsBean(uiCondition);

        return json;
    }

    /**
     * Serializes the currency map with Gson and parses the JSON text back with JsonUtil into a
     * CouponConditionBean; an empty map serializes as "{}".
     */
    public static CouponConditionBean toConditionsBean(Map<String, String> uiCondition) {
        Gson gson = new Gson();
        String toJson = gson.toJson(uiCondition);
        return JsonUtil.parseToBean(toJson, CouponConditionBean.class);
    }

    /**
     * Joins the non-empty str values of the Extra entries with commas, e.g. "a", "" and "b" give
     * "a,b"; no entries give "".
     */
    public static String getExtraText(CouponTemplateBean.ConditionsBean conditionsBean) {
        List<CouponTemplateConditionBean> extras = conditionsBean.getExtra();
        List<String> templateValues = new ArrayList<>();
        if (extras == null || extras.isEmpty()) return "";
        for (CouponTemplateConditionBean extra : extras) {
            if (TextUtils.isEmpty(extra.getStr())) continue;
            templateValues.add(extra.getStr());
        }
        return String.join(",", templateValues);
    }

    /**
     * Only the first ExtraJSON entry is read. For example, {"sub_type":1,"raise_day":"3"} gives
     * "3", while any other sub_type, invalid JSON or no entries give "".
     */
    public static String getRaiseDay(CouponTemplateBean.ConditionsBean conditionsBean) {
        List<CouponTemplateConditionBean> extraJSON = conditionsBean.getExtraJSON();
        if (extraJSON == null || extraJSON.isEmpty()) return "";

        CouponTemplateConditionBean extra = extraJSON.get(0);

        String jsonString = extra.getStr();
        try {
            JSONObject json = new JSONObject(jsonString);
            // optInt gives 0 when sub_type is missing or not numeric, so such objects never return
            // a raise day.
            int sub_type = json.optInt("sub_type");
            String raise_day = json.optString("raise_day");
            if (sub_type == 1) {
                return raise_day;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Converts a tenor entry to whole days by truncating integer division: 36 hours give 1, and
     * 3599 seconds give 0. The day and timestamp units return num unchanged. Without a unit, only
     * a ProductTenor PRODUCT_TENOR_END entry returns num, and everything else gives null.
     */
    public static Long toDayCount(CouponTemplateConditionBean time) {
        String unit = time.getUnit();
        if (!TextUtils.isEmpty(unit)) {
            if ("day".equalsIgnoreCase(unit)) {
                return time.getNum();
            } else if ("hour".equalsIgnoreCase(unit)) {
                return time.getNum() / 24;
            } else if ("minute".equalsIgnoreCase(unit)) {
                return time.getNum() / 1440;
            } else if ("second".equalsIgnoreCase(unit)) {
                return time.getNum() / 86400;
            } else if ("millisecond".equalsIgnoreCase(unit)) {
                return time.getNum() / 86400000;
            } else if ("timestamp".equalsIgnoreCase(unit)) {
                return time.getNum();
            }
        } else if ("ProductTenor".equals(time.getGroup())) {
            if ("PRODUCT_TENOR_END".equals(time.getType())) {
                return time.getNum();
            }
        }
        return null;
    }

    /**
     * Returns the first ProductTenor entry that converts to days, as text, and "" when none does.
     */
    public static String getExpiryDay(CouponTemplateBean.ConditionsBean conditionsBean) {
        List<CouponTemplateConditionBean> tvs = conditionsBean.getProductTenor();

        if (tvs == null || tvs.isEmpty()) return "";
        for (CouponTemplateConditionBean tv : tvs) {
            Long raw = toDayCount(tv);
            if (raw != null) {
                return raw.toString();
            }
        }
        return "";
    }

    //体验金
    public static String getExperienceValue(Map<String, String> currencyTemplateValue, String template_type) {
        // Only experience types "3" and "5" carry a book value, read from the experience key that
        // extractTemplateValues fills.
        if (!("3".equals(template_type) || "5".equals(template_type))) {
            return "";
        }
        String Value = currencyTemplateValue.get("experience");
        if (Value != null) {
            return Value;
        }
        return "";
    }


    /**
     * Maps ProductType entries to numeric category codes, merges every option product into 17 and
     * -10 into 6, removes duplicates and sorts numerically. Example: BTC_CALL, ETH_PUT,
     * FIXED_INCOME, FixedIncomeT and Ubuy give 106, 105, -10, 6 and 2, then 17, 17, 6, 6 and 2,
     * and finally ["2", "6", "17"].
     */
    public static List<String> getCategoryCodes(CouponTemplateBean.ConditionsBean conditionsBean) {
        List<CouponTemplateConditionBean> pts = conditionsBean.getProductType();
        List<Integer> list = new ArrayList<>();
        if (pts == null || pts.isEmpty()) return returnList(list);
        for (CouponTemplateConditionBean pt : pts) {
            String group = pt.getGroup();
            //产品类型的类型
            String type = pt.getType();
            if (!"ProductType".equalsIgnoreCase(group)) continue;
            if (!"ProductType".equalsIgnoreCase(type)) continue;

            // str 是后端传过来的 PT
            String category = productTypeToCode(pt.getStr());
            // Unknown product names map to "" and are skipped here, which also keeps
            // Integer.parseInt from seeing an empty string.
            if (TextUtils.isEmpty(category)) continue;

            // 属于 Option 产品，统一使用 17。
            if (getOptionCodes().contains(Integer.parseInt(category))) {
                category = "17";
            }
            // FIXED_INCOME（-10）按 FixedIncomeT 处理
            if (-10 == Integer.parseInt(category)) {
                category = "6";
            }

            int code_new = Integer.parseInt(category);
            if (!list.contains(code_new)) {
                list.add(code_new);
            }
        }
        // Sorting integers before converting them to text puts 17 after 6, which a string sort
        // would not.
        Collections.sort(list);

        return returnList(list);
    }

    /**
     * Exact string match, so "02" or " 2" is not recognized.
     */
    public static boolean isUsdcCategoryB(String code_new) {
        List<String> stringList = Arrays.asList("2", "8", "19");
        return stringList.contains(code_new);
    }

    public static boolean isUsdcCategoryA(String code_new) {
        List<String> stringList = Arrays.asList("3", "9", "20", "36");
        return stringList.contains(code_new);
    }

    /**
     * Converts each code to its decimal text and keeps the order.
     */
    private static List<String> returnList(List<Integer> list) {
        List<String> newlist = new ArrayList<>();

        int i = 0;
        while (i < list.size()) {
            newlist.add(list.get(i).toString());
            ++i;
        }
        return newlist;
    }

    /**
     * Every option code produced by productTypeToCode is in this list, from EAGLE (102) to BCH_PUT
     * (109).
     */
    public static List<Integer> getOptionCodes() {
        // 102, 103, 104, 105, 106, 107, 108, 109
        return Arrays.asList(102, 103, 104, 105, 106, 107, 108, 109);
    }

    /**
     * A non-zero numeric apiValue is returned formatted, e.g. "5.0000" gives "5". Zero or null
     * falls back to the source's fill_subs, which may be null. Text that is not a number prints
     * the stack trace and gives "", as does a null source.
     */
    public static String resolveUsedAmount(String apiValue, Map<String, String> source) {
        try {
            if (apiValue != null) {
                BigDecimal apv = new BigDecimal(apiValue); // 这里得到的 USDC 数值。
                if (apv.compareTo(BigDecimal.ZERO) != 0) {
                    return formatAmount(apv);
                }else
                    if (source != null) {
                    return source.get("fill_subs");
                }
            }else if (source != null) {
                return source.get("fill_subs");
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Unknown names give ""; the switch is case-sensitive, and DCP_COIN and DCP_U share code 49.
     */
    public static String productTypeToCode(String pt) {
        String code = "";
        switch (pt) {
            case "DualCoinBTC":
                code = "1";
                break;
            case "DualCoinETH":
                code = "7";
                break;
            case "DualCoinBCH":
                code = "18";
                break;
            case "DualCoinSOLs":
                code = "35";
                break;
            case "DualCoinSOLUSDs":
                code = "36";
                break;
            case "DualCoinUSDs":
                code = "3";
                break;
            case "DualCoinETHUSDs":
                code = "9";
                break;
            case "DualCoinBCHUSDs":
                code = "20";
                break;
            case "StarHike":
                code = "14";
                break;
            case "DCP_COIN":
            case "DCP_U":
                code = "49";
                break;
            case "DEFI":
                code = "15";
                break;
            case "Ubuy":
                code = "2";
                break;
            case "Bullish":
                code = "4";
                break;
            case "Bearish":
                code = "5";
                break;
            case "FIXED_INCOME":
                code = "-10";
                break;
            case "FixedIncomeT":
                code = "6";
                break;
            // 期权
            case "ETH_CALL":
                code = "104";
                break;
            case "ETH_PUT":
                code = "105";
                break;
            case "BCH_CALL":
                code = "108";
                break;
            case "BCH_PUT":
                code = "109";
                break;
            case "BTC_CALL":
                code = "106";
                break;
            case "BTC_PUT":
                code = "107";
                break;
            case "EAGLE":
                code = "102";
                break;
            case "BUTTERFLY":
                code = "103";
                break;
            case "COLLATERALLENDING":
                code = "32";
                break;
        }
        return code;
    }

    /**
     * Reverses productTypeToCode for most codes; codes without a case, such as 49 (shared by two
     * names) and 17, give "".
     */
    public static String codeToProductType(String pt) {
        String code = "";
        switch (pt) {
            case "1":
                code = "DualCoinBTC";
                break;
            case "7":
                code = "DualCoinETH";
                break;
            case "18":
                code = "DualCoinBCH";
                break;
            case "3":
                code = "DualCoinUSDs";
                break;
            case "9":
                code = "DualCoinETHUSDs";
                break;
            case "20":
                code = "DualCoinBCHUSDs";
                break;
            case "35":
                code = "DualCoinSOLs";
                break;
            case "36":
                code = "DualCoinSOLUSDs";
                break;
            case "14":
                code = "StarHike";
                break;
            case "15":
                code = "DEFI";
                break;
            case "2":
                code = "Ubuy";
                break;
            case "4":
                code = "Bullish";
                break;
            case "5":
                code = "Bearish";
                break;
            case "-10":
                code = "FIXED_INCOME";
                break;
            case "6":
                code = "FixedIncomeT";
                break;
            case "104":
                code = "ETH_CALL";
                break;
            case "105":
                code = "ETH_PUT";
                break;
            case "108":
                code = "BCH_CALL";
                break;
            case "109":
                code = "BCH_PUT";
                break;
            case "106":
                code = "BTC_CALL";
                break;
            case "107":
                code = "BTC_PUT";
                break;
            case "102":
                code = "EAGLE";
                break;
            case "103":
                code = "BUTTERFLY";
                break;
            case "32":
                code = "COLLATERALLENDING";
                break;
        }
        return code;
    }
    //================================END========================================

    // The form the purchase presenters call.
    public static List<CouponItemBean> buildCouponItems(CouponDataBean.DataBean apiDataBean, String maxApy, String defaultMemberName) { return listToUI(apiDataBean, maxApy, defaultMemberName); }
}
