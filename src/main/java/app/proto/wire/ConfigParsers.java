package app.proto.wire;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.MessageParser;
import protobuf.message.CodedReader;

/**
 * Reads the message-valued flags from their bytes. A sampling config repeats its rules in field 1; a rule holds the
 * event code (1), the hash key (2), the numerator (3) and the denominator (4), in the order of its presence bits.
 */
public final class ConfigParsers {
    public static final MessageParser<SamplingConfig> samplingConfigParser = ConfigParsers::parseSamplingConfig;

    private ConfigParsers() {
    }

    public static SamplingConfig parseSamplingConfig(byte[] bytes) {
        CodedReader reader = new CodedReader(bytes, 0, bytes.length);
        List<SamplingConfig.Rule> rules = new ArrayList<>();
        for (int tag = reader.readTag(); tag != 0; tag = reader.readTag()) {
            if (tag == 10) {
                int length = reader.readRawVarint32();
                int start = reader.bufferPos;
                reader.skipRawBytes(length);
                rules.add(parseRule(new CodedReader(bytes, start, length)));
            } else {
                reader.skipField(tag);
            }
        }
        SamplingConfig config = new SamplingConfig();
        config.rules = Collections.unmodifiableList(rules);
        return config;
    }

    private static SamplingConfig.Rule parseRule(CodedReader reader) {
        SamplingConfig.Rule rule = new SamplingConfig.Rule();
        for (int tag = reader.readTag(); tag != 0; tag = reader.readTag()) {
            switch (tag) {
                case 8:
                    rule.bitField |= 1;
                    rule.eventCode = reader.readInt32();
                    break;
                case 18:
                    SamplingConfig.Rule.setKey(rule, reader.readString());
                    break;
                case 24:
                    rule.bitField |= 4;
                    rule.samplingNumerator = reader.readInt64();
                    break;
                case 32:
                    rule.bitField |= 8;
                    rule.samplingDenominator = reader.readInt64();
                    break;
                default:
                    reader.skipField(tag);
            }
        }
        return rule;
    }
}
