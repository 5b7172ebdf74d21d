/*
 * Reads up to three string values from the app's own installed package file and keeps them in
 * static state, then serves a channel string and a value looked up from it as JSON. loadCache
 * opens the file at the application's sourceDir, has AirQuality read a trailer and split it into
 * int-keyed sections, and copies three chosen sections into strings. If the first two slots come
 * out empty, it falls back to a length-prefixed block that sits just before a magic byte sequence
 * at the end of the file. getChannelId and getCachedChannel each run loadCache on first use,
 * guarded by the loaded flag, before reading cachedValues.
 */
package app.apkinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import app.util.magic.MagicHeader;
import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApkInfoReader {
    /**
     * Set to true by the callers after loadCache returns; loadCache itself never sets it.
     */
    public static volatile boolean loaded = false;
    /**
     * Slots 0 and 1 hold channel candidates and slot 2 is trimmed at the end of loadCache; the
     * whole array is replaced whenever sections are read.
     */
    public static String[] cachedValues = new String[3];

    static {
        // Runs a NativeDecoder call when the class is initialized; its return value is not kept.
        NativeDecoder.decode(new byte[]{}, 243);
    }

    public static void loadCache(Context context) {
        String path = null;
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo != null) {
                path = applicationInfo.sourceDir;
            }
        } catch (Throwable e) {

        }
        // With no package path, the cache is reset to three empty strings, but the method carries
        // on past this point.
        if (TextUtils.isEmpty(path)) {
            cachedValues = new String[]{"","",""};
        }

        // Section keys in slot order: the key at index i fills result[i] and finally
        // cachedValues[i].
        int[] array = {-1721342362, 1903654775, 1903654776};
        byte[][] result = null;
        File file = new File(path);
        String[] finalValues = null;
        String nameChannel = null;

        Map<Integer, ByteBuffer> sections = null;

        RandomAccessFile randomAccessFile = null;
        FileChannel fileChannel = null;
        try {
            // The access mode string comes from Base64Decoder.
            randomAccessFile = new RandomAccessFile(file, Base64Decoder.decode(new byte[]{}, 251));
            fileChannel = randomAccessFile.getChannel();
            // The first value of the pair is the buffer that parseSections splits. Any IOException
            // here leaves sections null, so nothing is read from sections.
            ValuePair bbufPair = AirQuality.readTrailer(fileChannel);
            ByteBuffer dbuf = (ByteBuffer) bbufPair.first;
            sections = AirQuality.parseSections(dbuf);
        } catch (IOException e) {
        } finally {
            // The channel is closed before its file, and a failure in either close is ignored.
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                }
            }
        }

        if (sections != null) {
            result = new byte[3][];
            for (int i=0; i<3; i++) {
                ByteBuffer order = sections.get(array[i]);
                if (order != null) {
                    byte[] buffer = order.array();
                    int offset = order.arrayOffset();
                    // Copies only the bytes between position and limit, shifted by arrayOffset
                    // because the buffer may be a view into a larger backing array. For example,
                    // with arrayOffset 8, position 0 and limit 5, backing bytes 8 to 12 are
                    // copied. array() needs a heap buffer.
                    result[i] = Arrays.copyOfRange(buffer, offset + order.position(), offset+order.limit());
                }
            }
        }

        if (result != null) {
            finalValues = new String[3];

            for (int j=0; j<3; j++) {
                try {
                    // A section that is missing becomes an empty string rather than null.
                    if (result[j]!=null) {
                        finalValues[j] = new String(result[j], NativeDecoder.decode(new byte[]{}, 20));
                    } else {
                        finalValues[j] = "";
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    // If the charset is not supported, this slot and every later slot stay null.
                    break;
                }
            }
        }
        // When no sections were read, the previous cache is kept as it is.
        if (finalValues == null) {
            finalValues = cachedValues;
        }
        cachedValues = finalValues;

        // The fallback runs only when slots 0 and 1 are both empty.
        if (cachedValues.length >= 2 && TextUtils.isEmpty(cachedValues[0]) && TextUtils.isEmpty(cachedValues[1])) {
            RandomAccessFile raf = null;
            try {
                raf = new RandomAccessFile(file, NativeDecoder.decode(new byte[]{}, 220));
                long len = raf.length();

                // Reads the last MAGIC_BYTES.length bytes of the file.
                byte[] buf = new byte[MagicHeader.MAGIC_BYTES.length];
                long pos = len - buf.length;
                //定位读
                raf.seek(pos);
                raf.readFully(buf);

                if (MagicHeader.matchesMagic(buf)) {
                    // The two bytes before the magic hold the string length, and the string ends
                    // right before them. For example, with a file length of 1000 and a 10-byte
                    // magic, the length sits at 988 and 989, and a length of 20 means the string
                    // occupies bytes 968 to 987.
                    pos = pos - 2;
                    raf.seek(pos);
                    short len2 = MagicHeader.readShort(raf);
                    // A zero or negative length means there is no string to read.
                    if (len2 > 0) {
                        raf.seek(pos - len2);
                        byte[] byWipComm = new byte[len2];
                        raf.readFully(byWipComm);
                        nameChannel = new String(byWipComm, Base64Decoder.decode(new byte[]{}, 208));
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (raf != null) {
                    try {
                        raf.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Slot 0 is overwritten even when nothing was found, leaving it empty.
            nameChannel = nameChannel == null ? "" : nameChannel;
            cachedValues[0] = nameChannel;
        }
        if (cachedValues.length >= 3 && !TextUtils.isEmpty(cachedValues[2])) {
            int len = cachedValues[2].length();
            if (len <= 4) {
                cachedValues[2] = "";
            } else {
                // Drops two characters from each end, so "xxHELLOyy" (length 9) becomes
                // substring(2, 7), which is "HELLO". A value of four characters or fewer becomes
                // empty.
                cachedValues[2] = cachedValues[2].substring(2, len-2);
            }
        }
    }

    /**
     * Parses the cached channel as a JSON object and copies every key into a string map, then
     * returns the value under a decoded key. It returns "" when the channel is empty, not valid
     * JSON, or has no keys, and null when that key is absent.
     */
    public static String getChannelId(Context context) {
        if (!loaded) {
            loadCache(context);
            loaded = true;
        }

        String value = getCachedChannel(context);

        Map<String, String> loadMap = null;
        if (!TextUtils.isEmpty(value)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(value);
                Iterator<String> it = jsonObject.keys();
                Map<String, String> keyValues = new HashMap<String, String>();
                while (it.hasNext()) {
                    // 获得key
                    String key = it.next().toString();
                    String v = jsonObject.getString(key);
                    keyValues.put(key, v);
                }
                loadMap = keyValues;
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (loadMap != null && loadMap.size() > 0) {
            return loadMap.get(Base64Decoder.decode(new byte[]{}, 7));
        }
        return "";
    }

    /**
     * Prefers slot 0 and falls back to slot 1; returns "" when both are empty.
     */
    public static String getCachedChannel(Context context) {
        if (!loaded) {
            loadCache(context);
            loaded = true;
        }

        String value = "";
        if (!TextUtils.isEmpty(cachedValues[0])) {
            value = cachedValues[0];
        } else if (!TextUtils.isEmpty(cachedValues[1])) {
            value = cachedValues[1];
        }

        return value;
    }
}
