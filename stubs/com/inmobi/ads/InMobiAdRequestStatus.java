// A plain stand-in for the InMobi SDK, written for this project.
package com.inmobi.ads;

/** Why an ad request failed. */
public class InMobiAdRequestStatus {
    private final String message;

    public InMobiAdRequestStatus(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
