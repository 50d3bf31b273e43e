// Stand-in for Koin 2.1's lookup parameters.
package org.koin.core.parameter;

import java.util.Arrays;

public final class DefinitionParameters {
    private final Object[] values;

    public DefinitionParameters(Object... values) {
        this.values = values;
    }

    /**
     * Only the array; Koin also offers typed getters.
     */
    public Object[] getValues() {
        return values;
    }

    @Override
    public String toString() {
        return "DefinitionParameters" + Arrays.toString(values);
    }
}
