// Stand-in for the DI container's scope registry under its shortened name: a_4 maps qualifier
// values to scope definitions, c() gives the root scope.
package o.a.a.o;

import java.util.HashMap;
import java.util.Map;

public final class c {
    public final Map<String, o.a.a.p.b_2> a_4 = new HashMap<>();
    private o.a.a.p.a rootScope;

    public void a(o.a.a.p.b_2 definitions) {
        o.a.a.p.b_2 existing = a_4.get(definitions.qualifier.a);
        if (existing == null) {
            a_4.put(definitions.qualifier.a, definitions);
        } else {
            for (o.a.a.h.a<?> definition : definitions.definitions) {
                o.a.a.p.b_2.a(existing, definition, false, 2);
            }
        }
    }

    public o.a.a.p.a c() {
        if (rootScope == null) {
            o.a.a.p.b_2 root = a_4.get(o.a.a.p.b_2.a.a);
            if (root == null) {
                throw new IllegalStateException("No root scope definition");
            }
            rootScope = new o.a.a.p.a(root);
        }
        return rootScope;
    }
}
