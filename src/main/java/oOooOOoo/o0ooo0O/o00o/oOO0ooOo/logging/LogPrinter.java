/*
 * Contract for log sinks; the priority constants equal the android.util.Log values.
 */
package oOooOOoo.o0ooo0O.o00o.oOO0ooOo.logging;

public interface LogPrinter {

    int DEBUG = 3;
    int VERBOSE = 2;
    int INFO = 4;
    int ASSERT = 7;
    int ERROR = 6;
    int WARN = 5;

    void print(int priority, String tag, String msg, Throwable tr);

}
