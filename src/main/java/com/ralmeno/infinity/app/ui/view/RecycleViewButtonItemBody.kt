/*
 * Declares RecycleViewButtonItemBody as an empty class with no members or supertype.
 */
package com.ralmeno.infinity.app.ui.view

class RecycleViewButtonItemBody {
}
