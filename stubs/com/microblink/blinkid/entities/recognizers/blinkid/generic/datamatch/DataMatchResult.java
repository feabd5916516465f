// Stand-in for the document-scanning SDK's data match result: whether the data read from the document's sides and
// zones agree.
package com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch;

import app.scan.result.data.ProcessingStatus;

public final class DataMatchResult {

    public final ProcessingStatus state;

    public DataMatchResult(ProcessingStatus state) {
        this.state = state;
    }
}
