// Stand-ins for AppCompat delegate internals (library internals, app.background.StartupRunnable's
// locale step): DelegateRegistry = the delegate base with its static registry (activityDelegates =
// live delegates, requestedAppLocales, frameworkSyncChecked), DelegateState = a delegate with its
// context, LocaleManagerCalls = LocaleManager calls (API 33), LocaleListCalls.forLanguageTags =
// locale list from tags.
package androidx.appcompat.app

import android.app.LocaleManager
import android.content.Context
import android.os.LocaleList
import localelist.LocaleListHolder
import java.lang.ref.WeakReference

open class DelegateRegistry {
    companion object {
        @JvmField val activityDelegates = ArrayList<WeakReference<DelegateRegistry>>()
        @JvmField var requestedAppLocales: LocaleListHolder? = null
        @JvmField var frameworkSyncChecked = false
    }
}

open class DelegateState(@JvmField var context: Context?) : DelegateRegistry() {
    /** The delegate's window and its menu-close hook (DispatchHolder). */
    lateinit var window: android.view.Window
    open fun checkCloseActionMenu(menu: androidx.appcompat.view.menu.MenuBuilder) {}
}

object LocaleManagerCalls {
    @JvmStatic
    fun getApplicationLocales(localeManager: Any): LocaleList = (localeManager as LocaleManager).applicationLocales

    @JvmStatic
    fun setApplicationLocales(localeManager: Any, locales: LocaleList) {
        (localeManager as LocaleManager).applicationLocales = locales
    }
}

object LocaleListCalls {
    @JvmStatic
    fun forLanguageTags(tags: String): LocaleList = LocaleList.forLanguageTags(tags)
}
