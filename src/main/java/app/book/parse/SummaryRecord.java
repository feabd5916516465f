package app.book.parse;

import app.update.download.PackageUpdater;

/** The background update's request: the device's three values and the endpoint it asks for. */
public class SummaryRecord extends FieldRecord {

    public SummaryRecord(PackageUpdater updater, String primary, String secondary, String tertiary, String endpoint) {
        fields.add(primary);
        fields.add(secondary);
        fields.add(tertiary);
        fields.add(endpoint);
    }
}
