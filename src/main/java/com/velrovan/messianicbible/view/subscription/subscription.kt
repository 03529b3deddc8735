/*
 * Shows the subscription state and one row per plan in Billing.plans. Tapping a row calls
 * Billing.purchase and sets the status text from its true or false result.
 */
package com.velrovan.messianicbible.view.subscription

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.AppScreen
import com.velrovan.messianicbible.commonUI.ListRow
import com.velrovan.messianicbible.commonUI.regular
import com.velrovan.messianicbible.stubs.Billing

/** The subscription plans; paid removes the ads. Buying goes through the billing service. */
@Composable
fun subscription(mainActivity: MainActivity) {
    val paid = "Subscribed: no ads"
    // Billing.paid is read only when the state is first remembered. After that the text changes
    // only through a purchase result, not when Billing.paid changes elsewhere.
    var status by remember { mutableStateOf(if (Billing.paid) paid else "Free with ads. Subscribe to remove the ads.") }
    AppScreen("Subscription", null) {
        Text(status, Modifier.padding(16.dp), fontFamily = regular)
        Billing.plans.forEach { plan -> ListRow(plan, "Subscribe") { status = if (Billing.purchase(plan)) paid else "The purchase was not completed." } }
    }
}
