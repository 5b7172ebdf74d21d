package app.feature.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPendingIntent;

import java.util.List;

import com.app.receiver.ActionReceiver;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationTest {

    @Test
    public void actionPendingIntentIsABroadcastThatTheManifestDeliversToActionReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPendingIntent pending = shadowOf(ActionReceiver.Companion.createPendingIntent(app, "open"));

        assertTrue(pending.isBroadcastIntent());
        Intent intent = pending.getSavedIntent();
        assertEquals("open", intent.getAction());
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        assertEquals(1, receivers.size());
        assertEquals(ActionReceiver.class.getName(), receivers.get(0).activityInfo.name);
    }
}
