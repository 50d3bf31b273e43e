// Stand-in for the Kotlin runtime's class key under its shortened name.
package l.q.b;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class m_2 {
    private m_2() {
    }

    public static KClass<?> a(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
