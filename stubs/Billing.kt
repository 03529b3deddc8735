// Stand-in for the store's billing service, which can't be had here: it lists the plans and answers
// every purchase unpaid; only a test's own call (setPaidForTest) makes the app paid.
package com.velrovan.messianicbible.stubs

import androidx.annotation.VisibleForTesting

object Billing {
    val plans = listOf("Monthly · $1.99", "Yearly · $14.99")
    var paid = false
        private set

    /** Buys [plan]: the answer is whether the app is paid, here always unpaid. */
    fun purchase(plan: String): Boolean = paid

    @VisibleForTesting
    fun setPaidForTest(value: Boolean) { paid = value }
}
