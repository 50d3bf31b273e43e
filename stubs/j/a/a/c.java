// Stand-in for a log writer under its shortened name; the app only hands it to its loggers.
package j.a.a;

public final class c {
}
