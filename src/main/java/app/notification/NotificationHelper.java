/*
 * Posts and updates Android status-bar notifications keyed by a string, and remembers files
 * reported as ready. showNotification hashes the action string into a notification id, records the
 * id in notificationIds, builds either a plain or a RemoteViews notification and posts it. The
 * update methods change the one shared notificationBuilder and repost it under the id stored for
 * the key they receive, passed to them as url. Tapping a notification sends a broadcast to
 * ActionReceiver carrying the flag, id and action. One instance serves the whole process and keeps
 * the first Context passed to getInstance.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.nativedecode.NativeDecoder.Base64Decoder;
import com.app.receiver.ActionReceiver;
import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

import java.io.File;
import java.util.HashMap;

public class NotificationHelper {

    public static final String CONFIG_KEY = NativeDecoder.decodeToString(new byte[]{}, 174);

    private static NotificationHelper instance;

    private Context context;
    /**
     * TYPE_DEFAULT equals TYPE_SILENT and TYPE_FILE_READY equals TYPE_ERROR. showNotification
     * treats only STYLE_CUSTOM_VIEW (2) differently, and every other type gets the default layout.
     */
    public static final int TYPE_SILENT = 0x1;
    public static final int TYPE_CUSTOM = 0x2;
    public static final int TYPE_ERROR = 0x3;
    public static final int TYPE_PROGRESS = 0x4;
    public static final int TYPE_DEFAULT = 0x1;
    public static final int TYPE_FILE_READY = 0x3;
    public static final int STYLE_CUSTOM_VIEW = 0x2;

    private NotificationManager notificationManager;
    /**
     * Holds the builder of the most recently shown notification. Every update method edits this
     * one builder whatever key it gets, and each does nothing until showNotification has run once.
     */
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Maps an action or url string to its notification id as decimal text. showNotification writes
     * entries and cancelNotification removes them.
     */
    private HashMap<String, String> notificationIds;
    /**
     * Holds files recorded by updateFileReady. getDownloadedFile reads them and cancelNotification
     * drops them.
     */
    private HashMap<String, File> downloadedFiles;
    private Notification notification;

    /**
     * Only buildCustomNotification sets this field and nothing clears it, so once a custom
     * notification has been built, the update methods write into these views instead of the
     * builder's own text.
     */
    private RemoteViews remoteViews;
    private int iconResId = R.drawable.klb;

    /**
     * Creates the instance on the first call. Later calls ignore their context and return that
     * same instance.
     */
    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationHelper(context);
        }
        return instance;
    }

    private NotificationHelper(final Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(
                NativeDecoder.decodeToString(new byte[]{}, 247)
        );
        this.context = context;
        this.notificationIds = new HashMap<>();
        this.downloadedFiles = new HashMap<>();
    }

    private NotificationCompat.Builder buildDefaultNotification(
            Context context,
            int notificationId,
            String title,
            String message,
            String action,
            int smallIcon,
            int flag) {
        // The request code is the notification id and FLAG_UPDATE_CURRENT replaces the extras.
        // Each id therefore gets its own PendingIntent, and reposting the same id refreshes its
        // flag and action.
        Intent actionIntent = new Intent(context, ActionReceiver.class);
        actionIntent.setAction(Base64Decoder.decode(new byte[]{}, 7));
        actionIntent.putExtra(Base64Decoder.decode(new byte[]{}, 104), flag);
        actionIntent.putExtra(Base64Decoder.decode(new byte[]{}, 166), notificationId);
        actionIntent.putExtra(NativeDecoder.decodeToString(new byte[]{}, 61), action);
        PendingIntent intent = PendingIntent.getBroadcast(context, notificationId, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Notification channels exist from API 26 onward. Each notification id gets its own
        // minimum-importance channel with sound and vibration off, and creating a channel id that
        // already exists does not add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(String.valueOf(notificationId), title, NotificationManager.IMPORTANCE_MIN);
            channel.setDescription(message);
            channel.enableVibration(false);
            channel.setSound(null, null);
            channel.setVibrationPattern(null);
            notificationManager.createNotificationChannel(channel);
        }
        // The large icon is decoded from the same resource as the small icon. The notification is
        // ongoing and alerts only on its first post.
        return new NotificationCompat.Builder(context, String.valueOf(notificationId))
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(smallIcon)
                .setWhen(System.currentTimeMillis())
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), smallIcon))
                .setContentIntent(intent)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setDefaults(8)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true);
    }

    private NotificationCompat.Builder buildCustomNotification(
            Context context,
            int notificationId,
            String title,
            String message,
            String action,
            int smallIcon,
            int flag) {
        // Each call replaces the shared remoteViews. The views o2m, bs0 and nv6 receive the icon,
        // title and message, and the later updates address the same ids.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.dfp);
        remoteViews.setImageViewResource(R.id.o2m, smallIcon);
        remoteViews.setTextViewText(R.id.bs0, title);
        remoteViews.setTextViewText(R.id.nv6, message);
        Intent actionIntent = new Intent(context, ActionReceiver.class);
        actionIntent.setAction(Base64Decoder.decode(new byte[]{}, 205));
        actionIntent.putExtra(Base64Decoder.decode(new byte[]{}, 35), flag);
        actionIntent.putExtra(Base64Decoder.decode(new byte[]{}, 114), notificationId);
        actionIntent.putExtra(NativeDecoder.decodeToString(new byte[]{}, 254), action);
        PendingIntent intent = PendingIntent.getBroadcast(context, notificationId, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(String.valueOf(notificationId), title, NotificationManager.IMPORTANCE_MIN);
            channel.setDescription(message);
            channel.enableVibration(false);
            channel.setSound(null, null);
            channel.setVibrationPattern(null);
            notificationManager.createNotificationChannel(channel);
        }
        return new NotificationCompat.Builder(context, String.valueOf(notificationId))
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(smallIcon)
                .setWhen(System.currentTimeMillis())
                .setChannelId(String.valueOf(notificationId))
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), smallIcon))
                .setContentIntent(intent)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setCustomContentView(remoteViews)
                .setContent(remoteViews)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOngoing(true)
                .setAutoCancel(true);
    }

    /**
     * Masks the hash to 32 bits and casts it to int. Because computeHash stays below 2^28, the id
     * is never negative. Strings with equal hashes share an id, so a later notification replaces
     * an earlier one.
     */
    private int computeId(String input) {
        return (int) (computeHash(input.getBytes()) & 0xFFFFFFFFL);
    }

    /**
     * Sets the title in the custom view if one was ever built, otherwise on the builder. It
     * reposts only when action has a stored id.
     */
    public void updateTitle(String title, String action) {
        if (notificationManager != null && notificationBuilder != null) {
            if (remoteViews != null) {
                remoteViews.setTextViewText(R.id.bs0, title);
            } else {
                notificationBuilder.setContentTitle(title);
            }
            String id = notificationIds.get(action);
            if (!TextUtils.isEmpty(id)) {
                notificationManager.notify(Integer.parseInt(id), notificationBuilder.build());
            }
        }
    }

    public File getDownloadedFile(String url) {
        return downloadedFiles.get(url);
    }

    /**
     * Cancels the notification stored for url, forgets its id and forgets any ready file for it.
     * With no stored id, only the file entry is removed.
     */
    public void cancelNotification(String url) {
        if (notificationManager != null) {
            String id = notificationIds.get(url);
            if (!TextUtils.isEmpty(id)) {
                notificationManager.cancel(Integer.parseInt(id));
                notificationIds.remove(url);
            }
            downloadedFiles.remove(url);
        }
    }

    public Notification getNotification() {
        return notification;
    }

    /**
     * Progress runs from 0 to 100. In the custom view the bar j_7 takes the place of the message
     * text nv6. In the default layout the text shows the number plus a suffix and becomes a
     * completion text once progress reaches 100.
     */
    public void updateProgress(int progress, String url) {
        if (notificationManager != null && notificationBuilder != null) {
            if (remoteViews != null) {
                remoteViews.setViewVisibility(R.id.j_7, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.nv6, View.GONE);
                remoteViews.setProgressBar(R.id.j_7, 100, progress, false);
            } else {
                notificationBuilder.setContentText(progress + Base64Decoder.decode(new byte[]{}, 218));
                notificationBuilder.setProgress(100, progress, false);
                if (progress >= 100) {
                    notificationBuilder.setContentText(NativeDecoder.decodeToString(new byte[]{}, 115));
                }
            }
            String id = notificationIds.get(url);
            if (!TextUtils.isEmpty(id)) {
                notificationManager.notify(Integer.parseInt(id), notificationBuilder.build());
            }
        }
    }

    public void setIconResId(int resId) {
        iconResId = resId;
    }

    public void cancelById(int id) {
        if (notificationManager != null) {
            notificationManager.cancel(id);
            notificationIds.remove(String.valueOf(id));
        }
    }

    /**
     * Hashes the bytes in the ELF style. Each byte is shifted in four bits at a time, and any bits
     * reaching position 28 or higher are folded back into the low bits and then cleared, so h
     * stays below 2^28. Example: bytes 97 and 98 give 97, then 97 * 16 + 98 = 1650.
     */
    public long computeHash(byte[] data) {
        long h = 0;
        int l = data.length;
        for (int i = 0; i < l; i++) {
            h = (h << 4) + (data[i] & 0xFF);
            long g = h & ~0xFFFFFFFL;
            if (g != 0) {
                h ^= g >> 24;
                h ^= g;
            }
        }
        return h;
    }

    /**
     * A null or empty action is ignored because it keys both the id and all later updates. Any
     * notification already showing under the same id is cancelled before the new one is posted,
     * and the built Notification is kept for getNotification.
     */
    public void showNotification(String title, String message, String action, int flag, int type) {
        if (TextUtils.isEmpty(action)) {
            return;
        }
        int notificationId = computeId(action);
        notificationIds.put(action, String.valueOf(notificationId));
        switch (type) {
            case STYLE_CUSTOM_VIEW:
                notificationBuilder = buildCustomNotification(context, notificationId, title, message, action,
                        iconResId, flag);
                break;
            case TYPE_FILE_READY:
            case TYPE_DEFAULT:
            default:
                notificationBuilder = buildDefaultNotification(context, notificationId, title, message, action,
                        iconResId, flag);
                break;
        }
        notification = notificationBuilder.build();
        cancelById(notificationId);
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Changes only the shared builder's large icon and reposts it under url's id. The o2m image in
     * a custom view is left unchanged.
     */
    public void updateLargeIcon(Bitmap bitmap, String url) {
        if (notificationManager != null && notificationBuilder != null) {
            notificationBuilder.setLargeIcon(bitmap);
            String id = notificationIds.get(url);
            if (!TextUtils.isEmpty(id)) {
                notificationManager.notify(Integer.parseInt(id), notificationBuilder.build());
            }
        }
    }

    /**
     * Hides the progress bar, shows finished text and reposts, then records file under url for
     * getDownloadedFile. The id falls back to a fixed string when url is empty or has no stored
     * id, and the file is recorded either way.
     */
    public void updateFileReady(File file, String url) {
        if (notificationManager != null && notificationBuilder != null) {
            if (remoteViews != null) {
                remoteViews.setViewVisibility(R.id.j_7, View.GONE);
                remoteViews.setTextViewText(R.id.bs0, Base64Decoder.decode(new byte[]{}, 33));
                remoteViews.setViewVisibility(R.id.nv6, View.VISIBLE);
                remoteViews.setProgressBar(R.id.j_7, 100, 100, false);
            } else {
                notificationBuilder.setContentText(Base64Decoder.decode(new byte[]{}, 237));
                notificationBuilder.setProgress(100, 100, false);
            }
            String id = Base64Decoder.decode(new byte[]{}, 144);
            if (notificationIds != null && !TextUtils.isEmpty(url) && notificationIds.containsKey(url)) {
                id = notificationIds.get(url);
            }
            if (!TextUtils.isEmpty(id)) {
                notificationManager.notify(Integer.parseInt(id), notificationBuilder.build());
            }
            downloadedFiles.put(url, file);
        }
    }

}
