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

/** The subscription plans; a paid subscription removes the ads. Buying goes through the billing service. */
@Composable
fun subscription(mainActivity: MainActivity) {
    var paid by remember { mutableStateOf(Billing.paid) }
    AppScreen("Subscription", null) {
        Text(if (paid) "Subscribed: no ads" else "Free with ads. Subscribe to remove the ads.", Modifier.padding(16.dp), fontFamily = regular)
        Billing.plans.forEach { plan -> ListRow(plan, "Subscribe") { paid = Billing.purchase(plan) } }
    }
}
