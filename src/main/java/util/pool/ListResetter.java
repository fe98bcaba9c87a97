/*
 * Empties each list on release so pooled lists come back empty.
 */
package util.pool;

import java.util.List;

public class ListResetter implements FactoryPools.Resetter {

    @Override
    public void reset(Object object) {
        ((List<?>) object).clear();
    }
}
