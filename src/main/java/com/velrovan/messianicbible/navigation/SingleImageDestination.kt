/*
 * Shows one image from a list as a navigation destination. It reads a JSON array of image records
 * from the "imageList" argument and parses it with Gson. It then URL-decodes the four string
 * fields of each record and passes the decoded list, the "index" and "value" arguments, the
 * activity and the nav controller to singleimage. Before that it sets this route and the
 * "ImageScreen" tag in the shared utils object.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.model.imagecatergoriesData
import com.velrovan.messianicbible.view.image.singleimage
import com.velrovan.messianicbible.view.utils
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

internal class SingleImageDestination internal constructor(private val mainActivity: MainActivity, private val navController: NavHostController) : Lambda<Unit>(4), Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    override operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry, composer: Composer?, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                -1663200206,
                changed,
                -1,
                "com.velrovan.messianicbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:354)"
            )
        }
        // The back tag is the same "ImageScreen" tag the image list uses, while the route handler
        // names this single-image route.
        utils.readingplanScreenHandler = Screen.singleimage.route
        utils.screenBackCondition = "ImageScreen"
        // If the argument is missing, toString yields the text "null", which Gson reads as a JSON
        // null rather than as an array.
        val imageData = it.arguments?.getString("imageList").toString()
        val gson = Gson()
        // Gson maps each JSON object onto imagecatergoriesData by field name. The JSON must
        // therefore be an array, for example [{"image_id":"7",...}], and not a single object.
        val data =
            gson.fromJson(imageData, Array<imagecatergoriesData>::class.java)
        val decodedData = data.toList().map {
            val decodedcopyright = URLDecoder.decode(it.copyright, StandardCharsets.UTF_8.toString())
            val decodedimg = URLDecoder.decode(it.image, StandardCharsets.UTF_8.toString())
            val decodedimage_id = URLDecoder.decode(it.image_id, StandardCharsets.UTF_8.toString())
            val decodedimage_name = URLDecoder.decode(it.image_name, StandardCharsets.UTF_8.toString())
            imagecatergoriesData(
                decodedcopyright,
                decodedimg,
                decodedimage_id,
                decodedimage_name
            )
        }

        // Both "index" and "value" stay Strings, and a missing one becomes the text "null".
        // "value" is the one passed on as the current index.
        val index = it.arguments?.getString("index").toString()
        val currentIndex =
            it.arguments?.getString("value").toString()
        // The argument order is fixed by singleimage's signature: the decoded list, index,
        // activity, nav controller, then the current index.
        singleimage(
            decodedData,
            index,
            mainActivity,
            navController,
            currentIndex,
            composer,
            4616
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
