// Stand-in for the DI container's lookup parameters under its shortened name.
package o.a.a.m;

import java.util.Arrays;

public final class a {
    public final Object[] a;

    public a(Object... values) {
        this.a = values;
    }

    @Override
    public String toString() {
        return "DefinitionParameters" + Arrays.toString(a);
    }
}
