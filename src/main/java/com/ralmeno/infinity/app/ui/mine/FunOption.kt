/*
 * Immutable option pairing an id, icon and title through IconTitle.
 */
package com.ralmeno.infinity.app.ui.mine

import com.ralmeno.infinity.app.ui.res.ImageRes

data class FunOption(
    override val id: Int,
    override val icon: ImageRes,
    override val title: String,
) : IconTitle
