// Stand-in for the DI container's qualifier under its shortened name.
package o.a.a.n;

public interface a {
}
