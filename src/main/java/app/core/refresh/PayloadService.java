package app.core.refresh;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 载荷服务接口（ARouter Provider）
 */
public interface PayloadService extends IProvider {
    /** 提交载荷 */
    void submitPayload(Object payload);
}
