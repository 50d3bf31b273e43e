// Stand-in for the settings' reads with a default under their shortened name.
package b.c.a.c;

public final class a {
    private a() {
    }

    public static int B(b.d.a.b_2 settings, String key, int defaultValue, int mask, Object unused) {
        return settings.getInt(key, (mask & 2) != 0 ? 0 : defaultValue);
    }

    public static double z(b.d.a.b_2 settings, String key, double defaultValue, int mask, Object unused) {
        return settings.getDouble(key, (mask & 2) != 0 ? 0.0 : defaultValue);
    }
}
