package app.bmi.classification;

import java.util.List;

// Rangos de IMC por defecto
public final class DefaultBmiRanges {
    /**
     * Eight entries, the last built with Double.MAX_VALUE; callers treat index 3 as the normal
     * entry outside ages 7 to 18.
     */
    public static final List<l.s.b_2<Double>> getDefaultRanges() {
        return l.n.c.a(new l.s.b_2[]{
                new l.s.a(0.0, 15.9),
                new l.s.a(16.0, 16.9),
                new l.s.a(17.0, 18.4),
                new l.s.a(18.5, 24.9),
                new l.s.a(25.0, 29.9),
                new l.s.a(30.0, 34.9),
                new l.s.a(35.0, 39.9),
                new l.s.a(40.0, Double.MAX_VALUE)});
    }
}
