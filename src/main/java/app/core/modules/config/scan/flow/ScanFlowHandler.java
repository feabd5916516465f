package app.core.modules.config.scan.flow;

import java.util.List;

import app.flow.JsonResultParser;
import app.lookup2.BlinkIdScanner;
import app.scan.model.RecognizedFields;
import app.scan.model.ScanConfig;

/**
 * The document scan command whose configuration comes as eight plain values instead of one JSON text (ScanConfig's
 * RecognizedFields form); its result goes back as JsonResultParser's does.
 */
public class ScanFlowHandler extends JsonResultParser {

    public ScanFlowHandler(BlinkIdScanner core) {
        super(core);
    }

    @Override
    public int getFlowType() {
        return 1;
    }

    @Override
    public ScanConfig parseResponse(List<String> values) {
        return new ScanConfig(new RecognizedFields(values.get(0), values.get(1), values.get(2), values.get(3),
                values.get(4), values.get(5), values.get(6), values.get(7)));
    }
}
