// Stand-in for the commons UI library's MyTextView: a TextView that the library recolours with
// the theme's text colour (see DisplayUtils.updateTextColors).
package com.commons.clocktimee.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class MyTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr)
