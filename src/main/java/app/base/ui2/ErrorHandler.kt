package app.base.ui2

import app.log2.Log2
import io.reactivex.rxjava3.functions.Consumer

/**
 * RxJava 未处理异常的兜底：记录日志，不让进程崩溃
 */
class ErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Log2.errorThrowable(t.toString(), t)
    }
}
