// Stand-in for the helpers of the DI container and the Kotlin runtime under their shortened name:
// lazy values, a list of one, the module builder, the global container, timing, context install.
package b.e.a;

import java.util.List;

public final class d {
    private d() {
    }

    public static <T> l.c<T> s(l.d mode, l.q.a.a<T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(mode.mode(), initializer::a);
        return lazy::getValue;
    }

    public static <T> l.c<T> t(l.q.a.a<T> initializer) {
        return s(l.d.SYNCHRONIZED, initializer);
    }

    public static <T> List<T> u(T element) {
        return java.util.Collections.singletonList(element);
    }

    public static o.a.a.l.a y(boolean createdAtStart, boolean override, l.q.a.l_2 declaration, int mask) {
        o.a.a.l.a module = new o.a.a.l.a(createdAtStart, override);
        declaration.h(module);
        return module;
    }

    public static o.a.a.b_2 m() {
        return o.a.a.g.c.b_4.b().get();
    }

    public static double w(l.q.a.a<?> code) {
        long start = System.nanoTime();
        code.a();
        return (System.nanoTime() - start) / 1_000_000.0;
    }

    public static void z(o.a.a.g.c holder, o.a.a.g.d context) {
        holder.install(context);
    }
}
