/*
 * Rewrites C and NSLog style printf placeholders into ones java.util.Formatter accepts.
 * convertFormat collects every placeholder that formatPattern matches, then looks up each one's
 * final conversion character in conversionMap. A placeholder with a length modifier collapses to
 * %s; any other keeps its index, flags, width and precision and only swaps the conversion
 * character. The result is the rewritten string, or null when the input is null or empty, has no
 * placeholder, or comes out unchanged.
 */
package app.localization;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormatConverter {

    public final Pattern formatPattern;
    public final Pattern lengthModifierPattern;
    public final Pattern conversionCharPattern;
    public final Map<String,String> conversionMap;

    public FormatConverter(){

        // In order, the groups are: a positional index, one flag, a width or *, a precision, a
        // second positional index or <, a length modifier, and the conversion character.
        formatPattern = Pattern.compile("\\%(\\d+\\$)?([-+0#])?(\\d+|\\*)?(\\.(\\d+|\\*))?((\\d+\\$)|(<))?(hh?|ll?|L|z|j|t|T)?[DdiuUfFeEgGxXoOscpaA@yjmYHIklMSLNpzZQbBhCtT]");
        // Written as a character class, so it hits any single one of h, l, L, z, j, t, T, ? or |
        // anywhere in a placeholder.
        lengthModifierPattern = Pattern.compile("[hh?|ll?|L|z|j|t|T]");
        conversionCharPattern = Pattern.compile("[H|I|k|l|M|S|L|N|p|z|Z|s|Q|B|b|h|A|a|C|Y|y|j|m|d|e]");
        conversionMap = createConversionMap();
    }

    /**
     * Example: 'Hello %@, %lu items, %i left' becomes 'Hello %s, %s items, %d left'. A null result
     * means there was nothing to rewrite.
     */
    public String convertFormat(String format){

        if(format == null || format.isEmpty())
            return null;
        Matcher matcher = formatPattern.matcher(format);
        ArrayList<String> matches = new ArrayList<String>();
        while (matcher.find()) {
            matches.add(matcher.group());
        }
        if(matches.size() <=0)
            return null;

        String newFormat = format;
        for (String string : matches) {
            String conversionChar = string.substring(string.length()-1);
            char previousChar = string.charAt(string.length()-2);
            // Placeholders whose conversion character follows t or T, such as %tH, skip this
            // branch, so date and time conversions keep their form.
            if(conversionMap.containsKey(conversionChar) && previousChar != 'T' && previousChar != 't'){
                Matcher lengthModifierMatcher = lengthModifierPattern.matcher(string);


                if(countMatches(lengthModifierMatcher) > 0){

                    // Pattern.quote keeps $ and other regex characters in the placeholder literal,
                    // so '%1$lu' is matched as typed; every identical placeholder is replaced at
                    // once.
                    newFormat = newFormat.replaceAll(Pattern.quote(string), "%s");
                    continue;
                }

                String newConversion = conversionMap.get(conversionChar);
                // String.replace also rewrites every occurrence, so a repeated placeholder is
                // converted on its first visit. For example '%1$@' becomes '%1$s' and '%05.2F'
                // becomes '%05.2f'.
                newFormat =  newFormat.replace(string,  (string.substring(0, string.length() - 1) + newConversion));

                if(newFormat.equals(format)){
                    continue;
                }
            } else if (!conversionCharPattern.matcher(conversionChar).matches() || (previousChar != 'T' && previousChar != 't')){
                Matcher lengthModifierMatcher = lengthModifierPattern.matcher(string);
                if(lengthModifierMatcher.matches()) {
                    newFormat = newFormat.replace(string, "%s");
                }
            }

        }

        if(format.equals(newFormat)){
            return null;
        } else{
            return newFormat;
        }

    }

    /**
     * Consumes the matcher: it counts find hits from the matcher's current position to the end of
     * the input.
     */
    public final int countMatches(Matcher m) {
        int count = 0;

        while (m.find()) {
            ++count;
        }

        return count;
    }

    /**
     * The keys are also the set of conversion characters that convertFormat rewrites in its first
     * branch; the returned map is unmodifiable.
     */
    public final Map<String,String> createConversionMap(){

        Map<String, String> map = new HashMap<String, String>();
        map.put("@", "s"); //printf in NSLog
        map.put("d", "d"); //decimal
        map.put("D", "d"); //decimal
        map.put("x", "x"); //hex
        map.put("X", "X"); //hex
        map.put("o", "o"); //octal
        map.put("O", "o"); //octal
        map.put("f", "f"); //floating point
        map.put("e", "e"); //floating point
        map.put("g", "g");
        map.put("G", "G");
        map.put("c", "c"); //char
        map.put("C", "C"); //char
        map.put("s", "s"); //null-terminated c string
        map.put("S", "S"); //null-terminated c string
        map.put("a", "a"); //hex digits
        map.put("A", "A"); //hex digits
        map.put("F", "f"); // %F == %f
        map.put("i", "d"); // %i == %d
        map.put("u", "d"); // %u == %d
        map.put("U", "d"); // %U == %d
        map.put("p", "d");
        map.put("E", "E");
        map.put("b", "b");
        map.put("B", "B");
        return Collections.unmodifiableMap(map);
    }
}
