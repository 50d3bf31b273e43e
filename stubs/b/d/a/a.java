// Stand-in for key-value settings over SharedPreferences under its shortened name; doubles are
// kept as their long bits.
package b.d.a;

import android.content.SharedPreferences;

public final class a implements b_2 {
    private final SharedPreferences preferences;
    private final boolean commit;

    public a(SharedPreferences preferences, boolean commit, int mask) {
        this.preferences = preferences;
        this.commit = commit;
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    @Override
    public double getDouble(String key, double defaultValue) {
        return Double.longBitsToDouble(preferences.getLong(key, Double.doubleToRawLongBits(defaultValue)));
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void putInt(String key, int value) {
        save(preferences.edit().putInt(key, value));
    }

    @Override
    public void putDouble(String key, double value) {
        save(preferences.edit().putLong(key, Double.doubleToRawLongBits(value)));
    }

    @Override
    public void putString(String key, String value) {
        save(preferences.edit().putString(key, value));
    }

    private void save(SharedPreferences.Editor editor) {
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
