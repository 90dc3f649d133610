/*
 * Stand-in for VasDolly's (com.tencent.vasdolly, not served) ChannelReaderUtil: reads the channel
 * that VasDolly writes into the APK, from the APK Signing Block (V2/V3, id 0x881155ff) or else from
 * the zip comment (V1, ending in the magic "ltlovezh"). An APK without a channel (as here) gives null.
 */
package com.tencent.vasdolly.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class ChannelReaderUtil {

    private static final int CHANNEL_BLOCK_ID = 0x881155ff;
    private static final byte[] V1_MAGIC = "ltlovezh".getBytes(StandardCharsets.UTF_8);
    private static final long APK_SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long APK_SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"
    private static final int EOCD_MIN_SIZE = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;

    private static String cachedChannel;
    private static boolean read;

    private ChannelReaderUtil() {
    }

    public static synchronized String getChannel(Context context) {
        if (!read) {
            ApplicationInfo info = context.getApplicationInfo();
            cachedChannel = info == null || info.sourceDir == null ? null : getChannel(new File(info.sourceDir));
            read = true;
        }
        return cachedChannel;
    }

    public static String getChannel(File apkFile) {
        if (apkFile == null || !apkFile.isFile()) {
            return null;
        }
        try (RandomAccessFile apk = new RandomAccessFile(apkFile, "r")) {
            long eocdOffset = findEocd(apk);
            if (eocdOffset < 0) {
                return null;
            }
            String channel = readV2Channel(apk, eocdOffset);
            return channel != null ? channel : readV1Channel(apk, eocdOffset);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static long findEocd(RandomAccessFile apk) throws IOException {
        long length = apk.length();
        if (length < EOCD_MIN_SIZE) {
            return -1;
        }
        int maxCommentSize = (int) Math.min(0xffff, length - EOCD_MIN_SIZE);
        byte[] tail = new byte[maxCommentSize + EOCD_MIN_SIZE];
        apk.seek(length - tail.length);
        apk.readFully(tail);
        ByteBuffer buffer = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN);
        for (int commentSize = 0; commentSize <= maxCommentSize; commentSize++) {
            int pos = tail.length - EOCD_MIN_SIZE - commentSize;
            if (buffer.getInt(pos) == EOCD_SIGNATURE && (buffer.getShort(pos + 20) & 0xffff) == commentSize) {
                return length - tail.length + pos;
            }
        }
        return -1;
    }

    private static String readV1Channel(RandomAccessFile apk, long eocdOffset) throws IOException {
        ByteBuffer eocd = read(apk, eocdOffset, EOCD_MIN_SIZE);
        int commentSize = eocd.getShort(20) & 0xffff;
        if (commentSize < V1_MAGIC.length + 2) {
            return null;
        }
        ByteBuffer comment = read(apk, eocdOffset + EOCD_MIN_SIZE, commentSize);
        for (int i = 0; i < V1_MAGIC.length; i++) {
            if (comment.get(commentSize - V1_MAGIC.length + i) != V1_MAGIC[i]) {
                return null;
            }
        }
        int channelLength = comment.getShort(commentSize - V1_MAGIC.length - 2) & 0xffff;
        int start = commentSize - V1_MAGIC.length - 2 - channelLength;
        if (channelLength == 0 || start < 0) {
            return null;
        }
        return new String(comment.array(), start, channelLength, StandardCharsets.UTF_8);
    }

    private static String readV2Channel(RandomAccessFile apk, long eocdOffset) throws IOException {
        ByteBuffer eocd = read(apk, eocdOffset, EOCD_MIN_SIZE);
        long centralDirOffset = eocd.getInt(16) & 0xffffffffL;
        if (centralDirOffset < 32) {
            return null;
        }
        // footer: size of block (8), magic (16)
        ByteBuffer footer = read(apk, centralDirOffset - 24, 24);
        if (footer.getLong(8) != APK_SIG_BLOCK_MAGIC_LO || footer.getLong(16) != APK_SIG_BLOCK_MAGIC_HI) {
            return null;
        }
        long blockSize = footer.getLong(0);
        long blockStart = centralDirOffset - blockSize - 8;
        if (blockSize < 24 || blockStart < 0 || blockSize > Integer.MAX_VALUE) {
            return null;
        }
        // pairs lie between the leading size (8) and the footer (24)
        ByteBuffer pairs = read(apk, blockStart + 8, (int) (blockSize - 24));
        while (pairs.remaining() >= 12) {
            long pairLength = pairs.getLong();
            if (pairLength < 4 || pairLength > pairs.remaining()) {
                return null;
            }
            int id = pairs.getInt();
            int valueLength = (int) (pairLength - 4);
            if (id == CHANNEL_BLOCK_ID) {
                byte[] value = new byte[valueLength];
                pairs.get(value);
                return new String(value, StandardCharsets.UTF_8);
            }
            pairs.position(pairs.position() + valueLength);
        }
        return null;
    }

    private static ByteBuffer read(RandomAccessFile apk, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        apk.seek(offset);
        apk.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
