package com.velrovan.messianicbible.view.image

/** The screen that a shared screen returns to. */
@JvmField
var findPrevious_Screen: String = ""

fun setFindPrevious_Screen(route: String) { findPrevious_Screen = route }
