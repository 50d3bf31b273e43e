// Stand-in for Koin 2.1's definition kind.
package org.koin.core.definition;

public enum Kind {
    Single,
    Factory
}
