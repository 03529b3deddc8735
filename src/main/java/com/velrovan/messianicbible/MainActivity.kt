/*
 * Starts the app's UI: on creation the activity sets its Compose content to the navigation graph
 * and hands itself to every destination.
 */
package com.velrovan.messianicbible

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.velrovan.messianicbible.navigation.SetUpNavigation

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { SetUpNavigation(this) }
    }
}
