package app.units;

public final class UnitsModule {
    /**
     * Built once at class load; holds the six unit and calculation bindings.
     */
    public static final o.a.a.l.a module = b.e.a.d.y(false, false, UnitsModuleDefinition.INSTANCE, 3);
}
