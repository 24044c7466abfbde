package app.net

import android.net.Uri
import formatting.IndexFormatter
import java.util.Locale

class UrlTemplate : Query, IndexFormatter {
    @JvmField
    var template: String? = null

    // Every kind stores the template unchanged.
    constructor(template: String?, kind: Int) {
        this.template = template
    }

    constructor()

    override fun format(id: Int): String {
        // Throws if template is null; the digits of id are always ASCII, whatever the device
        // locale, so the URL stays valid.
        return String.format(Locale.US, template!!, id)
    }

    override fun bind(program: QueryProgram) {}

    override fun getSql(): String? {
        return template
    }


    fun buildUrl(params: Map<String, String>): String {
        val builder = Uri.parse(template!!).buildUpon()

        // Pairs are appended, so query parameters already in the template are kept.
        params.forEach { (key, value) ->
            builder.appendQueryParameter(key, value)
        }

        return builder.build().toString()
    }
}
