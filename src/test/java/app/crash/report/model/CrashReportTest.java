package app.crash.report.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.crash.report.model.Dimension.Session.Event.Application.Execution.Thread.Frame;
import app.crash.report.model.Dimension.report.event.BaseProxy.Annotation2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class CrashReportTest {

    private static ExceptionInfo fill(Throwable e) {
        List<Annotation2.Thread.ThreadBuilder> frames = new ArrayList<>();
        for (StackTraceElement element : e.getStackTrace()) {
            StackFrame.Builder frame = new StackFrame.Builder();
            frame.setSymbol(element.getClassName() + "." + element.getMethodName());
            frame.file = element.getFileName();
            frame.address = 0L;
            frame.offset = (long) element.getLineNumber();
            frame.importance = 0;
            frames.add((Frame) frame.build());
        }
        ExceptionInfo.ExceptionInfoBuilder builder = new ExceptionInfo.ExceptionInfoBuilder();
        builder.setName(e.getClass().getName()).setFrames(new ImmutableList<>(frames));
        builder.reason = e.getMessage();
        builder.cause = e.getCause() == null ? null : fill(e.getCause());
        builder.overflowCount = 0;
        return (ExceptionInfo) builder.build();
    }

    @Test
    public void aCrashReportFillsFromAnException() {
        IllegalStateException thrown = new IllegalStateException("boom", new IOException("disk"));
        ExceptionInfo info = fill(thrown);

        assertEquals(IllegalStateException.class.getName(), info.name);
        assertEquals("boom", info.reason);
        assertEquals(thrown.getStackTrace().length, info.frames.size());
        StackFrame top = (StackFrame) info.frames.get(0);
        assertEquals(getClass().getName() + ".aCrashReportFillsFromAnException", top.symbol);
        assertEquals(thrown.getStackTrace()[0].getLineNumber(), top.offset);
        ExceptionInfo cause = (ExceptionInfo) info.cause;
        assertEquals("disk", cause.reason);
        assertNull(cause.cause);

        ExecutionThread.Builder thread = new ExecutionThread.Builder();
        thread.setName("main").setFrames(new ImmutableList<>(List.of((Frame) info.frames.get(0))));
        thread.importance = 4;
        Signal.SignalBuilder signal = new Signal.SignalBuilder();
        signal.setName("0").setCode("0");
        signal.address = 0L;
        Execution.ExecutionBuilder execution = new Execution.ExecutionBuilder();
        execution.setThreads(new ImmutableList<>(List.of(thread.build())))
                .setException(info)
                .setSignal(signal.build())
                .setBinaries(new ImmutableList<>(List.of()));
        Execution built = (Execution) execution.build();
        assertSame(info, built.exception);
        assertEquals(1, built.threads.size());

        // Filled twice from the same exception, the values are equal.
        ExceptionInfo again = fill(thrown);
        assertEquals(info, again);
        assertEquals(info.hashCode(), again.hashCode());
    }
}
