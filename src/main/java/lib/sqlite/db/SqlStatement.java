/*
 * Pairs SQL text with its bound arguments and converts those arguments for SQLite calls. For the
 * Object[] form, normalizeArg turns lists of integers into byte arrays. For the String[] form,
 * toSqlString turns byte arrays into a bracketed number list, maps into string maps (recursively)
 * and anything else into its toString. equals compares byte-array arguments by content.
 * inlineNumericArgs builds a new statement with Integer and Long arguments written straight into
 * the SQL text.
 */
package lib.sqlite.db;

import lib.sqlite.db.log.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SqlStatement {

    public final String sql;
    public final List<Object> args;

    public SqlStatement(String sql, List<Object> args) {
        this.sql = sql;
        // A null list becomes an empty one, and args is assigned only here, so later size checks
        // and loops never see null.
        this.args = args == null ? new ArrayList<Object>() : args;
    }

    public String getSql() {
        return sql;
    }

    public List<Object> getArgs() {
        return args;
    }

    @SuppressWarnings({"RedundantIfStatement", "EqualsWhichDoesntCheckParameterClass"})
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SqlStatement)) {
            return false;
        }
        SqlStatement otherSqlArg = (SqlStatement) other;
        if (sql != null) {
            if (!sql.equals(otherSqlArg.sql)) {
                return false;
            }
        } else if (otherSqlArg.sql != null) {
            return false;
        }
        if (args.size() != otherSqlArg.args.size()) {
            return false;
        }
        for (int i = 0; i < args.size(); i++) {
            // Arrays inherit identity equals, so two byte arrays are compared element by element;
            // any other pair uses equals, with null matching only null.
            if ((args.get(i) instanceof byte[]) &&
                    (otherSqlArg.args.get(i) instanceof byte[])) {
                if (!Arrays.equals((byte[]) args.get(i), (byte[]) otherSqlArg.args.get(i))) {
                    return false;
                }
            } else if (args.get(i) == null ? otherSqlArg.args.get(i) != null
                    : !args.get(i).equals(otherSqlArg.args.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the SQL text, which agrees with equals because equal statements have equal
        // SQL; a null SQL hashes to 0.
        int hashCode = 0;
        if (sql != null) {
            hashCode = sql.hashCode();
        }
        return hashCode;
    }

    public String[] getStringArgs() {
        return stringArgsOf(args);
    }

    public Object[] getArgsArray() {
        return toArgsArray(args);
    }

    @SuppressWarnings("ToArrayCallWithZeroLengthArrayArgument")
    public final Object[] toArgsArray(List<Object> args) {
        List<Object> normalizedArgs = new ArrayList<>();
        if (args != null) {
            for (Object arg : args) {
                normalizedArgs.add(normalizeArg(arg));
            }
        }
        return normalizedArgs.toArray(new Object[]{});
    }

    @SuppressWarnings("ToArrayCallWithZeroLengthArrayArgument")
    public final String[] stringArgsOf(List<Object> args) {
        return toStringList(args).toArray(new String[]{});
    }

    public final List<String> toStringList(List<Object> args) {
        List<String> normalizedArgs = new ArrayList<>();
        if (args != null) {
            for (Object arg : args) {
                // Null arguments stay null in the string list rather than becoming the text null.
                normalizedArgs.add(toSqlString(arg));
            }
        }
        return normalizedArgs;
    }

    /**
     * Example: new byte[]{1, -2} becomes "[1, -2]"; bytes are signed, so stored values above 127
     * show as negative numbers.
     */
    public static String toSqlString(Object rawValue) {
        String stringArg = null;
        if (rawValue != null) {
            if (rawValue instanceof byte[]) {
                List<Integer> byteList = new ArrayList<>();
                for (byte b : (byte[]) rawValue) {
                    byteList.add ( (int) b);
                }
                stringArg = byteList.toString();
            } else if (rawValue instanceof Map) {
                stringArg = convertMap((Map) rawValue).toString();
            } else {
                stringArg = rawValue.toString();
            }
        }
        return stringArg;
    }

    public static Map<String, Object> convertMap(Map<Object, Object> map) {
        Map<String, Object> convertedMap = new HashMap <>();
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
            Object value;
            // Nested maps stay maps and are converted recursively; other values and every key
            // become strings via toSqlString.
            if (entry.getValue() instanceof Map) {
                value = convertMap((Map) entry.getValue());
            } else {
                value = toSqlString(entry.getValue());
            }
            convertedMap.put(toSqlString(entry.getKey()), value);
        }
        return convertedMap;
    }

    public static Object normalizeArg(Object arg) {
        if (arg == null) {
            return null;
        }
        if (Logger.verbose) {
            String message = "arg " + arg.getClass().getCanonicalName() + " " + toSqlString(arg);
        }
        Object normalizedArg = arg;
        // Convert list of byte to byte[]
        if (arg instanceof List) {
            // Any List is treated as a list of Integer byte values, and each int keeps only its
            // low 8 bits, e.g. 255 becomes -1 and 256 becomes 0.
            List<Integer> byteList = (List<Integer>) arg;
            byte bytes[] = new byte[byteList.size()];
            for (int i = 0; i < byteList.size(); i++) {
                bytes[i] = (byte) (int) byteList.get(i);
            }
            normalizedArg = bytes;
        }
        if (Logger.verbose) {
            String message = "arg " + normalizedArg.getClass().getCanonicalName() + " " + toSqlString(normalizedArg);
        }
        return normalizedArg;
    }

    // inline numeric arguments into the sql
    public SqlStatement inlineNumericArgs() {
        // no args, nothing to modify
        if (args.size() == 0) {
            return this;
        }

        // Walks the SQL once, pairing each ? with the next argument in order and copying every
        // other character unchanged.
        StringBuilder sb = new StringBuilder();
        List<Object> newArgs = new ArrayList<>();
        int i = 0;

        int argIndex = 0;
        int len = sql.length();
        while (i < len) {
            char ch = sql.charAt(i);
            if (ch == '?') {
                // if next char is a number, no further processing
                if (((i + 1) < len) && Character.isDigit(sql.charAt(i + 1))) {
                    return this;
                }
                // More placeholders than arguments: give up and keep the original statement.
                if (argIndex >= args.size()) {
                    return this;
                }
                Object arg = args.get(argIndex++);
                // inline integer & long values
                if ((arg instanceof Integer) || (arg instanceof Long)) {
                    sb.append(arg.toString());
                } else {
                    newArgs.add(arg);
                    sb.append(ch);
                }
            } else {
                sb.append(ch);
            }

            i++;
        }

        // Fewer placeholders than arguments also leaves the statement unchanged, so a new
        // statement is built only when the counts match exactly.
        if (argIndex != args.size()) {
            return this;
        }

        return new SqlStatement(sb.toString(), newArgs);
    }

    @Override
    public String toString() {
        // Example: SQL "SELECT ?" with args [1] prints as "SELECT ? [1]"; with no args only the
        // SQL is printed.
        return (sql + ((args != null && !args.isEmpty()) ? " " + toStringList(args) : ""));
    }
}
