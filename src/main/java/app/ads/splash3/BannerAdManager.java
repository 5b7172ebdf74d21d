package app.ads.splash3;

import android.app.Activity;
import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import ad.cache.manager.LoadCallback;
import app.toast.SplashUtils;

/**
 * The GDT banner agent of com.alrorix.gdtadapter.GdtAdAdapter (held by no file; written from the adapter's calls, after
 * the other GDT agents): refreshBanner loads a banner for the slot on the current activity and keeps it under the
 * request's id, showBanner hands the loaded banner to the caller's view, loadBanner (the adapter's timeout call) reports
 * the bid loss and drops it, destroyBanner closes it.
 */
public class BannerAdManager extends BidNotifier {
    private final SparseArray<UnifiedBannerView> banners = new SparseArray<>();

    public void refreshBanner(final AdItem item) {
        Activity activity = AdManager.getInstance().getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            item.notifyError("", "");
            return;
        }
        UnifiedBannerView banner = new UnifiedBannerView(activity, item.getPlacementId(), new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                banners.remove(item.getId());
                item.notifyError(String.valueOf(error.getErrorCode()), error.getErrorMsg());
            }

            @Override
            public void onADReceive() {
                UnifiedBannerView cached = banners.get(item.getId());
                if (item.isBidding() && cached != null) {
                    item.setBidCallback(new AdItem.BidCallback() {
                        @Override
                        public void onFail() {
                            notifyLoss(banners, item);
                        }

                        @Override
                        public void onWin() {
                            item.onLoadSuccess();
                        }
                    });
                    item.submitBid(cached.getECPM());
                } else {
                    item.onLoadSuccess();
                }
            }

            @Override
            public void onADExposure() {
                item.onExposed();
                StatsReporter.flushRecords(item);
            }

            @Override
            public void onADClosed() {
                destroyBanner(item);
            }

            @Override
            public void onADClicked() {
                item.onClicked();
            }

            @Override
            public void onADLeftApplication() {
            }
        });
        banners.put(item.getId(), banner);
        banner.loadAD();
    }

    public void showBanner(AdItem item, LoadCallback callback) {
        UnifiedBannerView banner = banners.get(item.getId());
        if (banner == null || callback == null || callback.getActivity() == null) {
            item.onShowFailed("", "");
            return;
        }
        notifyWin(banners, item);
        callback.bindView(banner, item.getType());
    }

    public void loadBanner(AdItem item) {
        if (banners.get(item.getId()) != null) {
            notifyLoss(banners, item);
            banners.remove(item.getId());
        }
    }

    public void destroyBanner(AdItem item) {
        UnifiedBannerView banner = banners.get(item.getId());
        banners.remove(item.getId());
        if (banner != null) {
            SplashUtils.removeFromParent(banner);
            banner.destroy();
        }
        item.onClosed();
    }
}
