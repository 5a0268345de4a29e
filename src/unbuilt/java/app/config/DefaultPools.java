/*
 * Shares one default PoolSet built from five empty maps.
 */
package app.config;

import pool.PoolSet;

import maps.EmptyMaps;

public abstract class DefaultPools {
    public static final PoolSet defaultPool = new PoolSet(
            EmptyMaps.emptyMap(),
            EmptyMaps.emptyMap(),
            EmptyMaps.emptyMap(),
            EmptyMaps.emptyMap(),
            EmptyMaps.emptyMap());
}
