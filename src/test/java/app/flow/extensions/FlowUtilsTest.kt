package app.flow.extensions

import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test

class FlowUtilsTest {

    @Test
    fun valuesEmittedOneAfterAnotherLeaveTheLastOneAsTheState() {
        val flow = MutableStateFlow(0)
        for (i in 1..100) flow.emitValue(i)
        assertEquals(100, flow.value)
    }
}
