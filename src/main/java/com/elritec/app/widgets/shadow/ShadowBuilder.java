/*
 * Fluent contract for setting up a shadow: each setter returns a ShadowBuilder for chaining, the
 * overloads taking an int unit pass a unit along with the value, and commit ends the chain.
 */
package com.elritec.app.widgets.shadow;

import androidx.annotation.ColorRes;

public interface ShadowBuilder {

    ShadowBuilder setShadowRadius(float radius);

    ShadowBuilder setShadowRadius(int unit, float radius);

    ShadowBuilder setShadowColor(int color);

    ShadowBuilder setShadowColorRes(@ColorRes int shadowColorRes);

    ShadowBuilder setXOffset(float xOffset);

    ShadowBuilder setXOffset(int unit, float xOffset);

    ShadowBuilder setYOffset(float yOffset);

    ShadowBuilder setYOffset(int unit, float yOffset);

    ShadowBuilder setBlurRadius(float blurRadius);

    ShadowBuilder setBlurRadius(int unit, float blurRadius);

    void commit();
}
