/*
 * Immutable tool entry exposing id, icon and title through IconTitle.
 */
package com.ralmeno.infinity.app.ui.mine

import com.ralmeno.infinity.app.ui.res.ImageRes

data class CommonTool(
    override val id: Int,
    override val icon:ImageRes,
    override val title:String
) : IconTitle
