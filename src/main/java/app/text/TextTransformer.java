package app.text;

/**
 * String-to-string text transformations, normalising, escaping and formatting.
 */
public interface TextTransformer {
    String normalize(String str);
    String escape(String str);
    String format(String str);
}
