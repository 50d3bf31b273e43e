// Stand-in for the DI container's start step under its shortened name.
package o.a.a;

public final class c implements l.q.a.a {
    private final d application;

    public c(d application) {
        this.application = application;
    }

    @Override
    public Object a() {
        application.a.a();
        return l.l_2.a;
    }
}
