/*
 * Exposes seven text fields for data binding, and fields two through seven each have a visibility
 * flag that follows whether that field has text. Each flag is updated by a property-changed
 * callback registered in init, so callers set only the text and the flags keep up. The first field
 * has no flag and starts at "0". initialize puts every field back to that starting state.
 */
package kr.co.braterex.twice.ui.wow.viewerscount

import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class ObservableViewersCount {
    val number1 = ObservableField("0")
    val number2 = ObservableField("")
    val isNumber2Visible = ObservableBoolean(false)
    val number3 = ObservableField("")
    val isNumber3Visible = ObservableBoolean(false)
    val number4 = ObservableField("")
    val isNumber4Visible = ObservableBoolean(false)
    val number5 = ObservableField("")
    val isNumber5Visible = ObservableBoolean(false)
    val number6 = ObservableField("")
    val isNumber6Visible = ObservableBoolean(false)
    val number7 = ObservableField("")
    val isNumber7Visible = ObservableBoolean(false)

    init {
        // Each callback reads the new text from sender, so setting number2 to "12" makes
        // isNumber2Visible true, and setting it back to "" makes it false.
        number2.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                isNumber2Visible.set(isToVisible(sender))
            }
        })

        number3.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                isNumber3Visible.set(isToVisible(sender))
            }
        })

        number4.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                isNumber4Visible.set(isToVisible(sender))
            }
        })

        number5.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                isNumber5Visible.set(isToVisible(sender))
            }
        })

        number6.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                isNumber6Visible.set(isToVisible(sender))
            }
        })

        number7.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                isNumber7Visible.set(isToVisible(sender))
            }
        })
    }

    /**
     * Gives back the sender as a String field only while it holds a non-null String, because a
     * null value fails the is check and yields null.
     */
    private fun asObservableField(observable: Observable?): ObservableField<String>? {
        if (observable is ObservableField<*>) {
            if (observable.get() is String) {
                @Suppress("UNCHECKED_CAST")
                return observable as ObservableField<String>
            }
        }

        return null
    }

    private fun isToVisible(observable: Observable?): Boolean {
        val observableField = asObservableField(observable)
        // Null, empty and whitespace-only text all count as hidden, so " " hides a position just
        // as "" does.
        return !(observableField?.get().isNullOrBlank())
    }

    /**
     * Each set fires the matching callback only when the value changes, which turns that
     * position's flag off.
     */
    fun initialize() {
        number1.set("0")
        number2.set("")
        number3.set("")
        number4.set("")
        number5.set("")
        number6.set("")
        number7.set("")
    }
}
