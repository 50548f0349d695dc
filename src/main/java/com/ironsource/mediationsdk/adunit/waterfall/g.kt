/*
 * Exposes a picker's state after f.d fills it. It reports the picker's c() list, whether both its
 * c() and a() lists are empty, and whether its d() is zero.
 */
package com.ironsource.mediationsdk.adunit.waterfall

import com.ironsource.mediationsdk.adunit.smash.bases.c

class g<Smash : c<*>> (
    private val smashPicker: h<Smash>
) {

    fun a() : List<Smash> {
        return smashPicker.c()
    }

    fun b() : Boolean {
        return smashPicker.c().isEmpty() && smashPicker.a().isEmpty()
    }

    fun c() : Boolean {
        return smashPicker.d() == 0
    }
}
