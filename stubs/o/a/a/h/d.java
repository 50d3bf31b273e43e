// Stand-in for the DI container's definition options under its shortened name.
package o.a.a.h;

public final class d {
    public final boolean createdAtStart;
    public final boolean override;

    public d(boolean createdAtStart, boolean override) {
        this.createdAtStart = createdAtStart;
        this.override = override;
    }
}
