/*
 * Orders and checks a waterfall of smash entries using settings from WaterfallManagerData. It also
 * feeds the waterfall into a picker built by h.a and returns that picker wrapped in g.
 */
package com.ironsource.mediationsdk.adunit.waterfall

import com.ironsource.mediationsdk.adunit.smash.bases.c
import com.ironsource.mediationsdk.logger.IronLog
import unnamed.WaterfallManagerData

class f<Smash : c<*>> (
    private val managerData: WaterfallManagerData
) {

    // True when smash is the first entry of the sorted waterfall for which w() is false.
    fun a(smash: c<*>, waterfall: List<Smash>) : Boolean {
        // The list is sorted first, so the answer follows i().k() order, not input order. For
        // sorted entries [s1 with w() true, s2, s3], only s2 yields true.
        val nextSmash = b(waterfall).find { !it.w() }

        return nextSmash == smash
    }

    fun a(waterfall: List<Smash>) : Boolean {
        // Counts every entry whose x() is true. With managerData.i() equal to 2, two such entries
        // are enough.
        return waterfall.filter { it.x() }.size >= managerData.i()
    }

    fun b(waterfall: List<Smash>) : List<Smash> {
        // Sorts ascending by i().k(). sortedWith is stable, so ties keep their input order, and
        // the input list is left unchanged.
        return waterfall.sortedWith(compareBy { it.i().k() })
    }

    fun c(waterfall: List<Smash>) : Smash? {
        return b(waterfall).find { it.A() }
    }

    fun d(waterfall: List<Smash>) : g<Smash> {
        IronLog.INTERNAL.verbose("${managerData.b().name} waterfall size: ${waterfall.size}")

        val pickerMode = if (managerData.c()) {
            e.BIDDER_SENSITIVE
        } else {
            e.DEFAULT
        }

        val smashPicker = h.a(pickerMode, managerData.i(), managerData.m(), waterfall)

        // Entries are fed in the given order, not sorted order. The loop returns as soon as the
        // picker's e() becomes true, so later entries are never offered.
        waterfall.forEach {
            smashPicker.d(it)

            if (smashPicker.e()) {
                return g(smashPicker)
            }
        }

        return g(smashPicker)
    }
}
