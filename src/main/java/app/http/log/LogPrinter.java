/*
 * Defines the print callback for log lines; the default printer forwards message and type to
 * AboutBindingImpl and ignores the tag.
 */
package app.http.log;

import lib.binding.about.AboutBindingImpl;

/** 日志打印的接口 */
public interface LogPrinter {
    static final LogPrinter DEFAULT_PRINTER = new LogPrinter() {
        @Override public void print(int type, String tag, String message) {
            AboutBindingImpl.instance.log(message, type, null);

        }
    };

    void print(int type, String tag, String message);
}
