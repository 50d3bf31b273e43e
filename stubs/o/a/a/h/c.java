// Stand-in for the DI container's definition kind under its shortened name.
package o.a.a.h;

public enum c {
    Single,
    Factory
}
