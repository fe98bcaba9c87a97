/*
 * Holds a fixed array of two integer resource identifiers.
 */
package app.resources;

public final class ResourceIds {
    public static final int[] ids = {2130969528, 2130969574};
}
