/*
 * Unchecked exception that AppInitializer throws, wrapping whatever failed while a component was
 * being created.
 */
package app.startup;

public class InitializationException extends RuntimeException {
    public InitializationException(String message, int kind) {
        super(message);
    }

    public InitializationException(Throwable cause) {
        super(cause);
    }
}
