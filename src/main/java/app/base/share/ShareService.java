/*
 * Sharing contract that supplies a title, resource ids, app name, privacy URL and badge count,
 * builds a ShareInfo from a Context, and opens a share screen or shares plain text.
 */
package app.base.share;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.base.share.info.ShareInfo;

public interface ShareService {
    String getShareTitle();
    int getTitleRes();
    int getIconRes();
    ShareInfo createInfo(Context context);
    void openShare(AppCompatActivity activity);
    void shareText(Context context, String text);
    String getAppName();
    String getPrivacyUrl();
    int getBadgeCount();
}
