package app.chat.mutation;

public final class HashUtil {

  // Shifts the string's hash by the addend, then scales it.
  public static int combineHash(String value, int addend, int multiplier) {
    // The int arithmetic wraps on overflow. For example, a hash of 10 with addend 1 and multiplier
    // 31 gives 341.
    return (value.hashCode() + addend) * multiplier;
  }
}
