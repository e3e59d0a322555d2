package app.core;

/**
 * ID 提供者
 */
public abstract class IdProvider {
    /**
     * 获取名称
     */
    public abstract String getName();

    /**
     * 获取值
     */
    public abstract String getValue();

    /**
     * 是否可用
     */
    public abstract boolean isAvailable();

    /**
     * 获取标签
     */
    public abstract String getTag();
}
