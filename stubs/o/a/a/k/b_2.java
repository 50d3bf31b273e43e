// Stand-in for the DI container's log level under its shortened name.
package o.a.a.k;

public enum b_2 {
    DEBUG,
    INFO,
    ERROR,
    NONE
}
