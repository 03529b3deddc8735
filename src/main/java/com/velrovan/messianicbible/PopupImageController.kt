/*
 * Renders a popup image in four composable variants that share one decision path and one picker,
 * getImageEntity. Each variant checks connectivity, calls workWithImageDownload, then reads the
 * POPUP_IMAGE_APPID preference. With no value, a variant can only show the bundled
 * popup_backupimage drawable; with a value, it asks the popupimageEntity_viewmodel whether an
 * image is present. When one is, getImageEntity picks an entity, and Coil loads that entity's
 * image field. The drawable stands in while loading or on error, and any other state reports the
 * entity back through updateLoadedImage. The adchanger value gates drawing: wherever it is tested
 * and is true, that branch draws nothing.
 */
package com.velrovan.messianicbible

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.messianicbible.Entity.roomEntity.popupimageentity
import com.velrovan.messianicbible.view.checkForInternet
import com.velrovan.messianicbible.view.home.adchanger
import com.velrovan.messianicbible.view.home.workWithImageDownload
import com.velrovan.messianicbible.view.utils
import com.velrovan.messianicbible.viewModel.popupimageEntity_viewmodel

/**
 * Lays out the popup with the caller's modifier. The placeholder lambda reuses that modifier
 * unchanged, so the placeholder and the loaded image differ only by the 5dp horizontal padding
 * added to the loaded one.
 */
@Composable
fun imagechangeforAlert(modifier: Modifier, mainActivity: MainActivity, popupImageViewmodelObj: popupimageEntity_viewmodel) {
    // The activity serves as the Context for both the connectivity check and the preference read.
    val ctx: Context = mainActivity
    // checkInternet is read again on every composition and also keys the remember below. If
    // connectivity changes between compositions, the remembered entity is dropped and a new random
    // pick is made.
    val checkInternet = checkForInternet(ctx)
    // Runs on every composition, before the preference is read; its return value is not used here.
    workWithImageDownload(mainActivity)
    // A composable lambda, so one fallback drawing serves every fallback branch below, including
    // the Loading and Error case inside the image content slot.
    val placeholderImage = @Composable {
        Image(
            painter = painterResource(id = R.drawable.popup_backupimage),
            contentDescription = "",
            modifier = modifier
        )
    }

    // A null or empty POPUP_IMAGE_APPID sends control to the outer else branch. That branch never
    // consults the view model and can only show the bundled drawable.
    val popupImageUUID = utils.sharedHelper.getString(ctx, "POPUP_IMAGE_APPID")
    if (!popupImageUUID.isNullOrEmpty()) {
        // When checkIfTheImageIsHere returns false, the drawable appears only while
        // adchanger.value is false. adchanger.value must be non-null, or the !! throws.
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {
            // Show a placeholder image
            if (adchanger.value!!.not()) placeholderImage()
        } else {
            // Show a randomly picked popup image, kept across recompositions
            val imageEntity = remember(popupImageViewmodelObj, checkInternet) { getImageEntity(popupImageViewmodelObj, checkInternet) }
            // The entity is picked before this test. A remembered pick therefore survives while
            // adchanger is true and is shown again once it turns false.
            if (adchanger.value!!.not()) {
                // SubcomposeAsyncImage lets the content slot below switch on painter.state,
                // drawing the placeholder rather than an empty area while Coil fetches
                // imageEntity.image.
                SubcomposeAsyncImage(
                    model = imageEntity.image,
                    contentDescription = "",
                    modifier = modifier.padding(start = 5.dp, end = 5.dp),
                    contentScale = ContentScale.Fit,
                    content = {
                        when (painter.state) {
                            is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Error -> {
                                // Show placeholder while loading or in case of error
                                placeholderImage()
                            }
                            else -> {
                                // Update loaded image status and show the actual image
                                if (imageEntity.id != -1) {
                                    // Reached for any painter state other than Loading or Error.
                                    // The -1 check skips the fallback entity that getImageEntity
                                    // builds when no rows exist. A real entity with id 4, for
                                    // example, is reported as updateLoadedImage(true, 4).
                                    popupImageViewmodelObj.updateLoadedImage(true, imageEntity.id)
                                }
                                // Draws the painter Coil resolved, sized by the padded modifier
                                // and ContentScale.Fit passed to SubcomposeAsyncImage.
                                SubcomposeAsyncImageContent()
                            }
                        }
                    }
                )
            }
        }
    } else {
        // With no stored id, an offline device gets the drawable even when adchanger is true.
        // Online, the drawable appears only while adchanger.value is false.
        if (!checkInternet) {
            placeholderImage()
        } else if (adchanger.value!!.not()) {
            placeholderImage()
        }
    }
}

/**
 * Follows the same decision path as imagechangeforAlert, with the fallback drawings written
 * inline. The Loading and Error fallback adds a fixed 300dp by 300dp size on top of the caller's
 * modifier.
 */
@Composable
fun imagechangeforAlertJesus(modifier: Modifier, mainActivity: MainActivity, popupImageViewmodelObj: popupimageEntity_viewmodel) {
    val ctx: Context = mainActivity
    val checkInternet = checkForInternet(ctx)

    workWithImageDownload(mainActivity)
    val popupImageUUID = utils.sharedHelper.getString(ctx, "POPUP_IMAGE_APPID")

    if (!popupImageUUID.isNullOrEmpty()) {
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {
            // No stored image yet: the drawable is gated by adchanger here, just as in
            // imagechangeforAlert.
            if (adchanger.value!!.not()) {
                // Show a placeholder image
                Image(
                    painter = painterResource(id = R.drawable.popup_backupimage),
                    contentDescription = "",
                    modifier = modifier
                )
            }
        } else {
            // The pick is recomputed only when the view model instance or the checkInternet value
            // differs from the previous composition.
            val imageEntity = remember(popupImageViewmodelObj, checkInternet) { getImageEntity(popupImageViewmodelObj, checkInternet) }

            if (adchanger.value!!.not()) {

                SubcomposeAsyncImage(
                    model = imageEntity.image,
                    contentDescription = "",
                    modifier = modifier.padding(start = 5.dp, end = 5.dp),
                    contentScale = ContentScale.Fit,
                    content = {
                        when (painter.state) {
                            is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Error -> {
                                // Show placeholder while loading or in case of error
                                Image(
                                    painter = painterResource(id = R.drawable.popup_backupimage),
                                    contentDescription = "",
                                    modifier = modifier
                                        .height(300.dp)
                                        .width(300.dp),
                                    contentScale = ContentScale.Fit
                                )
                            }
                            else -> {
                                // Update loaded image status and show the actual image
                                if (imageEntity.id != -1) {
                                    // Entities with id -1 come only from getImageEntity's empty
                                    // fallback and are never reported.
                                    popupImageViewmodelObj.updateLoadedImage(true, imageEntity.id)
                                }
                                SubcomposeAsyncImageContent()
                            }
                        }
                    })
            }
        }
    } else {
        // The no-id outcome matches imagechangeforAlert: offline shows the drawable
        // unconditionally, and online shows it only while adchanger.value is false.
        if (!checkInternet) {
            Image(
                painter = painterResource(id = R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = modifier
            )
        } else if (adchanger.value!!.not()) {
            Image(
                painter = painterResource(id = R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = modifier
            )
        }
    }
}


/**
 * Takes no modifier or view model. It builds its modifiers from scratch and obtains the view model
 * itself.
 */
@Composable
fun menuScreenHomePopupVerse(mainActivity: MainActivity) {

    // ViewModelProvider on the activity returns the activity-scoped instance, so this is the same
    // object other screens of that activity get.
    val popupImageViewmodelObj =
        ViewModelProvider(mainActivity)[popupimageEntity_viewmodel::class.java]
    val ctx: Context = mainActivity
    val checkInternet = checkForInternet(ctx)

    workWithImageDownload(mainActivity)
    val popupImageUUID = utils.sharedHelper.getString(ctx, "POPUP_IMAGE_APPID")

    if (!popupImageUUID.isNullOrEmpty()) {

        // Here the missing-image drawable ignores adchanger and stretches with
        // ContentScale.FillBounds. The other drawable fallbacks use Fit, either set explicitly or
        // as Image's default.
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {
            Image(
                painter = painterResource(id = R.drawable.popup_backupimage),
                contentDescription = "",
                contentScale = ContentScale.FillBounds
            )

        } else {
            val imageEntity = remember(popupImageViewmodelObj, checkInternet) { getImageEntity(popupImageViewmodelObj, checkInternet) }

            if (adchanger.value!!.not()) {
                SubcomposeAsyncImage(
                    model = imageEntity.image,
                    contentDescription = "",
                    modifier = Modifier.padding(start = 5.dp, end = 5.dp),
                    contentScale = ContentScale.Fit,
                    content = {
                        when (painter.state) {
                            is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Error -> {
                                // Loading or error: the drawable is drawn as a fixed 300dp square,
                                // without the 5dp padding the loaded image gets.
                                Image(
                                    painter = painterResource(id = R.drawable.popup_backupimage),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .height(300.dp)
                                        .width(300.dp),
                                    contentScale = ContentScale.Fit
                                )
                            }
                            else -> {
                                // Same -1 guard as the other variants, so the empty fallback
                                // entity is never marked as loaded.
                                if (imageEntity.id != -1) {
                                    popupImageViewmodelObj.updateLoadedImage(
                                        true,
                                        imageEntity.id
                                    )
                                }
                                SubcomposeAsyncImageContent()
                            }
                        }
                    }
                )
            }
        }
    } else {

        // Offline without a stored id always shows the drawable; online, it shows only while
        // adchanger.value is false. Neither call applies a modifier.
        if (!checkInternet) {
            Image(
                painter = painterResource(id = R.drawable.popup_backupimage),
                contentDescription = ""
            )
        } else if (adchanger.value!!.not()) {
            Image(
                painter = painterResource(id = R.drawable.popup_backupimage),
                contentDescription = ""
            )
        }

    }
}


/**
 * Mirrors imagechangeforAlertJesus with its parameters reordered. The difference is that a missing
 * image shows the drawable with ContentScale.Fit regardless of adchanger.
 */
@Composable
fun dailyversePopupImage(mainActivity: MainActivity, modifier: Modifier, popupImageViewmodelObj: popupimageEntity_viewmodel) {

    val ctx: Context = mainActivity
    val checkInternet = checkForInternet(ctx)

    workWithImageDownload(mainActivity)
    val popupImageUUID = utils.sharedHelper.getString(ctx, "POPUP_IMAGE_APPID")

    if (!popupImageUUID.isNullOrEmpty()) {
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {
            Image(
                painter = painterResource(id = R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = modifier,
                contentScale = ContentScale.Fit
            )
        } else {
            // Keyed the same way as in the other variants, so every variant's pick is tied to its
            // own composition slot and is not shared.
            val imageEntity = remember(popupImageViewmodelObj, checkInternet) { getImageEntity(popupImageViewmodelObj, checkInternet) }

            // Only the drawing is gated here. The pick above is made even while adchanger is true.
            if(adchanger.value!!.not()){
            SubcomposeAsyncImage(
                    model = imageEntity.image,
                contentDescription = "",
                    modifier = modifier.padding(start = 5.dp, end = 5.dp),
                contentScale = ContentScale.Fit,
                content = {
                    when (painter.state) {
                        is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Error -> {
                            Image(
                                painter = painterResource(id = R.drawable.popup_backupimage),
                                contentDescription = "",
                                modifier = modifier
                                    .height(300.dp)
                                    .width(300.dp),
                                contentScale = ContentScale.Fit
                            )
                        }
                        else -> {
                            if (imageEntity.id != -1) {
                                popupImageViewmodelObj.updateLoadedImage(true, imageEntity.id)
                            }
                            SubcomposeAsyncImageContent()
                        }
                    }
                }
                    )
            }
        }
    } else {
        // The no-id branch behaves as in the other variants, passing the caller's modifier to both
        // drawable calls.
        if (!checkInternet) {
            Image(
                painter = painterResource(id = R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = modifier
            )
        } else if (adchanger.value!!.not()) {
            Image(
                painter = painterResource(id = R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = modifier
            )
        }
    }
}


/**
 * Returns one entity, preferring the list returned for flag false when online and the list
 * returned for flag true when offline. Either list falls back to a one-item list holding an entity
 * with id -1 and blank fields. Example: the flag-true list holds ids 2 and 5 and the flag-false
 * list is empty. Online, notLoadedImageList borrows [2, 5] and one is returned at random; with
 * both lists empty, either path returns the id -1 entity.
 */
fun getImageEntity(popupImageViewmodelObj: popupimageEntity_viewmodel, internetAvailable: Boolean): popupimageentity {
    // Empty lists fall back to a placeholder entity with id -1
    val loadedImageList = if (!popupImageViewmodelObj.getNonLoadedANDLoadedImage(true).isNullOrEmpty()) {
        // Each view model query runs twice, once for the empty check and once for the value. The
        // !! relies on the second call matching the first.
        popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)!!
    } else {
        listOf(popupimageentity(-1, "", "", "", "", false))
    }

    // An empty or null flag-false list borrows the flag-true list. Being online therefore yields
    // the -1 entity only when both lists are empty.
    val notLoadedImageList = if (!popupImageViewmodelObj.getNonLoadedANDLoadedImage(false).isNullOrEmpty()) {
        popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)!!
    } else {
        if (!popupImageViewmodelObj.getNonLoadedANDLoadedImage(true).isNullOrEmpty()) {
            popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)!!
        } else {
            listOf(popupimageentity(-1, "", "", "", "", false))
        }
    }

    // Both lists hold at least one element by construction, so random() cannot throw
    // NoSuchElementException on either path.
    return if (internetAvailable) {
     notLoadedImageList.random()
    } else {
       loadedImageList.shuffled().random()
    }
}
