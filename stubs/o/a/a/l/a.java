// Stand-in for the DI container's module under its shortened name: a holds its definitions.
package o.a.a.l;

public final class a {
    public final o.a.a.p.b_2 a = new o.a.a.p.b_2(o.a.a.p.b_2.a, true, new java.util.HashSet<>());
    private final boolean createdAtStart;
    private final boolean override;

    public a(boolean createdAtStart, boolean override) {
        this.createdAtStart = createdAtStart;
        this.override = override;
    }

    public o.a.a.h.d a(boolean createdAtStart, boolean override) {
        return new o.a.a.h.d(this.createdAtStart || createdAtStart, this.override || override);
    }
}
