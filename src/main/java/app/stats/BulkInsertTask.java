package app.stats;

import android.content.ContentValues;
import android.net.Uri;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.log2.Log2;
import com.nativedecode.NativeDecoder;

import java.util.Objects;

/**
 * 描述：批量插入统计任务
 */
public class BulkInsertTask implements Runnable {

    public final StatsCollector owner;
    public BulkInsertTask(StatsCollector owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // 存在未上报的计数时批量写入，随后清零
        if (StatsCollector.type0WithValue + StatsCollector.type0NoValue + StatsCollector.type8WithValue + StatsCollector.type9NoValue + (StatsCollector.type1WithValue + StatsCollector.type1NoValue + StatsCollector.type9WithValue + StatsCollector.type9NoValue) + (StatsCollector.type2WithValue + StatsCollector.type2NoValue + StatsCollector.type10WithValue + StatsCollector.type10NoValue) > 0) {
            ContentValues[] contentValues = new ContentValues[1];
            ContentValues contentValue = new ContentValues();
            contentValue.put(NativeDecoder.decodeToString(new byte[0], 0), StatsCollector.formatCounts(owner, StatsCollector.type0WithValue, StatsCollector.type0NoValue, StatsCollector.type8WithValue, StatsCollector.type8NoValue));
            contentValue.put(NativeDecoder.decodeToString(new byte[0], 46), StatsCollector.formatCounts(owner, StatsCollector.type1WithValue, StatsCollector.type1NoValue, StatsCollector.type9WithValue, StatsCollector.type9NoValue));
            contentValue.put(NativeDecoder.decodeToString(new byte[0], 82), StatsCollector.formatCounts(owner, StatsCollector.type2WithValue, StatsCollector.type2NoValue, StatsCollector.type10WithValue, StatsCollector.type10NoValue));
            contentValues[0] = contentValue;
            SettingsReader reader = StatsCollector.reader;
            String str = NativeDecoder.decodeToString(new byte[0], 215);
            Objects.requireNonNull(reader);
            Uri uri = Uri.parse(Base64Decoder.decode(new byte[0], 117) + str);
            if (uri != null) {
                try {
                    int bulkInsert = reader.context.getContentResolver().bulkInsert(uri, contentValues);
                    String tag = Base64Decoder.decode(new byte[0], 170);
                    StringBuilder message = new StringBuilder().append(Base64Decoder.decode(new byte[]{122, 54, 72, 81, 117, 77, 75, 73, 111, 65, 61, 61, 10}, 235));
                    Log2.debugTagged(tag, message.append(bulkInsert).toString());
                } catch (Exception e) {
                    Log2.verboseTagged(NativeDecoder.decodeToString(new byte[0], 97), NativeDecoder.decodeToString(new byte[0], 71));
                }
            }
            StatsCollector.type2NoValue = 0;
            StatsCollector.type2WithValue = 0;
            StatsCollector.type1NoValue = 0;
            StatsCollector.type1WithValue = 0;
            StatsCollector.type0NoValue = 0;
            StatsCollector.type0WithValue = 0;
            StatsCollector.type10NoValue = 0;
            StatsCollector.type10WithValue = 0;
            StatsCollector.type9NoValue = 0;
            StatsCollector.type9WithValue = 0;
            StatsCollector.type8NoValue = 0;
            StatsCollector.type8WithValue = 0;
        }
    }
}
