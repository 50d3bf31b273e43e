/*
 * Builds the Kermit a caller receives when it asks Koin for a logger, deriving it from the single
 * base logger passed at construction. The first definition parameter picks the tag: a string
 * yields a copy with that tag, null yields the base logger itself, and an empty parameter list
 * throws NoParameterFoundException.
 */
package app.units;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import co.touchlab.kermit.Kermit;
import org.koin.core.error.NoParameterFoundException;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TaggedLoggerFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final Kermit logger;

    @Override
    public Object invoke(Object receiver, Object argsHolder) {
        Kermit tagged;
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) argsHolder;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // Only the first value is read; any later parameters have no effect.
        Object[] params = it.getValues();
        if (params.length > 0) {
            // A non-null tag parameter replaces the default tag
            String tag = (String) params[0];
            if (tag == null) {
                tagged = this.logger;
            } else {
                // Keeps the base logger's writers and replaces only the tag.
                tagged = this.logger.withTag(tag);
            }
            return tagged;
        }
        throw new NoParameterFoundException("Can't get parameter value #0 from " + it);
    }

    public TaggedLoggerFactory(Kermit logger) {
        super(2);
        this.logger = logger;
    }
}
