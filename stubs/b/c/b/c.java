// Stand-in for an unnamed library's start-up hook under its shortened name: nothing to start here.
package b.c.b;

import android.content.Context;

public final class c {
    private c() {
    }

    public static void e(Context context) {
    }
}
