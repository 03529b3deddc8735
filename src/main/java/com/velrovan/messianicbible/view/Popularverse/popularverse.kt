/*
 * Five RowScope composables that each draw one fixed Text label for a verse row. All use the
 * regular font and a size passed through getNonScaledSp. The first three pair a string with its
 * own colour at utils.size15. The share-format options use black at utils.size14.
 */
package com.velrovan.messianicbible.view.Popularverse

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.messianicbible.R
import com.velrovan.messianicbible.getNonScaledSp
import com.velrovan.messianicbible.view.utils

@Composable
fun RowScope.PopularverseReadLabel() {
    // The text is read from string resources, so it follows the app's locale. The colour is a
    // fixed ARGB hex whose 0xFF prefix means fully opaque.
    Text(
        text = stringResource(id = R.string.label_read),
        color = Color(0xFF2196F5),
        fontFamily = FontFamily(Font(R.font.regular)),
        fontSize = utils.size15.getNonScaledSp()
    )
}
@Composable
fun RowScope.PopularverseSaveLabel() {
    // This matches the read label except for its string and its colour.
    Text(
        text = stringResource(id = R.string.save),
        color = Color(0xFF419F29),
        fontFamily = FontFamily(Font(R.font.regular)),
        fontSize = utils.size15.getNonScaledSp()
    )
}
@Composable
fun RowScope.PopularverseShareLabel() {
    // This matches the read label except for its string and its colour.
    Text(
        text = stringResource(id = R.string.label_share),
        color = Color(0xFFEA7041),
        fontFamily = FontFamily(Font(R.font.regular)),
        fontSize = utils.size15.getNonScaledSp()
    )
}
@Composable
fun RowScope.PopularverseShareAsText() {
    // The share-format options use black and utils.size14, unlike the coloured action labels
    // above.
    Text(
        text = stringResource(id = R.string.share_as_text),
        color = Color.Black ,
        fontFamily = FontFamily(Font(R.font.regular)),
        fontSize = utils.size14.getNonScaledSp()
    )
}
@Composable
fun RowScope.PopularverseShareAsImage() {
    Text(
        text = stringResource(id = R.string.share_as_image),
        color = Color.Black ,
        fontFamily = FontFamily(Font(R.font.regular)),
        fontSize = utils.size14.getNonScaledSp()
    )
}
