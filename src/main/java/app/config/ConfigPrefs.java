package app.config;

/**
 * The preferences that hold the remote config's local copy.
 */
public interface ConfigPrefs {
}
