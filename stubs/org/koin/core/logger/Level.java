// Stand-in for Koin 2.1's log level.
package org.koin.core.logger;

public enum Level {
    DEBUG,
    INFO,
    ERROR,
    NONE
}
