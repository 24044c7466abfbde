// Stand-ins for androidx.core's LocaleListCompat and its platform implementation, whose fields are
// internal there (app.background.StartupRunnable's locale step).
package localelist

import android.os.LocaleList

class PlatformLocales(@JvmField val localeList: LocaleList)

class LocaleListHolder(@JvmField val impl: PlatformLocales) {
    companion object {
        @JvmField val EMPTY = LocaleListHolder(PlatformLocales(LocaleList.getEmptyLocaleList()))
    }
}
