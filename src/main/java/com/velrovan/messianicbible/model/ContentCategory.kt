package com.velrovan.messianicbible.model

/** A quote-image or video category of the content server. */
data class ContentCategory(val id: String, val name: String)
