// Stand-in for the Kotlin runtime's closed double range under its shortened name.
package l.s;

public final class a implements b_2<Double> {
    private final kotlin.ranges.ClosedFloatingPointRange<Double> range;

    public a(double start, double endInclusive) {
        this.range = kotlin.ranges.RangesKt.rangeTo(start, endInclusive);
    }

    @Override
    public Double c() {
        return range.getStart();
    }

    @Override
    public Double d() {
        return range.getEndInclusive();
    }

    @Override
    public boolean e(Double value) {
        return range.contains(value);
    }
}
