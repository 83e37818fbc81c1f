/*
 * Extensions for text watching, debounced clicks, parent lookup, price strings, dp conversion,
 * margins and the soft keyboard. Every keyboard helper goes through getInputMethodManager. That
 * function stores the first manager it obtains in a file-level variable and gives the same
 * instance to later callers. margin depends on the reified layoutParams helper and on dpToPx.
 */
package com.tordebex.core.ext

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.IBinder
import android.os.SystemClock
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Filled by getInputMethodManager and never cleared, so later calls skip the service lookup
 * whatever context they come from.
 */
private var inputMethodManager: InputMethodManager? = null

/**
 * The callback runs only when the text is exactly one character long after a change, or with the
 * literal "empty" when the text becomes empty. Example: typing "a" fires "a", then typing "b"
 * fires nothing.
 */
inline fun EditText.afterTextChanged(crossinline afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            s?.let { editable ->
                if (editable.length == 1) {
                    afterTextChanged.invoke(editable.toString())
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //nothing here!!
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let { editable ->
                if (editable.length == 0) {
                    afterTextChanged.invoke("empty")
                }
            }
        }
    })
}

/**
 * A click within debounceTime of the last accepted click is dropped and does not restart the
 * window. Example with 2000: clicks at 0, 1500 and 2100 ms run action at 0 and 2100.
 */
fun View.clickWithDebounce(debounceTime: Long = 2000L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * Returns the first CoordinatorLayout up the parent chain, or the window content FrameLayout if
 * that is reached first. Otherwise it returns the last, highest other FrameLayout seen, or null.
 */
fun View?.findSuitableParent(): ViewGroup? {
    var view = this
    var fallback: ViewGroup? = null
    do {
        if (view is CoordinatorLayout) {
            // We've found a CoordinatorLayout, use it
            return view
        } else if (view is FrameLayout) {
            if (view.id == android.R.id.content) {
                // If we've hit the decor content view, then we didn't find a CoL in the
                // hierarchy, so use it.
                return view
            } else {
                // It's not the content view but we'll use it as our fallback
                fallback = view
            }
        }

        if (view != null) {
            // Else, we will loop and crawl up the view hierarchy and try to find a parent
            view = view.parent as? View
        }
    } while (view != null)

    // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
    return fallback
}

/**
 * Keeps at most two fraction digits and drops a fraction of "0" or "00". "12.0" and "12.00" give
 * "12", "12.345" gives "12.34" and "12.5" stays. Without a dot, substringAfter returns the whole
 * string, so "0" and "00" hit the first two branches and come back unchanged.
 */
fun formatPrice(price: String): String {
    return when {
        price.substringAfter(".").length < 2 && price.substringAfter(".") == "0" -> {
            price.substringBefore(".")
        }

        price.substringAfter(".").length == 2 && price.substringAfter(".") == "00" -> {
            price.substringBefore(".")
        }

        price.contains(".") ->
            price.substringBefore(".") + "." + price.substringAfter(".").take(
                2
            )

        else -> {
            price
        }
    }
}

fun View.dpToPx(dp: Float): Int = context.dpToPx(dp)

/**
 * Truncates, so 1.5dp at density 2.75 (4.125px) gives 4.
 */
fun Context.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

/**
 * Uses the system density, not a context's, and also truncates.
 */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Context.getInputMethodManager(): InputMethodManager? {
    return inputMethodManager
        ?: ContextCompat.getSystemService(this, InputMethodManager::class.java)
            ?.also { inputMethodManager = it }
}

/**
 * Focus comes first because the input method shows for the focused view. Returns true only when
 * showSoftInput reports success.
 */
fun View.showKeyboard(flags: Int = InputMethodManager.SHOW_IMPLICIT): Boolean {
    requestFocus()
    return context?.getInputMethodManager()?.showSoftInput(this, flags) == true
}

fun View.hideKeyboard(flags: Int = 0): Boolean {
    return context?.getInputMethodManager()?.hideSoftInputFromWindow(
        windowToken,
        flags
    ) == true
}

/**
 * Falls back to the focused view and returns false when neither view has a window token.
 */
fun Activity.hideKeyboard(view: View? = null, flags: Int = 0): Boolean {
    return (view ?: currentFocus)?.windowToken?.let { token ->
        getInputMethodManager()?.hideSoftInputFromWindow(token, flags)
    } == true
}

fun Activity.hideKeyboard(windowToken: IBinder, flags: Int = 0): Boolean {
    return getInputMethodManager()?.hideSoftInputFromWindow(windowToken, flags) == true
}

fun Fragment.hideKeyboard(view: View? = null, flags: Int = 0): Boolean {
    val windowToken = if (view == null) activity?.currentFocus?.windowToken else view.windowToken
    return windowToken?.let { token ->
        context?.getInputMethodManager()?.hideSoftInputFromWindow(token, flags)
    } == true
}

fun Fragment.hideKeyboard(windowToken: IBinder, flags: Int = 0): Boolean {
    return context?.getInputMethodManager()?.hideSoftInputFromWindow(windowToken, flags) == true
}

inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    if (layoutParams is T) block(layoutParams as T)
}

/**
 * Each non-null side is converted from dp and replaces that margin. Null sides keep their value,
 * and nothing changes unless the params are MarginLayoutParams.
 */
fun View.margin(
    left: Float? = null,
    top: Float? = null,
    right: Float? = null,
    bottom: Float? = null,
) {
    layoutParams<ViewGroup.MarginLayoutParams> {
        left?.run { leftMargin = dpToPx(this) }
        top?.run { topMargin = dpToPx(this) }
        right?.run { rightMargin = dpToPx(this) }
        bottom?.run { bottomMargin = dpToPx(this) }
    }
}

fun EditText.multilineIme(action: Int) {
    imeOptions = action
    // Replaces the whole input type with only the multi-line flag. Turning off horizontal
    // scrolling and allowing unlimited lines makes text wrap.
    inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
    setHorizontallyScrolling(false)
    maxLines = Integer.MAX_VALUE
}

fun String.toEditable(): Editable? = Editable.Factory.getInstance().newEditable(this)

/** formatPrice with the price as the receiver. */
@JvmName("formatPriceOf")
fun String.formatPrice(): String = formatPrice(this)
