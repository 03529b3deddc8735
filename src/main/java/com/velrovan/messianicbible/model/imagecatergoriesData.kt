package com.velrovan.messianicbible.model

data class imagecatergoriesData(val copyright: String, val image: String, val image_id: String, val image_name: String)
