/*
 * Reports whether the active network is connected, using the deprecated NetworkInfo API; it is
 * false when there is no active network.
 */
package com.velrovan.messianicbible.view

import android.content.Context
import android.net.ConnectivityManager

@Suppress("DEPRECATION")
fun checkForInternet(context: Context): Boolean =
    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
