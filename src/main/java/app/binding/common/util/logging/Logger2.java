package app.binding.common.util.logging;

/**
 * 日志记录器，支持多级别日志输出。
 */
public interface Logger2 {

    /**
     * 日志优先级缩略词
     */
    int VERBOSE2 = Priority.VERBOSE;

    /**
     * 日志优先级缩略词
     */
    int DEBUG2 = Priority.DEBUG;

    /**
     * 日志优先级缩略词
     */
    int ERROR2 = Priority.ERROR;

    /**
     * 日志优先级缩略词
     */
    int INFO2 = Priority.INFO;

    /**
     * 日志优先级缩略词
     */
    int WARN2 = Priority.WARN;

    /**
     * 日志优先级镜像
     */
    Priority INSTANCE2 = Priority.INSTANCE;

    /**
     * 日志记录方法
     *
     * @param priority 优先级
     * @param tag      日志标签
     * @param msg      日志内容
     * @param tr       异常对象
     */
    void log(int priority, String tag, String msg, Throwable tr);

    /**
     * 日志优先级镜像 class
     */
    final class Priority {
        public static final int VERBOSE = 2;
        public static final int DEBUG = 3;
        public static final int INFO = 4;
        public static final int WARN = 5;
        public static final int ERROR = 6;
        /**
         * 优先级镜像
         */
        public static final Priority INSTANCE = new Priority();

        private Priority() {
        }
    }
}
