package com.bumptech.glide

import android.content.Context
import android.net.Uri
import java.io.FileInputStream
import java.io.IOException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Collections

/** List and file helpers. */
object d_2 {
    /** Moves the last item to the front (a week starting on Sunday instead of Monday). */
    @JvmStatic
    fun <T> moveLastToFront(list: MutableList<T>) {
        Collections.rotate(list, 1)
    }

    /** Maps a font file given by its content uri into memory; null when it cannot be read. */
    @JvmStatic
    fun mmap(context: Context, uri: Uri): MappedByteBuffer? = try {
        context.contentResolver.openFileDescriptor(uri, "r", null)?.use { descriptor ->
            FileInputStream(descriptor.fileDescriptor).use { stream ->
                stream.channel.map(FileChannel.MapMode.READ_ONLY, 0, stream.channel.size())
            }
        }
    } catch (e: IOException) {
        null
    }
}
