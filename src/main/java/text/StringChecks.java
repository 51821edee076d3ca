/*
 * A text test, used to choose between a crop name and a market.
 */
package text;

public final class StringChecks {
    /** True when s holds more than white space. */
    public static boolean hasText(String s) {
        // Example: null and "  " give false, and " a " gives true.
        return s != null && !s.trim().isEmpty();
    }
}
