package app.core.config;

/**
 * 描述：日志级别定义
 */
public enum LogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
