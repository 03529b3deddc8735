// Stand-in for the ads SDK (interstitial ads), which can't be had here: no ad ever fills; it counts the
// requests so that a test can see that ads were asked for.
package com.velrovan.messianicbible.stubs

object Ads {
    var requests = 0
        private set

    /** Asks for an interstitial ad; none ever fills. */
    fun requestInterstitial() { requests++ }
}
