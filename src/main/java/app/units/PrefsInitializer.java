/*
 * Lazy initializer that resolves the shared Settings from the root scope of the Koin context the
 * given component reports; UnitConverter uses it for its prefs field, so the lookup happens on the
 * first preference read.
 */
package app.units;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.russhwolf.settings.Settings;
import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class PrefsInitializer extends Lambda<Object> implements Function0<Object> {
    public final KoinComponent koinComponent;

    public PrefsInitializer(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.koinComponent = component;
    }

    @Override
    public final Object invoke() {
        return this.koinComponent.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Settings.class), null, null);
    }
}
