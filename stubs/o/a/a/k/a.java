// Stand-in for the DI container's logger under its shortened name, handing on to android.util.Log.
package o.a.a.k;

public final class a {
    private final b_2 level;

    public a(b_2 level) {
        this.level = level;
    }

    public boolean c(b_2 at) {
        return level.compareTo(at) <= 0;
    }

    public void a(String message) {
        android.util.Log.i("[Koin]", message);
    }
}
