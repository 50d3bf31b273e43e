/*
 * Koin definition body that takes a Context from the scope it is called with, opens that package's
 * preferences file and wraps it as Settings. AppModuleDefinition registers it as the Settings
 * single, so each preference read in UnitConverter goes through the one object it returns.
 */
package app.units;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.russhwolf.settings.SharedPreferencesSettings;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

// Creates settings backed by the app's default shared preferences
public final class PrefsSettingsFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final PrefsSettingsFactory INSTANCE = new PrefsSettingsFactory();

    @Override
    public Object invoke(Object receiver, Object argsHolder) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) argsHolder;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Needs a Context definition in the same Koin context; without one, this lookup fails and
        // no Settings is made.
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        return new SharedPreferencesSettings(sharedPreferences, false);
    }

    public PrefsSettingsFactory() {
        super(2);
    }
}
