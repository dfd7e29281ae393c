/*
 * Names the four sides a direction value can take.
 */
package com.zz.martin.widgets

enum class DirectionState {
        TOP, LEFT, RIGHT, BOTTOM
}
