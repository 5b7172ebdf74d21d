package app.core.state;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

import app.base.ui2.AppInitializer;

/**
 * 状态提供者接口（ARouter Provider）
 */
public interface StateProvider extends IProvider {
    /** 获取标题 */
    String getTitle();

    /** 获取副标题 */
    String getSubtitle();

    /** 获取标签 */
    String getLabel();

    /** 获取数量 */
    int getSize();

    /** 获取选项列表 */
    List<String> getOptions();

    /** 获取项目列表 */
    List<String> getItems();

    /** 是否加载中 */
    boolean isLoading();

    /** 设置名称 */
    void setName(String name);

    /** 设置选择 */
    void setSelection(AppInitializer selection);

    /** 刷新状态 */
    void refreshState();

    /** 获取LiveData数量 */
    LiveData<Integer> getCount();

    /** 清除状态 */
    void clearState();
}
