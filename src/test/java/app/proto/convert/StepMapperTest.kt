package app.proto.convert

import app.flow.engine.data.proto.messages.ErrorChainProto
import app.flow.engine.data.proto.messages.FunctionProto
import app.flow.engine.data.proto.messages.StepProto
import app.cache.file.proto.ParameterProto2
import app.cache.file.proto.StepProto2
import app.model.ConfigSection
import app.model.ItemGroup
import app.model.ItemInfo
import app.model.Node2
import app.model.ResponseRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StepMapperTest {

    // Composed as the provider registry composes it.
    private val mapper = StepMapper(FunctionConverter(TagMapper()), ErrorChainConverter(StepConverter()))

    @Test
    fun parsesAStepWithItsFunctionAndErrorChain() {
        val bytes = StepProto.newBuilder()
            .setId("s1").setFunctionType("call").setNextStep("s2")
            .setFunction(
                FunctionProto.newBuilder().setFunctionClass("Fetch").putAttributes("url", "u")
                    .addParameters(
                        ParameterProto2.newBuilder().setTag("p").putAttributes("k", "v")
                            .addParameters(ParameterProto2.newBuilder().setTag("child"))
                    )
            )
            .setOnError(
                ErrorChainProto.newBuilder().setNext("retry")
                    .addErrors(StepProto2.newBuilder().setCode("E1").setType("net").setNext("s9").setProcessParentFirst(true))
            )
            .build().toByteArray()

        val expected = ResponseRecord(
            "s1", "call",
            ConfigSection("Fetch", mapOf("url" to "u"), listOf(Node2("p", mapOf("k" to "v"), listOf(Node2("child"))))),
            "s2",
            ItemGroup("retry", listOf(ItemInfo("E1", "net", "s9", true)))
        )
        assertEquals(expected, mapper.parse(bytes))
    }

    @Test
    fun aStepWithoutFunctionOrErrorChainHasNeither() {
        val step = mapper.parse(StepProto.newBuilder().setId("s1").setNextStep("s2").build().toByteArray())
        assertEquals("s2", step.nextStep)
        assertNull(step.function)
        assertNull(step.onError)
    }
}
