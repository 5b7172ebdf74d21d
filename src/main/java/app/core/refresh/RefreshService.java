package app.core.refresh;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 刷新服务接口（ARouter Provider）
 */
public interface RefreshService extends IProvider {
    /** 刷新项目 */
    void refreshItems();
}
