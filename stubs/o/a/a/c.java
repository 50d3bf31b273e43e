// Stand-in for the DI container's start step under its shortened name.
package o.a.a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class c implements Function0<Object> {
    private final d application;

    public c(d application) {
        this.application = application;
    }

    @Override
    public Object invoke() {
        application.a.a();
        return Unit.INSTANCE;
    }
}
