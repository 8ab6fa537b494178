package app.order.reinvest;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class HtmlUtils {

    /**
     * Script and style blocks go first, with their content, because the general tag pass would
     * leave their inner text behind. Lazy quantifiers stop at the first closing tag.
     */
    public static String stripHtmlTags(String input) {
        // 移除 <script> 标签及内容
        input = Pattern.compile("<script[^>]*?>[\\s\\S]*?</script>", Pattern.CASE_INSENSITIVE)
                .matcher(input)
                .replaceAll("");

        // 移除 <style> 标签及内容
        input = Pattern.compile("<style[^>]*?>[\\s\\S]*?</style>", Pattern.CASE_INSENSITIVE)
                .matcher(input)
                .replaceAll("");

        // 移除其他 HTML 标签
        input = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE)
                .matcher(input)
                .replaceAll("");

        return input.trim(); // 去除首尾空白字符
    }

    public static String toPlainText(String input) {
        return stripHtmlTags(input);
    }

    /**
     * Entities are decoded before tags are stripped. For example, "&lt;b&gt;Hi&lt;/b&gt;" becomes
     * "<b>Hi</b>" and then "Hi". Because &lt; is replaced before &amp;, "&amp;lt;" ends up as
     * "&lt;", not "<". Null or empty input returns "".
     */
    public static String decodeAndStripHtml(String str) {
        if (TextUtils.isEmpty(str)) return "";

        // 基础实体解码
        str = str.replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&amp;", "&")
                .replace("&quot;", "\"")
                .replace("&nbsp;", " ")
                .replace("&ldquo;", "\"")
                .replace("&rdquo;", "\"");

        // 移除所有 HTML 标签
        return toPlainText(str);
    }
}
