package text.pinyin;

import android.icu.text.Transliterator;

/**
 * Pinyin of Chinese text, from the platform's ICU Han-to-Latin transliteration: each character's
 * pinyin without tone marks, joined by the separator. Characters that are not Chinese stay as they are.
 */
public final class PinyinUtil {
    private static Transliterator transliterator;

    private PinyinUtil() {
    }

    public static synchronized String toPinyin(String str, String separator) {
        if (str == null || str.isEmpty()) {
            return "";
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < str.length(); i = str.offsetByCodePoints(i, 1)) {
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(transliterator.transliterate(new String(Character.toChars(str.codePointAt(i)))).trim());
        }
        return builder.toString();
    }
}
