package app.units;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.russhwolf.settings.Settings;

/**
 * Resolves the shared settings object through the given component; AppModuleDefinition registers
 * that binding.
 */
public final class PrefsInitializer extends Lambda<Object> implements Function0<Object> {
    public final o.a.a.e koinComponent;

    public PrefsInitializer(o.a.a.e component, o.a.a.n.a qualifier, Function0 parameters) {
        super(0);
        this.koinComponent = component;
    }

    @Override
    public final Object invoke() {
        return this.koinComponent.d().c().c().a(Reflection.getOrCreateKotlinClass(Settings.class), null, null);
    }
}
