// Stand-in for the Android artifact's LogcatLogger, which is not served for this Kermit version:
// writes each message to android.util.Log under its tag and severity.
package co.touchlab.kermit;

import android.util.Log;

public final class LogcatLogger extends Logger {
    @Override
    public void log(Severity severity, String message, String tag, Throwable throwable) {
        Log.println(Log.VERBOSE + severity.ordinal(), tag,
                throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable));
    }
}
