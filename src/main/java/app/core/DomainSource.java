package app.core;

/**
 * 服务域名来源
 */
public interface DomainSource {
}
