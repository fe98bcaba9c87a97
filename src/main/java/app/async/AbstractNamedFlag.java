/*
 * Abstract base whose constructor takes a group, name and default, but keeps none of them.
 */
package app.async;

public abstract class AbstractNamedFlag {
    public AbstractNamedFlag(final String groupName, final String displayName, final boolean defaultValue) {
    }
}
