package com.dortatec.keyboard.region;

import java.util.HashSet;
import java.util.Set;

/**
 * A province of the plate keyboard: its full name, the one-character short name on plates, and
 * the provinces that border it.
 */
public class Province {

    public final String name;

    public final String shortName;

    public final Set<Province> neighbors = new HashSet<>();

    public Province(String name, String shortName) {
        this.name = name;
        this.shortName = shortName;
    }

    /**
     * Borders are mutual: the other province gets this one as its neighbour too. Returns this
     * province, so that calls chain.
     */
    public Province addNeighbor(Province province) {
        neighbors.add(province);
        province.neighbors.add(this);
        return this;
    }
}
