// Stand-in for a tagged logger under its shortened name: a holds its writers.
package j.a.a;

import java.util.List;

public final class b_2 {
    public final List<c> a;
    public final String tag;

    public b_2(List<c> writers, String tag) {
        this.a = writers;
        this.tag = tag;
    }
}
