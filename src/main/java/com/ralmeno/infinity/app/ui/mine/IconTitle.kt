/*
 * Contract for items shown with an id, an icon and a title.
 */
package com.ralmeno.infinity.app.ui.mine

import com.ralmeno.infinity.app.ui.res.ImageRes

interface IconTitle {
    val id : Int
    val icon: ImageRes
    val title: String
}
