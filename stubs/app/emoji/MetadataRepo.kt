// Stand-in for EmojiCompat's metadata repository under the name app.layout.TaskRunnable kind 9 uses:
// the emoji typeface and its metadata list.
package app.emoji

import android.graphics.Typeface

class MetadataRepo(@JvmField val typeface: Typeface, @JvmField val metadata: Any?)
