package app.command.check

import app.sdk.CardRecord
import org.junit.Assert.assertEquals
import org.junit.Test

class PairArgCheckTest {

    @Test
    fun nameWithoutItsValueGetsTheBlankValueCode() {
        assertEquals(0x69, PairArgCheck().compute(CardRecord("card", CardRecord.Type.Default), listOf("colour"), null))
    }
}
