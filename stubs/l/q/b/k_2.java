// Stand-in for the Kotlin runtime's lambda base (its arity) under its shortened name.
package l.q.b;

public abstract class k_2 extends kotlin.jvm.internal.Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
