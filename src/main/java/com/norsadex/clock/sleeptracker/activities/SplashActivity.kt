package com.norsadex.clock.sleeptracker.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.alarm.ui.ViewClickRouter
import app.callback.SplashCallback
import app.main.ConsentLoader
import app.main.SplashResultRelay
import com.google.firebase.AppHelper
import com.norsadex.clock.sleeptracker.Guide1.New_GuideActivity
import com.norsadex.clock.sleeptracker.Guide1.StatusSaver
import com.norsadex.clock.sleeptracker.Language.FirstSelect_Language
import com.norsadex.clock.sleeptracker.Language.FirstSelect_Language_My
import com.norsadex.clock.sleeptracker.R

/**
 * The launcher: asks for consent, then moves on: a first run to the language screen (the variant
 * AppHelper.getLanguageScreen picks) and the permission guide, a later run to MainActivity. The start button moves on at
 * once. The starting intent travels on, so its action and tab extras reach MainActivity.
 */
class SplashActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun handleSplashResult(activity: SplashActivity, result: consent.FormError?) = activity.moveOn()
    }

    /**
     * Both the consent callback and the start button call moveOn; only the first call moves on.
     */
    private var movedOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        AppHelper.applyLanguage(this, AppHelper.getLanguage(this))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        findViewById<View>(R.id.splash_start).setOnClickListener(ViewClickRouter(2, this))
        ConsentLoader(this).manager.gatherConsent(this, SplashResultRelay(SplashCallback(this)))
    }

    fun handleClick(view: View) = moveOn()

    private fun moveOn() {
        // A finishing screen starts nothing.
        if (movedOn || isFinishing) return
        movedOn = true
        val next = when {
            // Compared with != true, so a null answer also counts as not selected.
            AppHelper.isLanguageSelected(this) != true -> if (AppHelper.getLanguageScreen(this) == "1") FirstSelect_Language::class.java else FirstSelect_Language_My::class.java
            // Defaults to true, so the guide shows until the flag is stored as false.
            StatusSaver(this).prefs.getBoolean("IsGuide", true) -> New_GuideActivity::class.java
            else -> MainActivity::class.java
        }
        // The copy keeps the launch action and extras, so MainActivity's startTab still sees them.
        startActivity(Intent(intent).setClass(this, next))
        finish()
    }
}
