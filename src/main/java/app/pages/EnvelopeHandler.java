package app.pages;

import app.grid.Record;

/** Told when a record changes. */
public interface EnvelopeHandler {

    void handle(Record record);
}
