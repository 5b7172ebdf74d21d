package app.base.share;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.didi.drouter.annotation.Service;

import app.base.share.info.ShareInfo;
import app.font.core.AppHolder;

/**
 * The app's ShareService: the @Service that the home screen's rows (app.ads3.HomeFragment, through ads.core.AirQuality's
 * lookup) ask for, and that no file of the tree implemented. It shares the app's name and the given texts through the
 * system's share sheet. It names no title, icon or badge of its own (-1), so the home rows take their share action.
 */
@Service(function = ShareService.class, cache = 2)
public class ShareServiceImpl implements ShareService {

    private static final int NONE = -1;

    @Override
    public String getShareTitle() {
        return getAppName();
    }

    @Override
    public int getTitleRes() {
        return NONE;
    }

    @Override
    public int getIconRes() {
        return NONE;
    }

    @Override
    public ShareInfo createInfo(Context context) {
        ShareInfo info = new ShareInfo();
        info.title = getShareTitle();
        info.url = getPrivacyUrl();
        info.content = info.title;
        return info;
    }

    @Override
    public void openShare(AppCompatActivity activity) {
        ShareInfo info = createInfo(activity);
        activity.startActivity(Intent.createChooser(sendIntent(info.content), info.title));
    }

    @Override
    public void shareText(Context context, String text) {
        Intent chooser = Intent.createChooser(sendIntent(text), getShareTitle());
        context.startActivity(chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public String getAppName() {
        Context context = AppHolder.INSTANCE.getApplication();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** The tree names no privacy page of the app. */
    @Override
    public String getPrivacyUrl() {
        return "";
    }

    @Override
    public int getBadgeCount() {
        return NONE;
    }

    private static Intent sendIntent(String text) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }
}
