package app.core;

/**
 * SDK 任务调度上下文的基类
 */
public abstract class SdkContext {
}
