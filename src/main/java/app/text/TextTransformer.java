package app.text;

/**
 * String-to-string text transformations, normalising, escaping and formatting.
 */
public interface TextTransformer {
    String normalize(String chatHost);
    String escape(String chatHost);
    String format(String chatHost);
}
