/*
 * Checked exception carrying a message about a parse failure.
 */
package app.options;

public class ParseException extends Exception {
    public ParseException(String message) {
        super(message);
    }
}
