/*
 * Navigation entry for answer review: it sets the back condition tag "TestScreen", then pulls five
 * string arguments from the back-stack entry and forwards them to ReviewAnsScreen in the order
 * they were read.
 */
package com.velrovan.messianicbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.view.bibleQuiz.remoteQuiz.ReviewAnsScreen
import com.velrovan.messianicbible.view.utils

@Composable
fun ReviewAnsRoute(
    navController: NavHostController,
    mainActivity: MainActivity,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    utils.setScreenBackCondition("TestScreen")
    // Every read uses !!, so an entry without an arguments bundle throws NullPointerException
    // here, while an absent key becomes the string "null".
    var subcat = backStackEntry.arguments!!.getString("subcat").toString()
    var heading = backStackEntry.arguments!!.getString("heading").toString()
    var level = backStackEntry.arguments!!.getString("level").toString()
    var catname = backStackEntry.arguments!!.getString("catname").toString()
    var catid = backStackEntry.arguments!!.getString("catid").toString()
    ReviewAnsScreen(navController, mainActivity, subcat, heading, level, catname, catid)
}
