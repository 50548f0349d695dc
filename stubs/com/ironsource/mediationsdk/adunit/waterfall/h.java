// A plain stand-in for the ironSource SDK, written for this project.
package com.ironsource.mediationsdk.adunit.waterfall;

import com.ironsource.mediationsdk.adunit.smash.bases.c;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks, from the instances offered in waterfall order, those to load: up to maxSmashes counting
 * the loaded and loading ones, at most maxLoading loads at once.
 */
public class h<Smash extends c<?>> {
    private final e mode;
    private final int maxSmashes;
    private final int maxLoading;
    private final List<Smash> toLoad = new ArrayList<>();
    private final List<Smash> loaded = new ArrayList<>();
    private int loading;

    private h(e mode, int maxSmashes, int maxLoading) {
        this.mode = mode;
        this.maxSmashes = maxSmashes;
        this.maxLoading = maxLoading;
    }

    public static <S extends c<?>> h<S> a(e mode, int maxSmashes, int maxLoading, List<S> waterfall) {
        return new h<>(mode, maxSmashes, maxLoading);
    }

    /** Offers the next instance of the waterfall. */
    public void d(Smash smash) {
        if (smash.x()) {
            loaded.add(smash);
        } else if (smash.getState() == c.State.LOADING) {
            loading++;
        } else if (smash.A() && loading + toLoad.size() < maxLoading) {
            toLoad.add(smash);
        }
    }

    /** Whether picking is done. */
    public boolean e() {
        if (mode == e.BIDDER_SENSITIVE && !loaded.isEmpty()) {
            return true;
        }
        return loaded.size() + loading + toLoad.size() >= maxSmashes;
    }

    /** The instances to load now. */
    public List<Smash> c() {
        return toLoad;
    }

    /** The instances already loaded. */
    public List<Smash> a() {
        return loaded;
    }

    /** How many instances are loading. */
    public int d() {
        return loading;
    }
}
