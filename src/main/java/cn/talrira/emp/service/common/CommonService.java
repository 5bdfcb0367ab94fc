package cn.talrira.emp.service.common;

/**
 * 通用服务
 */
public interface CommonService {

    /**
     * 设置常驻角标
     * @param count 可以传任意值，如果是0，则不显示；大于0任意值，则显示
     */
    void setBadge(int count);
}
