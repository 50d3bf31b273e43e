package app.units;

import java.util.Objects;

import l.q.a.p;

/**
 * Builds a logger per lookup, tagged by the first lookup parameter when that parameter is not
 * null.
 */
public final class TaggedLoggerFactory extends l.q.b.k_2 implements p {
    public final j.a.a.b_2 logger;

    @Override
    public Object f(Object receiver, Object argsHolder) {
        j.a.a.b_2 tagged;
        o.a.a.p.a scope = (o.a.a.p.a) receiver;
        o.a.a.m.a it = (o.a.a.m.a) argsHolder;
        l.q.b.j_2.e(scope, "$receiver");
        l.q.b.j_2.e(it, "<name for destructuring parameter 0>");
        Object[] params = it.a;
        // At least one parameter must be passed, even a null one; an empty list throws instead of
        // falling back to the default logger.
        if (params.length > 0) {
            // A non-null tag parameter replaces the default tag
            String tag = (String) params[0];
            // A null tag returns the shared base logger itself, not a copy.
            if (tag == null) {
                tagged = this.logger;
            } else {
                j.a.a.b_2 baseLogger = this.logger;
                Objects.requireNonNull(baseLogger);
                l.q.b.j_2.e(tag, "defaultTag");
                // Keeps the base logger's other field and replaces only the tag.
                tagged = new j.a.a.b_2(baseLogger.a, tag);
            }
            return tagged;
        }
        throw sneakyThrow(new o.a.a.i.e("Can't get parameter value #0 from " + it));
    }

    public TaggedLoggerFactory(j.a.a.b_2 logger) {
        super(2);
        this.logger = logger;
    }

    // Rethrows an exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
