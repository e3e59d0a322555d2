package app.core;

/**
 * 服务域名配置
 */
public class ServerConfig implements DomainSource {
    // 当前域名下标
    public static int hostIndex = 0;
    // 域名列表
    public static final String[] DOMAINS = {"primary.example", "backup.example"};

}
