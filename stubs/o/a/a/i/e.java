// Stand-in for the DI container's missing-parameter exception under its shortened name.
package o.a.a.i;

public final class e extends RuntimeException {
    public e(String message) {
        super(message);
    }
}
