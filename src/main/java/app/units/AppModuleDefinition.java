/*
 * Fills a Koin module with two root-scope definitions: Settings, built by PrefsSettingsFactory on
 * first request and then shared, and Kermit, built by a TaggedLoggerFactory on each request. The
 * logger definition closes over one base Kermit created here, so the loggers it hands out all
 * derive from the same Logcat-backed base logger.
 */
package app.units;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import java.util.List;
import com.russhwolf.settings.Settings;
import co.touchlab.kermit.Kermit;
import co.touchlab.kermit.LogcatLogger;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

public final class AppModuleDefinition extends Lambda<Object> implements Function1<Object, Object> {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        PrefsSettingsFactory prefsSettingsFactory = PrefsSettingsFactory.INSTANCE;
        ScopeDefinition scopeDefinition = module.getRootScope();
        Options options = module.makeOptions(false, false);
        List<Object> emptyList = CollectionsKt.emptyList();
        // Single kind: the first request for Settings runs the factory, and later requests reuse
        // that instance.
        scopeDefinition.save(new BeanDefinition(scopeDefinition, Reflection.getOrCreateKotlinClass(Settings.class), null, prefsSettingsFactory, Kind.Single, emptyList, options, null, null, 384), false);
        // Built once, when the module body runs rather than when a logger is requested; it is also
        // what a null tag returns.
        Kermit defaultLogger = new Kermit(CollectionsKt.listOf(new LogcatLogger()), "KampKit");
        TaggedLoggerFactory taggedLoggerFactory = new TaggedLoggerFactory(defaultLogger);
        ScopeDefinition scopeDefinition2 = module.getRootScope();
        Options options2 = module.makeOptions(false, false);
        // Factory kind: each get of Kermit runs TaggedLoggerFactory again, so callers must supply
        // the tag parameter on every request.
        scopeDefinition2.save(new BeanDefinition(scopeDefinition2, Reflection.getOrCreateKotlinClass(Kermit.class), null, taggedLoggerFactory, Kind.Factory, emptyList, options2, null, null, 384), false);
        return Unit.INSTANCE;
    }

    public AppModuleDefinition() {
        super(1);
    }
}
