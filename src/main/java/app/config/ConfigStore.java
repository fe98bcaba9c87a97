package app.config;

/**
 * The local store of the remote config.
 */
public interface ConfigStore {
}
