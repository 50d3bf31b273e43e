// Stand-in for the Kotlin runtime's function reference under its shortened name: f is the bound
// receiver.
package l.q.b;

public abstract class i_2 extends k_2 {
    public final Object f;

    public i_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity);
        this.f = receiver;
    }
}
