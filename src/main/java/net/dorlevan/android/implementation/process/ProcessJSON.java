package net.dorlevan.android.implementation.process;

/** A process session's stored result, read from JSON (app.queue.TaskQueue); it reads no field of it. */
public class ProcessJSON {
}
