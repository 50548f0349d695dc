// A plain stand-in for the ironSource SDK, written for this project.
package com.ironsource.mediationsdk.model;

/** A named ad placement. */
public class Placement {
    private final String name;

    public Placement(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
