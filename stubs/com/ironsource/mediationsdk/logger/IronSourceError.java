// A plain stand-in for the ironSource SDK, written for this project.
package com.ironsource.mediationsdk.logger;

/** An error code and message. */
public class IronSourceError {
    private final int code;
    private final String message;

    public IronSourceError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
