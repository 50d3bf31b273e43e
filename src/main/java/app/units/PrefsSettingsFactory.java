package app.units;

import android.content.Context;
import android.content.SharedPreferences;

import l.q.a.p;
import l.q.b.m_2;

// Creates settings backed by the app's default shared preferences
public final class PrefsSettingsFactory extends l.q.b.k_2 implements p {
    public static final PrefsSettingsFactory INSTANCE = new PrefsSettingsFactory();

    @Override
    public Object f(Object receiver, Object argsHolder) {
        o.a.a.p.a scope = (o.a.a.p.a) receiver;
        o.a.a.m.a it = (o.a.a.m.a) argsHolder;
        l.q.b.j_2.e(scope, "$receiver");
        l.q.b.j_2.e(it, "it");
        Context context = (Context) scope.a(m_2.a(Context.class), null, null);
        // The file name is the package name plus "_preferences" in private mode, the same file
        // Android uses for the app's default preferences.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        l.q.b.j_2.d(sharedPreferences, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        return new b.d.a.a(sharedPreferences, false, 2);
    }

    public PrefsSettingsFactory() {
        super(2);
    }
}
