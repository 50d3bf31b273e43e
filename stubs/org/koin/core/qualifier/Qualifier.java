// Stand-in for Koin 2.1's qualifier.
package org.koin.core.qualifier;

public interface Qualifier {
}
