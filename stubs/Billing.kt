// Stand-in for the store's billing, which can't be had here: it lists the plans and answers unpaid;
// only a test's own call makes the app paid.
package com.velrovan.messianicbible.stubs

import androidx.annotation.VisibleForTesting

object Billing {
    val plans = listOf("Monthly · $1.99", "Yearly · $14.99")
    var paid = false
        private set

    /** Whether the app is paid after buying [plan]. */
    fun purchase(plan: String): Boolean = paid

    @VisibleForTesting
    fun setPaidForTest(value: Boolean) { paid = value }
}
