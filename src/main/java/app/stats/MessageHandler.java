package app.stats;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.log2.Log2;
import com.nativedecode.NativeDecoder;

/**
 * 描述：消息处理器
 */
public class MessageHandler extends Handler {
    public MessageHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 11) {
            int type = msg.getData().getInt(Base64Decoder.decode(new byte[0], 147));
            String data = msg.getData().getString(Base64Decoder.decode(new byte[0], 255));
            try {
                String result = StatsCollector.reader.getMessage(type, data);
                switch (type) {
                    case 0:
                        StatsCollector.type0Value = result;
                        StatsCollector.count(8, StatsCollector.type0Value);
                        break;
                    case 1:
                        if (result != null) {
                            StatsCollector.lastValue = result;
                        } else {
                            Log2.verboseTagged(Base64Decoder.decode(new byte[0], 43), NativeDecoder.decodeToString(new byte[0], 29));
                        }
                        StatsCollector.count(9, StatsCollector.lastValue);
                        break;
                    case 2:
                        if (result != null) {
                            StatsCollector.label = result;
                        } else {
                            Log2.verboseTagged(Base64Decoder.decode(new byte[0], 195), NativeDecoder.decodeToString(new byte[0], 155));
                        }
                        StatsCollector.count(10, StatsCollector.label);
                        break;
                    case 3:
                        if (result == null) {
                            Log2.verboseTagged(NativeDecoder.decodeToString(new byte[0], 93), Base64Decoder.decode(new byte[0], 136));
                            break;
                        }
                        break;
                    case 5:
                        if (result == null) {
                            Log2.verboseTagged(NativeDecoder.decodeToString(new byte[0], 195), NativeDecoder.decodeToString(new byte[0], 116));
                            break;
                        }
                        break;
                }
            } catch (Exception exception) {
                StringBuilder sb = new StringBuilder();
                Log2.verboseTagged(Base64Decoder.decode(new byte[0], 146), sb.append(Base64Decoder.decode(new byte[0], 125)).append(exception.toString()).toString());
            }
            synchronized (StatsCollector.lock) {
                StatsCollector.lock.notify();
            }
            return;
        }
        Log2.verboseTagged(Base64Decoder.decode(new byte[0], 55), NativeDecoder.decodeToString(new byte[0], 134));
    }
}
