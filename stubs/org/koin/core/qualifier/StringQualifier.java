// Stand-in for Koin 2.1's string qualifier.
package org.koin.core.qualifier;

public final class StringQualifier implements Qualifier {
    private final String value;

    public StringQualifier(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
