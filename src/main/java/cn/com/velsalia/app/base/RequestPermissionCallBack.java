package cn.com.velsalia.app.base;

/**
 * 回调请求权限的处理结果
 */
public interface RequestPermissionCallBack {
    /**
     * 授权
     */
    void granted();
    /**
     * 拒绝授权
     */
    void denied();
}
