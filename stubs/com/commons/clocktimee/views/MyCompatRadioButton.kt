// Stand-in for the commons UI library's MyCompatRadioButton: a radio button the library tints
// with the theme's colours (see DisplayUtils.updateTextColors).
package com.commons.clocktimee.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

open class MyCompatRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.radioButtonStyle) :
    AppCompatRadioButton(context, attrs, defStyleAttr)
