/*
 * Base for model descriptions, holding a name, a ModelType and ConfigOptions. toString prints
 * through ToStringBuilder with three labelled entries. equals accepts only other ModelInfo
 * instances and compares their three fields. hashCode combines three values through
 * Objects.hashCode.
 */
package mlkit.model;

import com.google.android.gms.common.internal.Objects;

import java.util.EnumMap;

import lib.sdk.mlkit.common.concurrent.ConfigOptions;
import lib.sdk.mlkit.common.concurrent.logging.ModelType;
import lib.sdk.play.services.module.loader.ToStringBuilder;

import unnamed.StringDecoder;

public abstract class ModelInfo {
    public String name;
    public ModelType type;
    public ConfigOptions options;

    static {
        new EnumMap<>(ModelType.class);
        new EnumMap<>(ModelType.class);
    }

    @Override
    public String toString() {
        int seed1 = StringDecoder.sliceSeed();
        ToStringBuilder helper = new ToStringBuilder(StringDecoder.decodeSlice(seed1 * 5 % seed1 == 0 ? "" : StringDecoder.decodeIndexed(97, ""), 4, 65));
        int seed2 = StringDecoder.sliceSeed();
        // Each add passes null as the value, so every entry prints as null.
        helper.add(StringDecoder.decodeSlice(seed2 * 2 % seed2 != 0 ? StringDecoder.decodeSpan(11, 32, "") : "", 4, 83), null);
        int seed3 = StringDecoder.sliceSeed();
        helper.add(StringDecoder.decodeSlice(seed3 * 5 % seed3 != 0 ? StringDecoder.decodeRange("", 15, 100) : "", 1, 122), null);
        int seed4 = StringDecoder.sliceSeed();
        helper.add(StringDecoder.decodeSlice(seed4 * 5 % seed4 != 0 ? StringDecoder.decodeRange("", 48, 46) : "", 1, 61), null);
        return helper.toString();
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true before the type check.
        if (obj == this) {
            return true;
        }
        // Objects that are not ModelInfo, including null, are never equal.
        if (!(obj instanceof ModelInfo)) {
            return false;
        }
        ModelInfo modelInfo = (ModelInfo) obj;
        return Objects.equal(null, modelInfo.name) && Objects.equal(null, modelInfo.type) && Objects.equal(null, modelInfo.options);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(null, null, null);
    }
}
