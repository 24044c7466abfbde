// Stand-in for the commons UI library's base activity (com.commons.clocktimee), which the app's
// screens extend: runtime permission requests with callbacks, the edge-to-edge "material" layout
// with system-bar insets, and the library's back click.
package com.commons.clocktimee.activities

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

open class BaseActivity : AppCompatActivity() {
    private var materialActivity = false
    private var actionOnPermission: ((Boolean) -> Unit)? = null

    /** Call before super.onCreate: the screen then draws behind the system bars. */
    fun setMaterialActivity(material: Boolean) {
        materialActivity = material
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (materialActivity) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                updateTopBottomInsets(bars.top, bars.bottom)
                insets
            }
        }
    }

    /** Keeps the content clear of the status bar (top) and the navigation bar (bottom). */
    fun updateTopBottomInsets(top: Int, bottom: Int) {
        val content = findViewById<View>(android.R.id.content) ?: return
        content.setPadding(content.paddingLeft, top, content.paddingRight, bottom)
    }

    /** Asks for the permission behind permissionId if needed, then reports whether it is granted. */
    fun handlePermission(permissionId: Int, callback: (Boolean) -> Unit) {
        actionOnPermission = null
        val permission = permissionName(permissionId)
        if (permission == null || ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            callback(true)
        } else {
            actionOnPermission = callback
            ActivityCompat.requestPermissions(this, arrayOf(permission), GENERIC_PERM_HANDLER)
        }
    }

    /** Notifications need a runtime permission from Android 13 on; earlier they are always allowed. */
    fun handleNotificationPermission(callback: (Boolean) -> Unit) {
        if (Build.VERSION.SDK_INT < 33) {
            callback(true)
        } else {
            handlePermission(PERMISSION_POST_NOTIFICATIONS, callback)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == GENERIC_PERM_HANDLER && grantResults.isNotEmpty()) {
            val callback = actionOnPermission
            actionOnPermission = null
            callback?.invoke(grantResults[0] == PackageManager.PERMISSION_GRANTED)
        }
    }

    private fun permissionName(permissionId: Int): String? = when (permissionId) {
        PERMISSION_READ_STORAGE -> if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE
        PERMISSION_POST_NOTIFICATIONS -> if (Build.VERSION.SDK_INT >= 33) Manifest.permission.POST_NOTIFICATIONS else null
        else -> null
    }

    companion object {
        const val PERMISSION_READ_STORAGE = 1
        const val PERMISSION_POST_NOTIFICATIONS = 17
        private const val GENERIC_PERM_HANDLER = 100

        /** The library's back click: hides the keyboard and closes the screen. */
        @JvmStatic
        fun handleClick(activity: BaseActivity?, view: View) {
            if (activity == null) return
            val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
            activity.finish()
        }
    }
}
