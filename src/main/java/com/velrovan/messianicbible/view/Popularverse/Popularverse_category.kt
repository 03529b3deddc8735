/*
 * Lists the popular-verse categories from the popularcategories endpoint. On a tap it navigates to
 * the popularverse route with the category's id and then its name.
 */
package com.velrovan.messianicbible.view.Popularverse

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.messianicbible.MainActivity
import com.velrovan.messianicbible.commonUI.*
import com.velrovan.messianicbible.navigation.Screen

class PopularCategory(val id: String, val name: String)

@Composable
fun Popularverse_category(mainActivity: MainActivity, navController: NavHostController) {
    AppScreen("Popular Verses", navController) {
        RemoteList<PopularCategory>("popularcategories") { list ->
            list.forEach { ListRow(it.name) { navController.navigate(Screen.popularverse.withArgs(it.id, it.name)) } }
        }
    }
}
