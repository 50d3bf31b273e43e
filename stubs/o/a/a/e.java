// Stand-in for the DI container's component interface under its shortened name (see README, stubs/).
package o.a.a;

public interface e {
    b_2 d();
}
