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

public final class AppModuleDefinition extends Lambda<Object> implements Function1<Object, Object> {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    @Override
    public Object invoke(Object receiver) {
        o.a.a.l.a module = (o.a.a.l.a) receiver;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        PrefsSettingsFactory prefsSettingsFactory = PrefsSettingsFactory.INSTANCE;
        o.a.a.p.b_2 scopeDefinition = module.a;
        o.a.a.h.d options = module.a(false, false);
        List<Object> emptyList = CollectionsKt.emptyList();
        // Bound as Single, so every consumer shares one settings object over the same preferences
        // file.
        o.a.a.p.b_2.a(scopeDefinition, new o.a.a.h.a(scopeDefinition, Reflection.getOrCreateKotlinClass(Settings.class), null, prefsSettingsFactory, o.a.a.h.c.Single, emptyList, options, null, null, 384), false, 2);
        // One default logger is built here and captured by the factory below.
        Kermit defaultLogger = new Kermit(CollectionsKt.listOf(new LogcatLogger()), "KampKit");
        TaggedLoggerFactory taggedLoggerFactory = new TaggedLoggerFactory(defaultLogger);
        o.a.a.p.b_2 scopeDefinition2 = module.a;
        o.a.a.h.d options2 = module.a(false, false);
        // Bound as Factory, so each lookup builds a new logger and callers can pass their own tag.
        o.a.a.p.b_2.a(scopeDefinition2, new o.a.a.h.a(scopeDefinition2, Reflection.getOrCreateKotlinClass(Kermit.class), null, taggedLoggerFactory, o.a.a.h.c.Factory, emptyList, options2, null, null, 384), false, 2);
        return Unit.INSTANCE;
    }

    public AppModuleDefinition() {
        super(1);
    }
}
