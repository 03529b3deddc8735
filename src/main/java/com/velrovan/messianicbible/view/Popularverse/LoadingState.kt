/*
 * Enumerates three loading states; the enum itself carries no behavior.
 */
package com.velrovan.messianicbible.view.Popularverse

enum class LoadingState {
    COMMONLOAD, PAGINATIONLOAD, STOP
}
