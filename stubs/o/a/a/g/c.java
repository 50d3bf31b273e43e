// Stand-in for the DI container's global context holder under its shortened name.
package o.a.a.g;

public final class c {
    public static final c b_4 = new c();

    private d installed;

    public void install(d context) {
        this.installed = context;
    }

    public a b() {
        if (installed == null) {
            throw new IllegalStateException("The DI container has not been started");
        }
        return installed.a;
    }
}
