// A plain stand-in for the IAB VAST SDK, written for this project.
package com.ralrero.iab.vast;

import java.util.UUID;

/** One ad being loaded or shown, known by a unique id. */
public class AdInstance {
    private final String id = UUID.randomUUID().toString();

    public String getId() {
        return id;
    }
}
