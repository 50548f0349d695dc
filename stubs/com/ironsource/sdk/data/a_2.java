// A plain stand-in for the ironSource SDK, written for this project.
package com.ironsource.sdk.data;

/** Data of an ad instance. */
public class a_2 {
}
