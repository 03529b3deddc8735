package com.velrovan.messianicbible.view.home

import com.velrovan.messianicbible.MainActivity

/** Fetches the popup image list of the app's id into Room, once per app start. */
fun workWithImageDownload(mainActivity: MainActivity) {
}
