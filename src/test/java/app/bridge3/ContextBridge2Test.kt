package app.bridge3

import app.config.lookup.Tracker
import app.request2.ConfigSource
import com.dorlevan.lambda.Context
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class ContextBridge2Test {

    @Test
    fun scriptArrayIsWrittenBackAsTheSessionTableRowByRow() {
        val context = Context(
            id = "1", module = "m", instanceId = "i", type = "t",
            registers = emptyMap(),
            arrays = mapOf("3" to listOf(listOf("a", "b"), listOf("c"))),
            selectedRowIndex = mapOf("3" to 1),
            modifiedRegisters = emptyList(),
            modifiedArrays = listOf("3"),
        )
        ContextBridge2(ConfigSource(File("src/test/resources/config/components.json"))).applyModifiedValues(context, null)

        val table = Tracker.getInstance().dataManager.findRecord(null, 3)
        assertEquals(2, table.rowCount)
        assertEquals(1, table.selectedRow)
        assertArrayEquals(arrayOf(arrayOf("a", "b"), arrayOf("c", null)), table.toMatrix())
    }
}
