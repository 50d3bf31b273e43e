// Stand-in for a key-value settings interface under its shortened name (see README, stubs/).
package b.d.a;

public interface b_2 {
    int getInt(String key, int defaultValue);

    double getDouble(String key, double defaultValue);

    String getString(String key, String defaultValue);

    void putInt(String key, int value);

    void putDouble(String key, double value);

    void putString(String key, String value);
}
