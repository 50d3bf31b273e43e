// Stand-in for the DI container's global context under its shortened name.
package o.a.a.g;

public final class a {
    private o.a.a.d application;

    public void a(o.a.a.d application) {
        this.application = application;
    }

    public o.a.a.b_2 get() {
        if (application == null) {
            throw new IllegalStateException("The DI container has not been started");
        }
        return application.a;
    }
}
