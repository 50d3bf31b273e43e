// Stand-in for the helpers of the DI container under their shortened name: the module builder,
// the global container, timing, context install.
package b.e.a;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class d {
    private d() {
    }

    public static o.a.a.l.a y(boolean createdAtStart, boolean override, Function1 declaration, int mask) {
        o.a.a.l.a module = new o.a.a.l.a(createdAtStart, override);
        declaration.invoke(module);
        return module;
    }

    public static o.a.a.b_2 m() {
        return o.a.a.g.c.b_4.b().get();
    }

    public static double w(Function0<?> code) {
        long start = System.nanoTime();
        code.invoke();
        return (System.nanoTime() - start) / 1_000_000.0;
    }

    public static void z(o.a.a.g.c holder, o.a.a.g.d context) {
        holder.install(context);
    }
}
