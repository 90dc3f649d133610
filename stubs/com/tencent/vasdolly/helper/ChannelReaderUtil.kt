/*
 * Stand-in for VasDolly's channel reader (`com.tencent.vasdolly.helper.ChannelReaderUtil`), which is not
 * served. Like VasDolly it reads the channel that the packaging step wrote into the installed APK: first
 * the V2 way (an entry with id 0x881155ff in the APK signing block), then the V1 way (the zip comment
 * ending in the magic "ltlovezh"). An APK without a channel, or no APK at all, gives null.
 */
package com.tencent.vasdolly.helper

import android.content.Context
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

object ChannelReaderUtil {

    private const val CHANNEL_BLOCK_ID = 0x881155ff.toInt()
    private const val V1_MAGIC = "ltlovezh"
    private const val EOCD_SIGNATURE = 0x06054b50
    private const val SIG_BLOCK_MAGIC = "APK Sig Block 42"

    /**
     * Each call opens and reads the installed APK again and caches nothing, whereas VasDolly's
     * ChannelReaderUtil keeps the first result in a static field and returns it on later calls.
     */
    @JvmStatic
    fun getChannel(context: Context): String? {
        val apk = context.applicationInfo?.sourceDir?.let { File(it) } ?: return null
        if (!apk.isFile) return null
        return try {
            RandomAccessFile(apk, "r").use { file -> readV2(file) ?: readV1(file) }
        } catch (e: Exception) {
            null
        }
    }

    /** Offset of the end-of-central-directory record, or -1. */
    private fun findEocd(file: RandomAccessFile): Long {
        val length = file.length()
        val maxBack = minOf(length, 22L + 0xFFFF)
        val buffer = ByteArray(maxBack.toInt())
        file.seek(length - maxBack)
        file.readFully(buffer)
        val bb = ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN)
        for (i in buffer.size - 22 downTo 0) {
            if (bb.getInt(i) == EOCD_SIGNATURE) return length - maxBack + i
        }
        return -1
    }

    private fun readV1(file: RandomAccessFile): String? {
        val eocd = findEocd(file)
        if (eocd < 0) return null
        val header = ByteArray(22)
        file.seek(eocd)
        file.readFully(header)
        val commentLength = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN).getShort(20).toInt() and 0xFFFF
        if (commentLength < V1_MAGIC.length + 2) return null
        val comment = ByteArray(commentLength)
        file.readFully(comment)
        val magic = String(comment, commentLength - V1_MAGIC.length, V1_MAGIC.length, Charsets.UTF_8)
        if (magic != V1_MAGIC) return null
        val lengthPos = commentLength - V1_MAGIC.length - 2
        val channelLength = ByteBuffer.wrap(comment).order(ByteOrder.LITTLE_ENDIAN).getShort(lengthPos).toInt() and 0xFFFF
        if (channelLength <= 0 || channelLength > lengthPos) return null
        return String(comment, lengthPos - channelLength, channelLength, Charsets.UTF_8)
    }

    private fun readV2(file: RandomAccessFile): String? {
        val eocd = findEocd(file)
        if (eocd < 0) return null
        val header = ByteArray(22)
        file.seek(eocd)
        file.readFully(header)
        val cdOffset = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN).getInt(16).toLong() and 0xFFFFFFFFL
        if (cdOffset < 32) return null
        val footer = ByteArray(24)
        file.seek(cdOffset - 24)
        file.readFully(footer)
        if (String(footer, 8, 16, Charsets.US_ASCII) != SIG_BLOCK_MAGIC) return null
        val blockSize = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN).getLong(0)
        if (blockSize < 24 || blockSize > cdOffset - 8) return null
        val blockStart = cdOffset - blockSize - 8
        val pairs = ByteArray((blockSize - 24).toInt())
        file.seek(blockStart + 8)
        file.readFully(pairs)
        val bb = ByteBuffer.wrap(pairs).order(ByteOrder.LITTLE_ENDIAN)
        while (bb.remaining() >= 12) {
            val pairLength = bb.getLong()
            if (pairLength < 4 || pairLength > bb.remaining()) return null
            val id = bb.getInt()
            val valueLength = (pairLength - 4).toInt()
            if (id == CHANNEL_BLOCK_ID) {
                val value = ByteArray(valueLength)
                bb.get(value)
                return String(value, Charsets.UTF_8)
            }
            bb.position(bb.position() + valueLength)
        }
        return null
    }
}
