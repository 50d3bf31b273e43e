package app.units;

public final class AppModule {
    /**
     * Built once at class load; holds the settings and logger bindings.
     */
    public static final o.a.a.l.a module = b.e.a.d.y(false, false, AppModuleDefinition.INSTANCE, 3);
}
