/*
 * Exposes the Room popup-image DAO to UI code. Each method forwards one call to the DAO. Nothing
 * here suspends or switches threads, so each query runs on the caller's thread.
 */
package com.velrovan.messianicbible.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.messianicbible.Entity.roomEntity.popupimageentity
import com.velrovan.messianicbible.databases.appDatabase

/** The popup images kept in Room. */
class popupimageEntity_viewmodel(application: Application) : AndroidViewModel(application) {
    private val dao = appDatabase(application).popupDao()

    /**
     * True when the table has at least one row, whatever the loaded flag of that row.
     */
    fun checkIfTheImageIsHere(): Boolean = dao.count() > 0

    /** The rows whose loaded flag is [loaded]. */
    fun getNonLoadedANDLoadedImage(loaded: Boolean): List<popupimageentity>? = dao.byLoaded(loaded)

    /**
     * Changes the flag of the row with that id only. An unknown id updates nothing.
     */
    fun updateLoadedImage(loaded: Boolean, id: Int) = dao.updateLoaded(loaded, id)
}
