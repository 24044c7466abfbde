// Stand-ins for AppCompat delegate internals under their shrunk names (library internals,
// app.background.StartupRunnable's locale step): m_2 = the delegate base with its static registry
// (g_2 = live delegates, c = requested locales, f = "framework sync checked"), x = a delegate with
// its context (k_3), l_2 = LocaleManager calls (API 33), k_2.a = locale list from tags.
package androidx.appcompat.app

import android.app.LocaleManager
import android.content.Context
import android.os.LocaleList
import localelist.LocaleListHolder
import java.lang.ref.WeakReference

open class m_2 {
    companion object {
        @JvmField val g_2 = ArrayList<WeakReference<m_2>>()
        @JvmField var c: LocaleListHolder? = null
        @JvmField var f = false
    }
}

open class x(@JvmField var k_3: Context?) : m_2() {
    /** lib (DispatchHolder): the delegate's window and its menu-close hook (closePanel). */
    lateinit var l: android.view.Window
    open fun t(menu: androidx.appcompat.view.menu.MenuBuilder) {}
}

object l_2 {
    @JvmStatic
    fun a(localeManager: Any): LocaleList = (localeManager as LocaleManager).applicationLocales

    @JvmStatic
    fun b(localeManager: Any, locales: LocaleList) {
        (localeManager as LocaleManager).applicationLocales = locales
    }
}

object k_2 {
    @JvmStatic
    fun a(tags: String): LocaleList = LocaleList.forLanguageTags(tags)
}
