// Stand-in for Koin 2.1's component interface: what reaches the container.
package org.koin.core;

public interface KoinComponent {
    Koin getKoin();
}
