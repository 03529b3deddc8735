/*
 * Defines an enum with exactly two values, Play and Pause, for background music state.
 */
package com.velrovan.messianicbible.view.backgroundMusic

enum class BackgroundMusicState {
    Play,
    Pause;
}
