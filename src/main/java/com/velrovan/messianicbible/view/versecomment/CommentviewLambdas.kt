package com.velrovan.messianicbible.view.versecomment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.velrovan.messianicbible.R
import com.velrovan.messianicbible.nonScaledSp
import com.velrovan.messianicbible.view.utils

// Dropdown menu item contents (edit / delete) used by the comment view
internal object CommentviewLambdas {

    /**
     * Edit item contents. The receiver is RowScope, so the icon and label are laid out side by
     * side, and the label's 5dp start padding is the only gap between them. The empty
     * contentDescription keeps the icon silent for accessibility, leaving the "Edit" text to
     * describe the item.
     */
    val editItem: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.editpen),
            contentDescription = "",
            modifier = Modifier.size(utils.size18.dp),
            tint = Color.Black
        )
        Text(
            text = "Edit",
            modifier = Modifier.padding(start = 5.dp),
            color = Color.Black,
            fontSize = utils.size14.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular)),
        )
    }

    /**
     * Delete item contents, with the same layout and sizes as editItem. The label size goes through
     * nonScaledSp rather than plain sp.
     */
    val deleteItem: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.alarm_deleteicon),
            contentDescription = "",
            modifier = Modifier.size(utils.size18.dp),
            tint = Color.Black
        )
        Text(
            text = "Delete",
            modifier = Modifier.padding(start = 5.dp),
            color = Color.Black,
            fontSize = utils.size14.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular)),
        )
    }

    /**
     * Same content as editItem. Each lambda is a separate instance, so changing the Edit label or
     * icon means changing editItem, lambda3 and lambda5 alike.
     */
    val lambda3: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.editpen),
            contentDescription = "",
            modifier = Modifier.size(utils.size18.dp),
            tint = Color.Black
        )
        Text(
            text = "Edit",
            modifier = Modifier.padding(start = 5.dp),
            color = Color.Black,
            fontSize = utils.size14.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular)),
        )
    }

    /**
     * Same content as deleteItem. The Delete label and icon are repeated in deleteItem, lambda4 and
     * lambda6, so a change to one must be copied to the others.
     */
    val lambda4: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.alarm_deleteicon),
            contentDescription = "",
            modifier = Modifier.size(utils.size18.dp),
            tint = Color.Black
        )
        Text(
            text = "Delete",
            modifier = Modifier.padding(start = 5.dp),
            color = Color.Black,
            fontSize = utils.size14.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular)),
        )
    }

    /**
     * Same content as editItem.
     */
    val lambda5: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.editpen),
            contentDescription = "",
            modifier = Modifier.size(utils.size18.dp),
            tint = Color.Black
        )
        Text(
            text = "Edit",
            modifier = Modifier.padding(start = 5.dp),
            color = Color.Black,
            fontSize = utils.size14.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular)),
        )
    }

    /**
     * Same content as deleteItem.
     */
    val lambda6: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.alarm_deleteicon),
            contentDescription = "",
            modifier = Modifier.size(utils.size18.dp),
            tint = Color.Black
        )
        Text(
            text = "Delete",
            modifier = Modifier.padding(start = 5.dp),
            color = Color.Black,
            fontSize = utils.size14.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular)),
        )
    }
}
