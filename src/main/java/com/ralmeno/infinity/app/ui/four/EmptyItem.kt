package com.ralmeno.infinity.app.ui.four

/** A row of the case cloud list that only says [desc], for a zone or collection without cases. */
data class EmptyItem(val desc: String)
