package com.ralmeno.infinity.app.ui.mine.books

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/*
 * Click actions of the template-type sheet (BottomSheetContent): each selects its template type
 * and hides the sheet.
 */

@OptIn(ExperimentalMaterial3Api::class)
internal fun templateTypeClick(
    fragment: SettingBooksCreateFillFragment,
    scope: CoroutineScope,
    state: SheetState,
): () -> Unit = SelectPlatformTemplateTypeAction(fragment, scope, state)

@OptIn(ExperimentalMaterial3Api::class)
internal fun templateSubTypeClick(
    fragment: SettingBooksCreateFillFragment,
    scope: CoroutineScope,
    state: SheetState,
): () -> Unit = SelectPersonalTemplateTypeAction(fragment, scope, state)

/** Shown only to a doctor who belongs to an institution. */
@OptIn(ExperimentalMaterial3Api::class)
internal fun templateExtraTypeClick(
    fragment: SettingBooksCreateFillFragment,
    scope: CoroutineScope,
    state: SheetState,
): () -> Unit = SelectOrganizationTemplateTypeAction(fragment, scope, state)
