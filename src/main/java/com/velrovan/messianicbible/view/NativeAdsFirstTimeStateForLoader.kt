/*
 * Defines three states, FirstTime, Loading and Stop, declared in that order.
 */
package com.velrovan.messianicbible.view

enum class NativeAdsFirstTimeStateForLoader {
    FirstTime,
    Loading,
    Stop
}
