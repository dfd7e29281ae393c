/*
 * Extension helpers for Android UI code: coroutines tied to a lifecycle, resource lookups from a
 * view, ComposeViews whose content is always wrapped in AppTheme through Content, and reads of
 * device state (Bluetooth, GPS, Wi-Fi, clock format). Every newComposeContent overload sends its
 * block through Content, and the View overloads reach the activity overload by casting the view's
 * context. No state is shared: each call reads system services afresh.
 */
package com.zz.martin.ext

import android.bluetooth.BluetoothManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.zz.martin.ui.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ComponentActivity.launchAndRepeatOnLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
) {
    lifecycleScope.launch {
        // repeatOnLifecycle cancels block when the lifecycle falls below minActiveState and starts
        // it again when that state is reached again; the outer coroutine lasts until the activity
        // is destroyed.
        repeatOnLifecycle(minActiveState) {
            block()
        }
    }
}

fun Fragment.launchAndRepeatOnLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
) {
    // viewLifecycleOwner throws if the fragment has no view, so call this only between
    // onCreateView and onDestroyView; the work stops with the view, not the fragment.
    viewLifecycleOwner.lifecycleScope.launch {
        repeatOnLifecycle(minActiveState) {
            block()
        }
    }
}

fun Context.getCompatColor(@ColorRes colorResId: Int): Int {
    return ContextCompat.getColor(this, colorResId)
}

fun View.getColor(@ColorRes colorResId: Int): Int {
    return context.getCompatColor(colorResId)
}

fun View.getDrawable(id: Int): Drawable? {
    return ContextCompat.getDrawable(context, id)
}

fun View.getString(@StringRes strResId: Int, vararg formatArgs: Any): String {
    return context.getString(strResId, *formatArgs)
}

fun Context.withStyle(@StyleRes themeResId: Int): ContextThemeWrapper {
    return ContextThemeWrapper(this, themeResId)
}

@Composable
fun Content(block: @Composable () -> Unit) {
    AppTheme {
        block()
    }
}

fun ComponentActivity.newComposeContent(
    layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    ), block: @Composable () -> Unit
): ComposeView {
    return ComposeView(this).apply {
        this.layoutParams = layoutParams
        this.setContent { Content(block) }
    }
}

fun ComponentActivity.newComposeContent(
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    block: @Composable () -> Unit
): ComposeView {
    return ComposeView(this).apply {
        this.layoutParams = ViewGroup.LayoutParams(width, height)
        this.setContent { Content(block) }
    }
}

fun Fragment.newComposeContent(
    layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    ),
    block: @Composable () -> Unit
): ComposeView {
    // requireActivity throws IllegalStateException when the fragment is not attached.
    return ComposeView(requireActivity()).apply {
        this.layoutParams = layoutParams
        // Disposes the composition when the view tree's lifecycle owner is destroyed, not when the
        // view detaches from the window, so content lasts through temporary detaches.
        this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        this.setContent { Content(block) }
    }
}

fun RecyclerView.ViewHolder.setContent(block: @Composable () -> Unit) {
    // If itemView is not a ComposeView, the call does nothing and the block is never composed.
    if (itemView is ComposeView) {
        (itemView as ComposeView).setContent {
            Content(block)
        }
    }
}

fun ComposeView.content(block: @Composable () -> Unit) {
    setContent {
        Content(block)
    }
}

fun Context.newComposeContent(
    layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    ), block: @Composable () -> Unit
): ComposeView {
    return ComposeView(this).apply {
        this.layoutParams = layoutParams
        this.setContent { Content(block) }
    }
}

/**
 * Throws if the view has no parent yet or the parent is not a ViewGroup.
 */
val View.parentView: ViewGroup
    get() = parent as ViewGroup

/**
 * Throws if the context is a wrapper such as a ContextThemeWrapper rather than the activity
 * itself.
 */
val View.activity: FragmentActivity
    get() = context as FragmentActivity

fun View.newComposeContent(
    layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    ), block: @Composable () -> Unit
): ComposeView {
    // FragmentActivity extends ComponentActivity, so this calls the activity overload with the
    // same layoutParams.
    return activity.newComposeContent(layoutParams, block)
}

fun View.newComposeContent(
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    block: @Composable () -> Unit
): ComposeView {
    return activity.newComposeContent(ViewGroup.LayoutParams(width, height), block)
}

/**
 * No content is set here; the caller must call content or setContent afterwards.
 */
fun Context.newComposeView(
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.MATCH_PARENT
): ComposeView {
    return ComposeView(this).apply {
        this.layoutParams = ViewGroup.LayoutParams(width, height)
    }
}

fun Context.isBluetoothEnable(): Boolean {
    // The adapter is null on devices with no Bluetooth hardware, and the null check makes that
    // case return false.
    val bluetoothManager = this.getSystemService("bluetooth") as BluetoothManager
    val adapter = bluetoothManager.adapter
    return adapter != null && adapter.isEnabled
}

val Context.locationManager: LocationManager
    get() = getSystemService(Context.LOCATION_SERVICE) as LocationManager

fun Context.isLocationEnable(): Boolean {
    // Only the GPS provider is checked, so a device with only network location on returns false.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

fun Context.isWifiEnable(): Boolean {
    // Uses applicationContext so the WifiManager is not bound to an activity context.
    return (applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled
}

fun Context.is24HourFormat(): Boolean {
    return DateFormat.is24HourFormat(this)
}

// 1 for 24-hour clock, 0 for 12-hour clock
fun Context.getTimeFormat(): Int {
    val is24Hour = this.is24HourFormat()
    // A device set to the 24-hour clock returns 1, otherwise 0.
    return if (is24Hour) {
        1
    } else {
        0
    }
}

fun Context.getSimpleDataFormatPattern(): String {
    val is24Hour = this.is24HourFormat()
    // HH gives hours 0 to 23, and hh with a gives hours 1 to 12 plus an AM/PM marker, following
    // the device setting.
    return if (is24Hour) {
        "yyyy-MM-dd HH:mm"
    } else {
        "yyyy-MM-dd hh:mm a"
    }
}
