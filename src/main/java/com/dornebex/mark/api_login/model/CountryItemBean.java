package com.dornebex.mark.api_login.model;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.dornebex.frame.util.LangUtil;

import java.io.Serializable;

@Entity
public class CountryItemBean implements Serializable {
    /**
     * Filled by Room on insert, so 0 marks a row not yet stored. It is separate from the id
     * string.
     */
    @PrimaryKey(autoGenerate = true)
    private int index;

    /**
     * Fixed value, so Java serialization does not compute a version from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String country_code;
    private String iso_code;
    private int country_id;
    private String code;
    private String alpha_two_code;
    private String alpha_three_code;
    private String name_en;
    private String name_cn;
    private String name_ru;
    private String name_tw;
    private String en_name;
    private String ch_name;
    private String ru_name;
    private String tw_name;
    private String en;
    private String zh;
    private String tw;
    private String ru;
    private int phone_forbidden;
    private int type;

    /**
     * Tries code, then alpha_two_code, then country_code, and ends with "" when all are empty.
     * TextUtils.isEmpty treats null and "" alike. For example, with code null, alpha_two_code ""
     * and country_code "X", the result is "X".
     */
    public String getCode() {
        if (TextUtils.isEmpty(code)) {
            if (TextUtils.isEmpty(alpha_two_code)) {
                if (TextUtils.isEmpty(country_code)) {
                    return "";
                } else {
                    return country_code;
                }
            } else {
                return alpha_two_code;
            }
        }
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Language 5 uses getTw_name, 2 uses getRu_name, 1 uses getCh_name and any other value uses
     * getEn_name. Only the language 5 path is guaranteed non-null.
     */
    public String getName() {
        int lang = LangUtil.getLang();
        if (lang == 5) {
            return getTw_name();
        } else if (lang == 2) {
            return getRu_name();
        } else {
            if (lang == 1) {
                return getCh_name();
            } else {
                return getEn_name();
            }
        }
    }

    public String getZh() {
        return zh;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }

    public String getTw() {
        return tw;
    }

    public void setTw(String tw) {
        this.tw = tw;
    }

    public String getRu() {
        return ru;
    }

    public void setRu(String ru) {
        this.ru = ru;
    }

    /**
     * Maps null to "" so callers can compare or concatenate without a null check. An empty id is
     * passed through unchanged.
     */
    public String getId() {
        if (id == null) {
            return "";
        } else {
            return id;
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    /**
     * Takes the first non-empty value of iso_code, alpha_three_code, alpha_two_code and
     * country_code, and returns "" if all are empty. The order differs from getCode, which starts
     * with code and never looks at alpha_three_code.
     */
    public String getIso_code() {
        String temp = iso_code;
        if (TextUtils.isEmpty(temp)) {
            temp = alpha_three_code;
            if (TextUtils.isEmpty(temp)) {
                temp = alpha_two_code;
                if (TextUtils.isEmpty(temp)) {
                    temp = country_code;
                }
            }
        }
        return TextUtils.isEmpty(temp) ? "" : temp;
    }

    public void setIso_code(String iso_code) {
        this.iso_code = iso_code;
    }

    public int getCountry_id() {
        return country_id;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public String getAlpha_two_code() {
        return alpha_two_code;
    }

    public void setAlpha_two_code(String alpha_two_code) {
        this.alpha_two_code = alpha_two_code;
    }

    public String getAlpha_three_code() {
        return alpha_three_code;
    }

    public void setAlpha_three_code(String alpha_three_code) {
        this.alpha_three_code = alpha_three_code;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public String getName_cn() {
        return name_cn;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    public String getName_ru() {
        return name_ru;
    }

    public void setName_ru(String name_ru) {
        this.name_ru = name_ru;
    }

    public String getName_tw() {
        return name_tw;
    }

    public void setName_tw(String name_tw) {
        this.name_tw = name_tw;
    }

    /**
     * Tries en_name, then name_en, and returns en unchecked, so the result can be null or empty
     * when all three are unset.
     */
    public String getEn_name() {
        if (TextUtils.isEmpty(en_name)) {
            if (TextUtils.isEmpty(name_en)) {
                return en;
            } else {
                return name_en;
            }
        } else {
            return en_name;
        }
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    /**
     * Same fallback as getEn_name over ch_name, name_cn and zh. The final zh may likewise be null.
     */
    public String getCh_name() {
        if (TextUtils.isEmpty(ch_name)) {
            if (TextUtils.isEmpty(name_cn)) {
                return zh;
            } else {
                return name_cn;
            }
        } else {
            return ch_name;
        }
    }

    public void setCh_name(String ch_name) {
        this.ch_name = ch_name;
    }

    /**
     * Tries ru_name, then name_ru, and returns ru as stored, possibly null.
     */
    public String getRu_name() {
        if (TextUtils.isEmpty(ru_name)) {
            if (TextUtils.isEmpty(name_ru)) {
                return ru;
            } else {
                return name_ru;
            }
        } else {
            return ru_name;
        }
    }

    public void setRu_name(String ru_name) {
        this.ru_name = ru_name;
    }

    /**
     * Tries tw_name, then name_tw, then tw, and ends with "" rather than null.
     */
    public String getTw_name() {
        if (TextUtils.isEmpty(tw_name)) {
            if (TextUtils.isEmpty(name_tw)) {
                if (TextUtils.isEmpty(tw)) {
                    return "";
                } else {
                    return tw;
                }
            } else {
                return name_tw;
            }
        } else {
            return tw_name;
        }
    }

    public void setTw_name(String tw_name) {
        this.tw_name = tw_name;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPhone_forbidden() {
        return phone_forbidden;
    }

    public void setPhone_forbidden(int phone_forbidden) {
        this.phone_forbidden = phone_forbidden;
    }
}
