/*
 * Deprecated listener whose no-op defaults let implementers override only what they need.
 */
package core.tuples;

@Deprecated
public interface TripleListener {

    default void onTripleUpdated(IntTriple flags) {
    }

    default void onFlagChanged(int index, boolean value) {
    }
}
