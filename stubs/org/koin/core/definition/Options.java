// Stand-in for Koin 2.1's definition options; this app's definitions take the defaults, so it
// holds nothing.
package org.koin.core.definition;

public final class Options {
}
