// Stand-in for Koin 2.1's logger, handing on to android.util.Log.
package org.koin.core.logger;

public final class Logger {
    private final Level level;

    public Logger(Level level) {
        this.level = level;
    }

    public boolean isAt(Level at) {
        return level.compareTo(at) <= 0;
    }

    public void debug(String message) {
        android.util.Log.i("[Koin]", message);
    }
}
