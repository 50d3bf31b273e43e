// Stand-in for Koin 2.1's missing-parameter exception.
package org.koin.core.error;

public final class NoParameterFoundException extends RuntimeException {
    public NoParameterFoundException(String message) {
        super(message);
    }
}
