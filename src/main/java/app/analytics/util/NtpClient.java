package app.analytics.util;

import android.os.SystemClock;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * A simple SNTP client (RFC 4330) for TimeSync: asks one time server for its time over UDP and keeps the server's
 * time at the answer, this device's elapsed realtime at that moment and the offset of the device's clock.
 */
public class NtpClient {
    private static final int NTP_PORT = 123;
    private static final int PACKET_SIZE = 48;
    private static final int MODE_CLIENT = 3;
    private static final int VERSION = 3;
    private static final int ORIGINATE_TIME = 24;
    private static final int RECEIVE_TIME = 32;
    private static final int TRANSMIT_TIME = 40;
    // seconds from NTP's epoch (1900-01-01) to the Unix epoch
    private static final long EPOCH_OFFSET = (365L * 70L + 17L) * 24L * 60L * 60L;

    private long ntpTime;
    private long lastSyncElapsedTime;
    private long clockOffset;

    public boolean syncWithServer(String host, int timeout) {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(timeout);
            InetAddress address = InetAddress.getByName(host);
            byte[] buffer = new byte[PACKET_SIZE];
            buffer[0] = (byte) (MODE_CLIENT | (VERSION << 3));
            long requestTime = System.currentTimeMillis();
            long requestElapsed = SystemClock.elapsedRealtime();
            writeTime(buffer, TRANSMIT_TIME, requestTime);
            socket.send(new DatagramPacket(buffer, buffer.length, address, NTP_PORT));
            socket.receive(new DatagramPacket(buffer, buffer.length));
            long responseElapsed = SystemClock.elapsedRealtime();
            long responseTime = requestTime + (responseElapsed - requestElapsed);
            long originate = readTime(buffer, ORIGINATE_TIME);
            long receive = readTime(buffer, RECEIVE_TIME);
            long transmit = readTime(buffer, TRANSMIT_TIME);
            clockOffset = ((receive - originate) + (transmit - responseTime)) / 2;
            ntpTime = responseTime + clockOffset;
            lastSyncElapsedTime = responseElapsed;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public long getNtpTime() {
        return ntpTime;
    }

    public long getLastSyncElapsedTime() {
        return lastSyncElapsedTime;
    }

    public long getClockOffset() {
        return clockOffset;
    }

    private static long read32(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xFFL) << 24) | ((buffer[offset + 1] & 0xFFL) << 16)
                | ((buffer[offset + 2] & 0xFFL) << 8) | (buffer[offset + 3] & 0xFFL);
    }

    // an NTP timestamp (seconds and a 32-bit fraction since 1900) as Unix milliseconds
    private static long readTime(byte[] buffer, int offset) {
        long seconds = read32(buffer, offset);
        long fraction = read32(buffer, offset + 4);
        return (seconds - EPOCH_OFFSET) * 1000L + (fraction * 1000L >>> 32);
    }

    private static void writeTime(byte[] buffer, int offset, long millis) {
        long seconds = millis / 1000L + EPOCH_OFFSET;
        long fraction = (millis % 1000L << 32) / 1000L;
        for (int i = 3; i >= 0; i--) {
            buffer[offset + i] = (byte) seconds;
            buffer[offset + 4 + i] = (byte) fraction;
            seconds >>= 8;
            fraction >>= 8;
        }
    }
}
