package app.core.config;

/**
 * 描述：错误处理策略枚举
 */
public enum ErrorPolicy {
    OnErrorDiscard,
    OnErrorRecover,
}
