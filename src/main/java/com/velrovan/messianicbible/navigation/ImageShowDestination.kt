/*
 * Shows the images of one category as a navigation destination. It first stores this route in
 * findPrevious_Screen and utils.readingplanScreenHandler, and stores the "ImageScreen" tag as the
 * back condition. It then reads the category id and name arguments and passes them to images.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.image.findPrevious_Screen
import com.velrovan.messianicbible.view.image.images
import com.velrovan.messianicbible.view.utils
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

internal class ImageShowDestination internal constructor(private val mainActivity: MainActivity, private val navController: NavHostController) : Lambda<Unit>(4), Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    override operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry, composer: Composer?, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                816279601,
                changed,
                -1,
                "com.velrovan.messianicbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:344)"
            )
        }
        // These are set before images composes, so code that reads them during or after this pass
        // sees the image-list route. The same "ImageScreen" tag is also used by the single-image
        // destination.
        findPrevious_Screen = Screen.imageshow.route
        utils.readingplanScreenHandler = Screen.imageshow.route
        utils.screenBackCondition = "ImageScreen"
        // Calling toString on a nullable result never throws: a missing bundle or key produces the
        // four-letter text "null" instead of failing. For example, with no "imagecategoryname" the
        // screen receives the string "null".
        val imagecategoryid = it.arguments?.getString("imagecategoryid").toString()
        val imagecategoryname = it.arguments?.getString("imagecategoryname").toString()
        images(mainActivity, navController, imagecategoryid, imagecategoryname, composer, 72)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
