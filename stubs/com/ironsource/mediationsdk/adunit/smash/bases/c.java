// A plain stand-in for the ironSource SDK, written for this project.
package com.ironsource.mediationsdk.adunit.smash.bases;

/** One ad-network instance ("smash") of a waterfall, with its load state and its place in the order. */
public class c<Listener> {
    public enum State { NOT_LOADED, LOADING, LOADED, FAILED }

    private final a settings;
    private State state = State.NOT_LOADED;

    public c(int order) {
        settings = new a(order);
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    /** Its load failed. */
    public boolean w() {
        return state == State.FAILED;
    }

    /** It holds a loaded ad. */
    public boolean x() {
        return state == State.LOADED;
    }

    /** It can start a load. */
    public boolean A() {
        return state == State.NOT_LOADED;
    }

    public a i() {
        return settings;
    }

    /** The instance's settings. */
    public static final class a {
        private final int order;

        a(int order) {
            this.order = order;
        }

        /** Its position in the waterfall, lowest first. */
        public int k() {
            return order;
        }
    }
}
