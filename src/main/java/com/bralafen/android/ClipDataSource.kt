/*
 * Serves an in-memory byte array to MediaPlayer as a random-access source.
 */
package com.bralafen.android

import android.media.MediaDataSource

internal class ClipDataSource(
    private val audio: ByteArray,
) : MediaDataSource() {
    override fun getSize(): Long = audio.size.toLong()

    override fun readAt(
        position: Long,
        buffer: ByteArray,
        offset: Int,
        size: Int,
    ): Int {
        // −1 tells the player the end of data was reached.
        if (position >= audio.size) return -1
        // Example: with 100 bytes, position 90 and size 32, only 10 bytes are copied.
        val count = minOf(size.toLong(), audio.size - position).toInt()
        System.arraycopy(audio, position.toInt(), buffer, offset, count)
        return count
    }

    override fun close() = Unit
}
