/*
 * Shows the ActivityWidgetBinding layout after applying the stored language; the back button, the
 * system back and handleBackClick each end in finish().
 */
package com.norsadex.clock.sleeptracker.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import views.ActivityWidgetBinding
import com.commons.clocktimee.activities.BaseActivity
import com.google.firebase.AppHelper

class ActivityWidget : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityWidgetBinding.inflate(layoutInflater) }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        finish()
    }

    /**
     * Takes the clicked View only to fit a click-handler signature; the view itself is ignored.
     */
    fun handleBackClick(view: View) = onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppHelper.applyLanguage(this, AppHelper.getLanguage(this))
        setContentView(binding.root)

        binding.backButton.setOnClickListener {
            onBackPressed()
        }
    }
}
