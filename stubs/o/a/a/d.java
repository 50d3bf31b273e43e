// Stand-in for the DI container's application under its shortened name: a is the container, b()
// loads modules.
package o.a.a;

import java.util.List;

public final class d {
    public final b_2 a = new b_2();

    public d(Object unused) {
    }

    public void b(List<o.a.a.l.a> modules) {
        for (o.a.a.l.a module : modules) {
            a.c().a(module.a);
        }
    }
}
