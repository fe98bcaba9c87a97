/*
 * Pool factory that returns a new empty ArrayList whenever the pool has none.
 */
package util.pool;

import java.util.ArrayList;

public class ArrayListFactory implements FactoryPools.Factory {

    @Override
    public Object create() {
        return new ArrayList<>();
    }
}
