/*
 * Queues analytics records in three local SQLite databases and uploads them in batches over HTTP
 * on a background executor. Each batch upload reads rows through a query whose tail comes from a
 * ConfigCache setting. It wraps them in a device envelope with app key, SDK id, synced time and
 * row count, deletes those rows, and then posts the gzipped JSON. A rejected post leads to a
 * second attempt or to the batch being written back into a database. flushEvents is the only path
 * gated by isUploadBlocked and the uploadState flag, and it can move rows whose recorded MAC or IP
 * no longer matches the device into the session database, which uploadSessions sends later. A
 * successful flush response goes to applyConfig, which fills empty stored device values and may
 * start an ad request.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.text.TextUtils;

import com.nativedecode.NativeDecoder.oqNCfV;

import java.util.Map;

import app.sdk.analytics.device.DeviceInfo;
import app.network.ConfigCache;
import app.network.HttpClient;
import thread.task.TaskExecutor;
import analytics.reporting.core.DeviceJsonBuilder;
import analytics.reporting.core.EventReporter2;
import app.util.Counter;
import app.ads.core.manager.AdSdkManager;
import app.http.request.HttpClientManager;
import app.http.request.HttpResponse;
import app.analytics.util.AppLogger;
import app.analytics.util.KeyValueStore;
import app.sdk.common.base.util.StoreKeys;
import app.analytics.util.TimeSync;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One shared instance is reached through getInstance. init must run before the other methods: the
 * insert and delete helpers log and return when their helper is null, while the upload runnables
 * dereference the helpers directly.
 */
public class EventStore {

    /**
     * Queue that flushEvents reads and getEventCount counts. saveRetryRecord also writes here, so
     * batches re-stored by sendPayload and single events rejected in recordEvent come back through
     * the next flush.
     */
    private DatabaseHelper cacheDb;
    /**
     * 待上传事件数据库
     */
    private AltDatabaseHelper eventDb;
    /**
     * Created lazily by getInstance.
     */
    private static EventStore instance = null;
    /**
     * 0 means idle and 1 means a flush batch is in flight. flushEvents sets it before posting its
     * task, and the paths inside that task and sendPayload reset it. isUploadBlocked refuses while
     * it is 1, so a second flush call returns at once while a batch is still running.
     */
    public int uploadState = 0;

    private EventStore() {
    }

    /**
     * Builds the instance on the first call and returns that same object on later calls. The check
     * is outside any lock.
     */
    public static EventStore getInstance() {
        if (instance == null) {
            instance = new EventStore();
        }
        return instance;
    }

    /**
     * Receives rows moved aside by saveIfChanged and batches that uploadSessions writes back after
     * a rejected post. uploadSessions is its only reader.
     */
    private ThirdDatabaseHelper sessionDb;

    /**
     * Each helper is built only while its field is still null, so repeated calls keep the first
     * helpers and the Context passed the first time. All three open schema version 1 under their
     * own database name.
     */
    public void init(Context context) {
        if (cacheDb == null) {
            cacheDb = new DatabaseHelper(context, oqNCfV.oOO0ooOo(new byte[]{}, 180), null, 1);
        }
        if (eventDb == null) {
            eventDb = new AltDatabaseHelper(context, com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 173), null, 1);
        }
        if (sessionDb == null) {
            sessionDb = new ThirdDatabaseHelper(context, oqNCfV.oOO0ooOo(new byte[]{}, 194), null, 1);
        }
    }

    /**
     * The id and payload are bound as the two SQL arguments rather than pasted into the statement.
     * With eventDb null the record is dropped after a log line, and database errors are logged and
     * swallowed, so callers get no signal either way.
     */
    public void insertRecord(String eventUuid, String data) {
        AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 77), oqNCfV.oOO0ooOo(new byte[]{}, 95) + eventUuid);
        if (eventDb == null) {
            AppLogger.debugTrace(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 179),
                    com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 187));
            return;
        }
        try {
            SQLiteDatabase db = eventDb.getWritableDatabase();
            String insertSql = com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 184);
            String[] args = new String[]{eventUuid, data};
            db.execSQL(insertSql, args);
        } catch (Throwable ex) {
            ex.printStackTrace();
            AppLogger.debugMessage(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 131), ex.getMessage());
        }
    }


    /**
     * Removes from cacheDb the rows whose ids are listed in ids, the separator-joined list that
     * flushEvents builds. The list is placed between a fixed prefix and suffix instead of being
     * bound, so it must hold only the ids read from the cursor.
     */
    public void delete(String ids) {
        if (cacheDb == null) {
            AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 160), oqNCfV.oOO0ooOo(new byte[]{}, 184));
            return;
        }
        try {
            SQLiteDatabase db = cacheDb.getWritableDatabase();
            String deleteSql = oqNCfV.oOO0ooOo(new byte[]{}, 39);
            db.execSQL(deleteSql + ids + oqNCfV.oOO0ooOo(new byte[]{}, 177));
            AppLogger.debugTrace(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 102),
                    com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 76) + ids
                    + oqNCfV.oOO0ooOo(new byte[]{}, 108));
        } catch (Throwable ex) {
            ex.printStackTrace();
            AppLogger.debugMessage(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 173), ex.getMessage());
        }
    }


    /**
     * The synchronized keyword covers only the blocked check and the flag change. The actual work
     * runs later on TaskExecutor, after the lock has been released.
     */
    public synchronized void flushEvents() {
        if (isUploadBlocked()) {
            return;
        }
        // Set before the task is posted, so a call arriving before the task even starts is refused
        // too.
        uploadState = 1;
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                StringBuffer buffer = new StringBuffer();
                // The cursor is opened before the try, so the finally block only closes it for
                // errors raised after the query has returned.
                SQLiteDatabase db = cacheDb.getWritableDatabase();
                // The integer setting from ConfigCache is appended to the end of the fixed query
                // text. Changing that setting therefore changes the query that selects each batch.
                String rawQuery = oqNCfV.oOO0ooOo(new byte[]{}, 68) + ConfigCache.getInstance().getIntSetting();
                Cursor cursor = db.rawQuery(rawQuery, null);

                try {
                    int count = cursor.getCount();

                    // An empty queue ends the round and frees the flag for the next call.
                    if (count == 0) {
                        uploadState = 0;
                        AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 12), oqNCfV.oOO0ooOo(new byte[]{}, 170));
                        return;
                    }
                    // The envelope from DeviceJsonBuilder must already contain the array read
                    // below. getJSONArray throws when that key is missing or is not an array,
                    // which lands in the catch before any row is deleted.
                    JSONObject main = DeviceJsonBuilder.getInstance().toJson();

                    main.put(oqNCfV.oOO0ooOo(new byte[]{}, 125), DeviceInfo.getInstance().getAppKey());
                    main.put(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 197),
                            DeviceInfo.getInstance().getSdkId());
                    main.put(oqNCfV.oOO0ooOo(new byte[]{}, 247), TimeSync.getInstance().getCurrentTime().getTime());
                    // This is the cursor's row count, not the number of events sent. Rows that
                    // saveIfChanged moves aside are still counted here.
                    main.put(oqNCfV.oOO0ooOo(new byte[]{}, 233), count);
                    JSONArray eventArray = main.getJSONArray(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 82));

                    while (cursor.moveToNext()) {
                        int idx = cursor.getColumnIndex(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 128));
                        int oldId = cursor.getInt(idx);
                        int idx2 = cursor.getColumnIndex(oqNCfV.oOO0ooOo(new byte[]{}, 148));
                        String data = cursor.getString(idx2);
                        // A row moved into sessionDb skips the array, but its id is still
                        // appended. It is therefore deleted from cacheDb, leaving the copy in
                        // sessionDb as its only record.
                        if (!saveIfChanged(main, data)) {
                            JSONObject event = normalizeSession(main, data);
                            eventArray.put(event);
                        }
                        buffer.append(oldId + oqNCfV.oOO0ooOo(new byte[]{}, 158));
                    }
                    // Closed before the delete runs. The finally block closes the same cursor
                    // again.
                    cursor.close();

                    // Every id was followed by the separator, so one trailing character is
                    // trimmed. For ids 4, 5 and 9 with a one-character separator, six characters
                    // become five with no separator at the end. deleteCharAt removes only one
                    // character.
                    if (buffer.length() > 0) {
                        buffer.deleteCharAt(buffer.length() - 1);
                    }
                    // Rows leave cacheDb before the upload. From here the batch exists only in
                    // eventArray, and only sendPayload's non-200 path writes it back.
                    delete(buffer.toString());
                    // When every row was moved to sessionDb there is nothing left to send, so the
                    // flag is cleared and the round ends.
                    if (eventArray.length() == 0) {
                        uploadState = 0;
                        AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 62), oqNCfV.oOO0ooOo(new byte[]{}, 135));
                        return;
                    }
                    String bodyRaw = main.toString();

                    AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 18),
                            com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 135) + bodyRaw);
                    // The gzipped body goes to the path kept in ConfigCache. sendPayload reuses
                    // the same bytes if this attempt is rejected.
                    byte[] bytes = ConfigCache.getInstance().gzip(bodyRaw);
                    String path = ConfigCache.getInstance().getStoredId();
                    HttpResponse response = HttpClientManager.getInstance()
                            .postBinary(path, bytes);
                    String responseText = response.getReason();
                    AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 161),
                            com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 213) + path
                            + com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 73) + responseText);
                    // The HTTP status is turned into a string and compared with a fixed string.
                    // Any other status goes straight to the second attempt in sendPayload.
                    if (oqNCfV.oOO0ooOo(new byte[]{}, 10).equals("" + response.getStatusCode())) {
                        // The reason text is parsed as JSON. A body that is not JSON throws into
                        // the catch, which clears the flag without resending the already deleted
                        // batch.
                        JSONObject jsonObject = new JSONObject(responseText);
                        int code = jsonObject.optInt(oqNCfV.oOO0ooOo(new byte[]{}, 253));
                        String message = jsonObject.optString(oqNCfV.oOO0ooOo(new byte[]{}, 104));
                        // Only a body code of 200 counts as success, and then applyConfig reads
                        // settings from the same body. optInt yields 0 for a missing code, which
                        // sends the batch to sendPayload.
                        if (code == 200) {
                            applyConfig(jsonObject);
                            uploadState = 0;
                            AppLogger.debugTrace(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 179),
                                    oqNCfV.oOO0ooOo(new byte[]{}, 76) + code
                                    + com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 65) + message);
                        } else {
                            sendPayload(bytes, eventArray);
                        }
                    } else {
                        sendPayload(bytes, eventArray);
                    }
                } catch (Throwable e) {
                    // Any exception inside the try clears the flag so later flushes can run. Rows
                    // deleted before the failure are not restored here.
                    e.printStackTrace();
                    uploadState = 0;
                    AppLogger.debugMessage(oqNCfV.oOO0ooOo(new byte[]{}, 159), oqNCfV.oOO0ooOo(new byte[]{}, 106) + e);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        });
    }


    /**
     * Second attempt for a flush batch, posting the same gzipped bytes through HttpClient's OkHttp
     * call to the channel stored in ConfigCache. Only status 200 is success. Any other status
     * clears the flag and hands the events to retryFailed, while a thrown exception only clears
     * the flag.
     */
    public void sendPayload(byte[] payload, JSONArray events) {
        try {
            String channel = ConfigCache.getInstance().getStoredChannel();
            Response response = HttpClient.getInstance()
                    .postGzip(channel, payload);
            int statusCode = response.code();
            if (statusCode == 200) {
                uploadState = 0;
                AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 26), oqNCfV.oOO0ooOo(new byte[]{}, 227));
            } else {
                AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 179), oqNCfV.oOO0ooOo(new byte[]{}, 146) + statusCode
                        + com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 48) + response.message());
                uploadState = 0;
                retryFailed(events);
            }
        } catch (Throwable e) {
            uploadState = 0;
            e.printStackTrace();
            AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 84),
                    com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 129) + e);
        }
    }

    /**
     * Writes each event back into cacheDb as a new row through saveRetryRecord, all under one
     * fixed event name, so the next flush reads them again. An exception stops the loop, leaving
     * earlier items stored and the rest not.
     */
    public void retryFailed(JSONArray events) {
        AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 138),
                com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 86));
        try {
            for (int i = 0; i < events.length(); i++) {
                JSONObject item = events.getJSONObject(i);
                String eventJson = item.toString();
                saveRetryRecord(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 6), eventJson);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.debugTrace(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 243),
                    oqNCfV.oOO0ooOo(new byte[]{}, 87) + e);
        }
    }

    /**
     * Used by uploadSessions. It parses one stored row, rebases its timestamp when the zone field
     * is 0, and strips two fields. It then copies five values from the event into the shared
     * envelope, where optString gives an empty string for absent keys, and strips five more
     * fields. Because main is shared across the batch, each row overwrites those five envelope
     * values and the last row's values are the ones sent. On an error it returns the partly
     * processed event, or null when parsing failed.
     */
    public JSONObject normalizeEvent(JSONObject main, String data) {
        JSONObject event = null;
        try {
            event = new JSONObject(data);
            int zone = event.optInt(oqNCfV.oOO0ooOo(new byte[]{}, 164));
            if (zone == 0) {
                long oldTime = event.optLong(oqNCfV.oOO0ooOo(new byte[]{}, 94));
                long now = SystemClock.elapsedRealtime();
                // The stored value is read as an elapsedRealtime reading. Values not below the
                // current reading, such as readings taken before the counter restarted at boot,
                // are left unchanged.
                if (oldTime > 0L && oldTime < now) {
                    // Converts an elapsed reading into synced wall-clock time. For a value of
                    // 100000 read again at 160000, with synced time T, the event gets T minus
                    // 60000.
                    long newTs = TimeSync.getInstance().getCurrentTime().getTime() - (now - oldTime);
                    event.put(oqNCfV.oOO0ooOo(new byte[]{}, 116), newTs);
                }
            }
            event.remove(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 155));
            event.remove(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 185));
            main.put(oqNCfV.oOO0ooOo(new byte[]{}, 241),
                    event.optString(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 50)));
            main.put(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 75),
                    event.optString(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 136)));
            main.put(oqNCfV.oOO0ooOo(new byte[]{}, 217), event.optString(oqNCfV.oOO0ooOo(new byte[]{}, 37)));
            main.put(oqNCfV.oOO0ooOo(new byte[]{}, 185), event.optString(oqNCfV.oOO0ooOo(new byte[]{}, 185)));
            main.put(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 156),
                    event.optString(oqNCfV.oOO0ooOo(new byte[]{}, 195)));
            event.remove(oqNCfV.oOO0ooOo(new byte[]{}, 127));
            event.remove(oqNCfV.oOO0ooOo(new byte[]{}, 252));
            event.remove(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 102));
            event.remove(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 241));
            event.remove(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 230));
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.debugMessage(oqNCfV.oOO0ooOo(new byte[]{}, 47),
                    com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 12) + e);
        }
        return event;
    }


    /**
     * Returns true only when the row's recorded MAC and IP are both non-empty and at least one
     * differs from the current DeviceInfo value. In that case the raw row is copied into sessionDb
     * keyed by its activity id. In every other case, including a parse error, it returns false and
     * the row stays in the flush batch.
     */
    private boolean saveIfChanged(JSONObject main, String data) {

        try {
            JSONObject info = new JSONObject(data);
            String mac = DeviceInfo.getInstance().macAddress;
            String jsonMac = info.optString(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 245));
            String ip = DeviceInfo.getInstance().ipAddress;
            String jsonIp = info.optString(oqNCfV.oOO0ooOo(new byte[]{}, 9));
            // getString throws when the activity id field is absent. Such rows take the catch and
            // stay in the batch, even when their MAC and IP differ.
            String activityId = info.getString(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 61));

            boolean incomplete = TextUtils.isEmpty(jsonMac) || TextUtils.isEmpty(jsonIp);
            if (incomplete) {
                return false;
            }
            // TextUtils.equals treats two nulls as equal but a null and a non-empty value as
            // different. So a device whose current MAC is null moves every row that recorded a
            // MAC.
            if (TextUtils.equals(mac, jsonMac) && TextUtils.equals(ip, jsonIp)) {
                return false;
            }
            insertSessionRecord(activityId, data);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 151),
                    com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 192) + e);
        }
        return false;
    }

    /**
     * Same pattern as delete, but against sessionDb. uploadSessions calls it with the ids it has
     * just read.
     */
    private void removeSessionRows(String ids) {
        if (sessionDb == null) {
            AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 70), oqNCfV.oOO0ooOo(new byte[]{}, 231));
            return;
        }
        try {
            SQLiteDatabase db = sessionDb.getWritableDatabase();
            String deleteSql = com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 46);
            db.execSQL(deleteSql + ids + com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 116));
            AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 87),
                    com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 103) + ids
                    + com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 64));
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.debugMessage(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 37), e.getMessage());
        }
    }


    /**
     * Binds the id and payload as insert arguments into sessionDb. saveIfChanged passes the row's
     * activity id and storeEvents passes a fixed id. The record is dropped with a log line when
     * sessionDb is null.
     */
    public void insertSessionRecord(String id, String data) {
        AppLogger.debugTrace(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 85),
                oqNCfV.oOO0ooOo(new byte[]{}, 74) + id);
        if (sessionDb == null) {
            AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 195), oqNCfV.oOO0ooOo(new byte[]{}, 215));
            return;
        }
        try {

            SQLiteDatabase db = sessionDb.getWritableDatabase();
            String insertSql = com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 180);
            String[] args = new String[]{id, data};

            db.execSQL(insertSql, args);

        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.debugMessage(oqNCfV.oOO0ooOo(new byte[]{}, 41), e.getMessage());
        }
    }

    /**
     * Used by flushEvents and uploadEvents. It applies the same elapsed-to-wall-clock rebasing as
     * normalizeEvent, with its own field names, and then strips seven fields. The main argument is
     * not read or changed here. Returns null when parsing fails, otherwise the event as far as
     * processing got.
     */
    public JSONObject normalizeSession(JSONObject main, String data) {
        JSONObject event = null;
        try {
            event = new JSONObject(data);
            int zone = event.optInt(oqNCfV.oOO0ooOo(new byte[]{}, 154));
            if (zone == 0) {
                long oldTime = event.optLong(oqNCfV.oOO0ooOo(new byte[]{}, 248));
                long now = SystemClock.elapsedRealtime();
                // The rule is the same as in normalizeEvent. A reading of 100000 seen at 160000
                // becomes synced time minus 60000, and a reading at or above the current value is
                // kept as stored.
                if (oldTime > 0L && oldTime < now) {
                    long newTs = TimeSync.getInstance().getCurrentTime().getTime() - (now - oldTime);
                    event.put(oqNCfV.oOO0ooOo(new byte[]{}, 153), newTs);
                }
            }

            event.remove(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 66));
            event.remove(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 16));
            event.remove(oqNCfV.oOO0ooOo(new byte[]{}, 103));

            event.remove(oqNCfV.oOO0ooOo(new byte[]{}, 144));
            event.remove(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 216));
            event.remove(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 252));
            event.remove(oqNCfV.oOO0ooOo(new byte[]{}, 188));

        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.debugMessage(oqNCfV.oOO0ooOo(new byte[]{}, 52),
                    com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 189) + e);
        }
        return event;
    }


    /**
     * Writes an uploadSessions batch back into sessionDb, each event as its own row under one
     * fixed id, so the next uploadSessions call resends them.
     */
    private void storeEvents(JSONArray events) {
        AppLogger.debugTrace(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 237),
                com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 18));
        try {
            for (int i = 0; i < events.length(); i++) {
                JSONObject item = events.getJSONObject(i);
                String eventJson = item.toString();
                insertSessionRecord(oqNCfV.oOO0ooOo(new byte[]{}, 140), eventJson);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 205), oqNCfV.oOO0ooOo(new byte[]{}, 245) + e);
        }
    }

    /**
     * Uploads sessionDb rows without checking isUploadBlocked or touching uploadState, so it can
     * overlap a running flush. It has no second endpoint and does not call applyConfig. A rejected
     * batch is written back through storeEvents.
     */
    public void uploadSessions() {
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                StringBuffer buffer = new StringBuffer();
                // The helper is dereferenced without a null check, so init must have run before
                // this task executes.
                SQLiteDatabase db = sessionDb.getWritableDatabase();
                String rawQuery = oqNCfV.oOO0ooOo(new byte[]{}, 137) + ConfigCache.getInstance().getIntSetting();
                Cursor cursor = db.rawQuery(rawQuery, null);
                try {
                    int count = cursor.getCount();

                    // An empty table ends the task here.
                    if (count == 0) {
                        AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 196), oqNCfV.oOO0ooOo(new byte[]{}, 50));
                        return;
                    }
                    JSONObject main = DeviceJsonBuilder.getInstance().toJson();
                    main.put(oqNCfV.oOO0ooOo(new byte[]{}, 117), DeviceInfo.getInstance().getAppKey());
                    main.put(oqNCfV.oOO0ooOo(new byte[]{}, 41), DeviceInfo.getInstance().getSdkId());
                    main.put(oqNCfV.oOO0ooOo(new byte[]{}, 87), TimeSync.getInstance().getCurrentTime().getTime());
                    main.put(oqNCfV.oOO0ooOo(new byte[]{}, 219), count);
                    JSONArray sessionArray = main.getJSONArray(oqNCfV.oOO0ooOo(new byte[]{}, 163));

                    while (cursor.moveToNext()) {
                        int idx = cursor.getColumnIndex(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 26));
                        int oldId = cursor.getInt(idx);
                        int idx2 = cursor.getColumnIndex(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 228));
                        String data = cursor.getString(idx2);
                        // normalizeEvent also overwrites five envelope fields, so the values sent
                        // are those of the last row read.
                        JSONObject event = normalizeEvent(main, data);
                        sessionArray.put(event);
                        buffer.append(oldId + oqNCfV.oOO0ooOo(new byte[]{}, 19));
                    }
                    cursor.close();

                    if (buffer.length() > 0) {
                        buffer.deleteCharAt(buffer.length() - 1);
                    }

                    // Rows are deleted before the post. From here an exception in the try loses
                    // the batch, while a rejected post restores it through storeEvents.
                    removeSessionRows(buffer.toString());

                    String bodyRaw = main.toString();
                    AppLogger.debugTrace(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 1),
                            oqNCfV.oOO0ooOo(new byte[]{}, 98) + bodyRaw);

                    byte[] bytes = ConfigCache.getInstance().gzip(bodyRaw);
                    String path = ConfigCache.getInstance().getStoredId();
                    HttpResponse response = HttpClientManager.getInstance()
                            .postBinary(path, bytes);
                    String responseText = response.getReason();
                    AppLogger.debugTrace(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 67),
                            oqNCfV.oOO0ooOo(new byte[]{}, 205) + path + oqNCfV.oOO0ooOo(new byte[]{}, 13) + responseText);
                    // The same status string check as in flushEvents. A mismatch or a body code
                    // other than 200 re-stores the whole array.
                    if (oqNCfV.oOO0ooOo(new byte[]{}, 164).equals("" + response.getStatusCode())) {
                        JSONObject jsonObject = new JSONObject(responseText);
                        int code = jsonObject.optInt(oqNCfV.oOO0ooOo(new byte[]{}, 217));
                        String message = jsonObject.optString(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 94));
                        if (code == 200) {
                            AppLogger.debugTrace(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 167),
                                    com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 46) + code
                                    + oqNCfV.oOO0ooOo(new byte[]{}, 36) + message);
                        } else {
                            storeEvents(sessionArray);
                        }
                    } else {
                        storeEvents(sessionArray);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    AppLogger.debugMessage(oqNCfV.oOO0ooOo(new byte[]{}, 245), oqNCfV.oOO0ooOo(new byte[]{}, 249) + e);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        });
    }


    /**
     * Uploads eventDb rows the same way: normalizeSession, deletion through removeUploadedEvents,
     * then a post to the stored path. A rejected batch goes back into eventDb through
     * storeRecordArray. Like uploadSessions, it is not gated by isUploadBlocked.
     */
    public void uploadEvents() {
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                StringBuffer buffer = new StringBuffer();
                SQLiteDatabase db = eventDb.getWritableDatabase();
                String rawQuery = com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 204)
                        + ConfigCache.getInstance().getIntSetting();
                Cursor cursor = db.rawQuery(rawQuery, null);
                try {
                    int count = cursor.getCount();

                    if (count == 0) {
                        AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 240),
                                com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 230));
                        return;
                    }
                    JSONObject main = DeviceJsonBuilder.getInstance().toJson();
                    main.put(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 156),
                            DeviceInfo.getInstance().getAppKey());
                    main.put(oqNCfV.oOO0ooOo(new byte[]{}, 108), DeviceInfo.getInstance().getSdkId());
                    main.put(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 211),
                            TimeSync.getInstance().getCurrentTime().getTime());
                    main.put(oqNCfV.oOO0ooOo(new byte[]{}, 139), count);
                    JSONArray eventArray = main.getJSONArray(oqNCfV.oOO0ooOo(new byte[]{}, 250));

                    while (cursor.moveToNext()) {
                        int idx = cursor.getColumnIndex(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 101));
                        int oldId = cursor.getInt(idx);
                        int idx2 = cursor.getColumnIndex(oqNCfV.oOO0ooOo(new byte[]{}, 56));
                        String data = cursor.getString(idx2);
                        JSONObject event = normalizeSession(main, data);
                        eventArray.put(event);
                        buffer.append(oldId + com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 33));
                    }
                    // Closed before the delete, and closed again in finally.
                    cursor.close();
                    if (buffer.length() > 0) {
                        buffer.deleteCharAt(buffer.length() - 1);
                    }
                    // Deletion happens before the upload, so only the rejection branches below
                    // write the batch back.
                    removeUploadedEvents(buffer.toString());
                    String bodyRaw = main.toString();
                    AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 240),
                            com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 238) + bodyRaw);
                    byte[] bytes = ConfigCache.getInstance().gzip(bodyRaw);
                    String path = ConfigCache.getInstance().getStoredId();
                    HttpResponse response = HttpClientManager.getInstance()
                            .postBinary(path, bytes);
                    String responseText = response.getReason();
                    AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 48),
                            oqNCfV.oOO0ooOo(new byte[]{}, 59) + path
                            + com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 202) + responseText);
                    if (oqNCfV.oOO0ooOo(new byte[]{}, 61).equals("" + response.getStatusCode())) {
                        JSONObject jsonObject = new JSONObject(responseText);
                        int code = jsonObject.optInt(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 101));
                        String message = jsonObject.optString(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 185));
                        if (code == 200) {
                            AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 126),
                                    com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 6) + code
                                    + oqNCfV.oOO0ooOo(new byte[]{}, 57) + message);
                        } else {
                            storeRecordArray(eventArray);
                        }
                    } else {
                        storeRecordArray(eventArray);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    AppLogger.debugMessage(oqNCfV.oOO0ooOo(new byte[]{}, 177), oqNCfV.oOO0ooOo(new byte[]{}, 253) + e);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        });
    }


    /**
     * Writes each event of a rejected uploadEvents batch back into eventDb under one fixed id. An
     * exception stops the loop part-way through.
     */
    private void storeRecordArray(JSONArray events) {
        AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 23), oqNCfV.oOO0ooOo(new byte[]{}, 24));
        try {
            for (int i = 0; i < events.length(); i++) {
                JSONObject item = events.getJSONObject(i);
                String eventJson = item.toString();
                insertRecord(oqNCfV.oOO0ooOo(new byte[]{}, 149), eventJson);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.debugTrace(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 153),
                    oqNCfV.oOO0ooOo(new byte[]{}, 67) + e);
        }
    }

    /**
     * Same pattern as delete, but against eventDb. The ids list is pasted into the statement
     * between a fixed prefix and suffix.
     */
    private void removeUploadedEvents(String ids) {
        if (eventDb == null) {
            AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 143),
                    com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 154));
            return;
        }
        try {
            SQLiteDatabase db = eventDb.getWritableDatabase();
            String eventSql = com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 52);
            db.execSQL(eventSql + ids + com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 224));
            AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 238),
                    com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 139) + ids
                    + com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 153));
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.debugMessage(oqNCfV.oOO0ooOo(new byte[]{}, 134), e.getMessage());
        }
    }


    /**
     * Inserts into cacheDb, the queue flushEvents reads, with the name and payload bound as the
     * two arguments. The record is dropped with a log line when cacheDb is null.
     */
    public void saveRetryRecord(String eventName, String data) {
        AppLogger.debugTrace(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 175),
                oqNCfV.oOO0ooOo(new byte[]{}, 172) + eventName);
        if (cacheDb == null) {
            AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 72), oqNCfV.oOO0ooOo(new byte[]{}, 16));
            return;
        }
        try {
            SQLiteDatabase db = cacheDb.getWritableDatabase();
            String insertSql = oqNCfV.oOO0ooOo(new byte[]{}, 48);
            String[] args = new String[]{eventName, data};
            db.execSQL(insertSql, args);
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.debugMessage(oqNCfV.oOO0ooOo(new byte[]{}, 131), e.getMessage());
        }
    }

    /**
     * 异常的存储到失败数据库
     */
    public void recordEvent(String eventName, Map<String, Object> data) {
        // Sends one event immediately on the executor instead of queueing it. Only a rejected post
        // stores it in cacheDb, where the next flushEvents picks it up. It is not gated by
        // isUploadBlocked.
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                try {

                    JSONObject main = DeviceJsonBuilder.getInstance().toJson();
                    main.put(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 6),
                            DeviceInfo.getInstance().getAppKey());
                    main.put(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 191),
                            DeviceInfo.getInstance().getSdkId());
                    main.put(oqNCfV.oOO0ooOo(new byte[]{}, 2), TimeSync.getInstance().getCurrentTime().getTime());
                    main.put(oqNCfV.oOO0ooOo(new byte[]{}, 57), oqNCfV.oOO0ooOo(new byte[]{}, 84));
                    // The event name is written into the caller's own map while the task runs on
                    // another thread. The caller should therefore leave the map alone after the
                    // call.
                    data.put(oqNCfV.oOO0ooOo(new byte[]{}, 212), eventName);
                    JSONArray eventArray = main.getJSONArray(oqNCfV.oOO0ooOo(new byte[]{}, 213));
                    // new JSONObject(Map) turns the map entries, now including the event name,
                    // into the single element of the array.
                    eventArray.put(new JSONObject(data));

                    String bodyRaw = main.toString();
                    AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 179),
                            com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 234) + bodyRaw);
                    byte[] bytes = ConfigCache.getInstance().gzip(bodyRaw);
                    String path = ConfigCache.getInstance().getStoredId();
                    HttpResponse response = HttpClientManager.getInstance()
                            .postBinary(path, bytes);
                    String responseText = response.getReason();
                    AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 251),
                            com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 185) + path
                            + com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 244) + responseText);
                    // The same status string check as the batch paths. Unlike flushEvents, there
                    // is no second endpoint here.
                    if (com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 135)
                            .equals("" + response.getStatusCode())) {

                        JSONObject jsonObject = new JSONObject(responseText);
                        int code = jsonObject.optInt(oqNCfV.oOO0ooOo(new byte[]{}, 199));
                        String message = jsonObject.optString(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 61));
                        if (code == 200) {
                            AppLogger.debugTrace(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 56),
                                    oqNCfV.oOO0ooOo(new byte[]{}, 85) + code + oqNCfV.oOO0ooOo(new byte[]{}, 202) + message);
                        } else {
                            // A rejected event is saved with the map serialized again, so the
                            // stored payload also carries the event name.
                            EventStore.getInstance().saveRetryRecord(eventName, new JSONObject(data).toString());
                            AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 112),
                                    com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 101) + code
                                    + oqNCfV.oOO0ooOo(new byte[]{}, 253) + message);
                        }
                    } else {
                        EventStore.getInstance().saveRetryRecord(eventName, new JSONObject(data).toString());
                        AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 169),
                                com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 81));
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    // Exceptions are only logged. The event is not saved, so a failure before the
                    // post loses it.
                    AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 47), oqNCfV.oOO0ooOo(new byte[]{}, 85) + e);
                }
            }
        });
    }


    /**
     * Reads the first column of the first row of a query on cacheDb and returns it. It returns -1
     * on any Throwable, which includes a null cacheDb. It shares its lock with flushEvents.
     */
    public synchronized int getEventCount() {
        Cursor cursor = null;
        int count;
        try {
            SQLiteDatabase db = cacheDb.getWritableDatabase();
            String rawQuery = oqNCfV.oOO0ooOo(new byte[]{}, 134);
            cursor = db.rawQuery(rawQuery, null);
            // The moveToFirst result is not checked. An empty result makes getInt throw, which
            // yields -1.
            cursor.moveToFirst();
            count = cursor.getInt(0);
        } catch (Throwable e) {
            try {
                AppLogger.debugMessage(oqNCfV.oOO0ooOo(new byte[]{}, 127), oqNCfV.oOO0ooOo(new byte[]{}, 59) + e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return -1;
        }
        cursor.close();
        return count;
    }


    /**
     * Called only after a flush whose response body code is 200. It stores up to three device
     * values and may trigger an ad request, based on fields of that body.
     */
    public void applyConfig(JSONObject jsonObject) {
        AppLogger.debugTrace(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 114),
                oqNCfV.oOO0ooOo(new byte[]{}, 66));

        String ipKey = StoreKeys.KEY_IP_ADDRESS;
        // Each stored value is filled only while it is still empty. The first non-empty value
        // received is kept, and values in later responses are ignored.
        if (TextUtils.isEmpty(KeyValueStore.getString2(ipKey, ""))) {
            String ip = jsonObject.optString(oqNCfV.oOO0ooOo(new byte[]{}, 55));
            if (!TextUtils.isEmpty(ip)) {
                KeyValueStore.putString3(ipKey, ip);
                AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 136),
                        com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 101) + ip);
            }
        }

        String macKey = StoreKeys.KEY_MAC_ADDRESS;
        if (TextUtils.isEmpty(KeyValueStore.getString2(macKey, ""))) {
            String macAddress = jsonObject.optString(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 43));
            if (!TextUtils.isEmpty(macAddress)) {
                KeyValueStore.putString3(macKey, macAddress);
                AppLogger.debugTrace(oqNCfV.oOO0ooOo(new byte[]{}, 22), oqNCfV.oOO0ooOo(new byte[]{}, 128) + macAddress);
            }
        }

        String modelKey = StoreKeys.KEY_MODEL;
        if (TextUtils.isEmpty(KeyValueStore.getString2(modelKey, ""))) {
            String adModel = jsonObject.optString(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 199));
            if (!TextUtils.isEmpty(adModel)) {
                KeyValueStore.putString3(modelKey, adModel);
                AppLogger.debugTrace(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 247),
                        com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 47) + adModel);
            }
        }

        // Runs only while ConfigCache reports disabled and both body fields are non-empty. It then
        // sets an integer flag to 1, starts an ad request with those two values and a third
        // argument of 0, and finally sets a boolean flag. If the request throws, the boolean is
        // not set.
        if (!ConfigCache.getInstance().isEnabled()) {
            String adCase = jsonObject.optString(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 118));
            String adModel = jsonObject.optString(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 9));
            if (!TextUtils.isEmpty(adCase) && !TextUtils.isEmpty(adModel)) {
                KeyValueStore.putInt3(oqNCfV.oOO0ooOo(new byte[]{}, 38), 1);
                AdSdkManager.getInstance2().requestAdWithId(adCase, adModel, 0);
                KeyValueStore.putBoolean3(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 157), true);
                String tag = oqNCfV.oOO0ooOo(new byte[]{}, 150);
                StringBuilder builder = new StringBuilder();
                // StringHelpers writes a fixed piece plus adModel into the builder, and adCase is
                // appended after a second fixed piece.
                app.codec.helpers.StringHelpers.appendDecodedStr(new byte[]{}, 4, builder, adModel);
                AppLogger.debugTrace(tag, builder.append(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 123))
                        .append(adCase).toString());
            }
        }
    }


    /**
     * Checks run in a fixed order, and the first match logs its reason and returns true. An
     * unsynced clock starts syncTime and still blocks this round, so a later call may pass once
     * syncing has finished.
     */
    public boolean isUploadBlocked() {
        String tag;
        String message;
        if (uploadState == 1) {
            tag = com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 41);
            message = oqNCfV.oOO0ooOo(new byte[]{}, 246);
        } else if (!ConfigCache.getInstance().isNetworkAvailable(EventReporter2.getInstance().context)) {
            tag = com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 98);
            message = com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 236);
        } else if (!TimeSync.getInstance().synced) {
            TimeSync.getInstance().syncTime();
            tag = com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 49);
            message = com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 150);
        } else {
            // The counter value is compared with System.currentTimeMillis, so it is read as a
            // wall-clock millisecond value.
            long now = System.currentTimeMillis();
            long counter = Counter.getInstance().value;
            // A counter of 0 combined with a missing SDK id or app key blocks the upload.
            if (counter == 0L &&
                    (TextUtils.isEmpty(DeviceInfo.getInstance().getSdkId()) ||
                            TextUtils.isEmpty(DeviceInfo.getInstance().getAppKey()))) {
                tag = com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 199);
                StringBuilder builder = new StringBuilder();
                app.codec.helpers.StringHelpers.appendDecodedLong(new byte[]{}, 207, builder, counter);
                message = app.codec.helpers.StringHelpers.appendDecodedOnly(new byte[]{}, 17, builder);
            } else if (now - counter <= 60000L &&
                    (TextUtils.isEmpty(DeviceInfo.getInstance().getSdkId()) ||
                            TextUtils.isEmpty(DeviceInfo.getInstance().getAppKey()))) {
                tag = oqNCfV.oOO0ooOo(new byte[]{}, 150);
                message = oqNCfV.oOO0ooOo(new byte[]{}, 67);
            } else if (cacheDb == null) {
                tag = oqNCfV.oOO0ooOo(new byte[]{}, 147);
                message = com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(new byte[]{}, 99);
            } else {
                return false;
            }
        }
        AppLogger.debugTrace(tag, message);
        return true;
    }
}
