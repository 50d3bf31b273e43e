// Stand-in for the DI container under its shortened name: c() its scope registry, b() its logger,
// a() creates the root scope.
package o.a.a;

public final class b_2 {
    private final o.a.a.o.c registry = new o.a.a.o.c();
    private final o.a.a.k.a logger = new o.a.a.k.a(o.a.a.k.b_2.NONE);

    public o.a.a.o.c c() {
        return registry;
    }

    public o.a.a.k.a b() {
        return logger;
    }

    public void a() {
        registry.c();
    }
}
