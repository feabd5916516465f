package app.proto.wire;

import java.util.Collections;
import java.util.List;

/** The sampling rules that a flag sets for one log source; {@link ConfigParsers} reads them from the flag's bytes. */
public final class SamplingConfig extends LiteMessage {
    public static final SamplingConfig DEFAULT_INSTANCE = new SamplingConfig();

    public List<Rule> rules = Collections.emptyList();

    @Override
    public final LiteMessage newInstance() {
        return new SamplingConfig();
    }

    /**
     * One rule: the events it covers (the event code, where bit 1 of {@link #bitField} is set; 0 for all), and the
     * share of them that is kept, numerator over denominator, counted in buckets of the hash key.
     */
    public static final class Rule extends LiteMessage {
        public static final Rule DEFAULT_INSTANCE = new Rule();

        public int bitField;
        public int eventCode;
        public String hashKey = "";
        public long samplingNumerator;
        public long samplingDenominator;

        public static void setKey(Rule rule, String key) {
            key.getClass();
            rule.bitField |= 2;
            rule.hashKey = key;
        }

        @Override
        public final LiteMessage newInstance() {
            return new Rule();
        }
    }
}
