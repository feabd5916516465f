/*
 * Evaluates one filter clause from an AppConfigMessage against a single EventDataMessage and
 * records the outcome in the result fields inherited from ConditionEvaluator. applyFlag chooses a
 * comparison by which value bit the event carries and combines the result with the clause's
 * negated flag. It logs the outcome through the owner's loggers and, on a match, stores a
 * timestamp in either longResult or secondLongResult. The owner FilterLoader supplies the app's
 * feature flags, loggers and key scrubbing, while config supplies the enabled, active and verbose
 * switches that decide what gets stored.
 */
package app.analytics.internal;

import app.analytics.remote.LazyProvider2;

import app.analytics.remote.AppConfigMessage;
import app.analytics.remote.DeviceInfo;
import app.analytics.remote.EventDataMessage;
import app.analytics.remote.FilterClause;
import unnamed.StringDecoder;

import java.math.BigDecimal;

public final class FlagValue2 extends ConditionEvaluator {
    /**
     * Clause settings read on every applyFlag call; its enabled, active and verbose switches and
     * its subConfig decide which results are stored.
     */
    public final AppConfigMessage config;
    /**
     * Gives access to the app's feature flags, loggers and helper used while evaluating.
     */
    public final FilterLoader owner;

    public FlagValue2(FilterLoader filterLoader, String name, int typeCode, AppConfigMessage appConfigMessage) {
        super(name, typeCode);
        this.owner = filterLoader;
        this.config = appConfigMessage;
    }

    @Override // app.analytics.internal.ConditionEvaluator
    public final boolean isValid() {
        return false;
    }

    @Override // app.analytics.internal.ConditionEvaluator
    public final boolean isNegated() {
        return true;
    }

    @Override // app.analytics.internal.ConditionEvaluator
    public final int getFilterType() {
        // The count from the clause config is what callers get as the filter type.
        return this.config.count;
    }

    /**
     * Returns false only when no comparison produced a result: a value type the clause can't
     * handle, no value bit at all, or a null from the evaluator. Every other path returns true,
     * including the early exit below. Either override may be null, and then the event's own
     * timestamp is kept.
     */
    public final boolean applyFlag(Long timestampOverride, Long enabledTimestampOverride, EventDataMessage filterMessage, boolean partial) {
        boolean hasOverride;
        FilterClause subConfig;
        Object logValue;
        LazyProvider2.warmUp();
        // Read up front but only used later, when choosing between the two timestamp overrides.
        boolean booleanFlag = this.owner.app.featureFlags.getBooleanFlag(this.name, FlagRegistry.flagOffD);
        boolean enabled = this.config.enabled;
        boolean active = this.config.active;
        boolean verbose = this.config.verbose;
        // hasOverride is true if any of the three switches is set; only then can a matching event
        // store a timestamp.
        if (enabled || active || verbose) {
            hasOverride = true;
        } else {
            hasOverride = false;
        }
        // On a partial pass a clause with no switch set is skipped. An error is logged with the
        // type code, plus the count when getEnabled() holds, and the call reports success without
        // touching any result field.
        if (partial && !hasOverride) {
            int seed = StringDecoder.nextSeed();
            this.owner.app.getLogger().verboseLogger.logError(StringDecoder.decode(seed * 5 % seed == 0 ? "" : StringDecoder.decodeChunk("", 102), 4, 75), this.typeCode, this.config.getEnabled() ? Integer.valueOf(this.config.count) : null);
            return true;
        }
        // A missing subConfig falls back to FilterClause.DEFAULT_INSTANCE so the type checks below
        // never see null.
        if (this.config.subConfig == null) {
            subConfig = FilterClause.DEFAULT_INSTANCE;
        } else {
            subConfig = this.config.subConfig;
        }
        boolean negated = subConfig.negated;
        // Only the first bit found is used, tested in the order 8 (long duration), 32 (double
        // ratio), 4 (string value); an event with none of them only logs a warning.
        boolean hasLongValue = (filterMessage.bitField0 & 8) != 0;
        ComponentLogger componentLogger = this.owner.app.getLogger().warnLogger;
        Boolean loggedResult = null;
        Boolean filterResult = null;
        if (hasLongValue) {
            // A numeric event can't be compared with a non-numeric clause, so it is logged with
            // the scrubbed event name and leaves the result null.
            if (!subConfig.isNumeric()) {
                int seed = StringDecoder.nextSeed();
                componentLogger.logWarning(StringDecoder.decode(seed * 3 % seed == 0 ? "" : StringDecoder.decodeShifted(124, 126, ""), 3, 4), this.owner.app.getAppHelper().scrubKey(filterMessage.name));
            } else {
                Boolean evaluateLongFilter = ConditionEvaluator.evaluateLongFilter(filterMessage.duration, subConfig.getNumberSpec());
                filterResult = ConditionEvaluator.negate(evaluateLongFilter, negated);
                loggedResult = filterResult;
            }
        } else if ((filterMessage.bitField0 & 32) != 0) {
            if (!subConfig.isNumeric()) {
                int seed = StringDecoder.nextSeed();
                componentLogger.logWarning(StringDecoder.decode(seed * 5 % seed == 0 ? "" : StringDecoder.decodeChunk("", 95), 2, 65), this.owner.app.getAppHelper().scrubKey(filterMessage.name));
            } else {
                double doubleValue = filterMessage.ratio;
                DeviceInfo deviceInfo = subConfig.getNumberSpec();
                Boolean evaluateNumberFilter = null;
                try {
                    // BigDecimal(double) keeps the exact binary value, and Math.ulp passes the gap
                    // to the next double at that value along with it; for 0.5 that gap is 2^-53.
                    evaluateNumberFilter = ConditionEvaluator.evaluateNumberFilter(new BigDecimal(doubleValue), deviceInfo, Math.ulp(doubleValue));
                } catch (NumberFormatException e) {
                    // NaN and infinite values have no decimal form; the result stays null
                }
                filterResult = ConditionEvaluator.negate(evaluateNumberFilter, negated);
                loggedResult = filterResult;
            }
        } else if ((filterMessage.bitField0 & 4) != 0) {
            // A string value is matched as text for a string clause. Otherwise it is parsed as a
            // number only if the clause is numeric and BundleCodec.isValidName accepts the string;
            // any other case logs and leaves the result null.
            if (!subConfig.isString()) {
                if (!subConfig.isNumeric()) {
                    int seed = StringDecoder.nextSeed();
                    componentLogger.logWarning(StringDecoder.decode(seed * 3 % seed != 0 ? StringDecoder.decodeRotated(111, 66, "") : "", 2, 2), this.owner.app.getAppHelper().scrubKey(filterMessage.name));
                } else {
                    if (!BundleCodec.isValidName(filterMessage.value)) {
                        int seed = StringDecoder.nextSeed();
                        componentLogger.logError(StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.decodeMixed("", 7, 4) : "", 4, 71), this.owner.app.getAppHelper().scrubKey(filterMessage.name), filterMessage.value);
                    } else {
                        Boolean evaluateStringNumberFilter = ConditionEvaluator.evaluateStringNumberFilter(filterMessage.value, subConfig.getNumberSpec());
                        filterResult = ConditionEvaluator.negate(evaluateStringNumberFilter, negated);
                        loggedResult = filterResult;
                    }
                }
            } else {
                Boolean evaluateStringFilter = ConditionEvaluator.evaluateStringFilter(filterMessage.value, subConfig.getStringSpec(), this.owner.app.getLogger());
                filterResult = ConditionEvaluator.negate(evaluateStringFilter, negated);
                loggedResult = filterResult;
            }
        } else {
            int seed = StringDecoder.nextSeed();
            componentLogger.logWarning(StringDecoder.decode(seed * 5 % seed == 0 ? "" : StringDecoder.decodeShifted(16, 52, ""), 2, 4), this.owner.app.getAppHelper().scrubKey(filterMessage.name));
        }
        ComponentLogger componentLogger2 = this.owner.app.getLogger().verboseLogger;
        // A null result is replaced by a fixed message so the log line is written either way.
        if (loggedResult == null) {
            int seed = StringDecoder.nextSeed();
            logValue = StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decodeMasked("", 102), 1, 65);
        } else {
            logValue = loggedResult;
        }
        int seed = StringDecoder.nextSeed();
        componentLogger2.logWarning(StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decodeSwapped(60, 14, ""), 4, 114), logValue);
        // loggedResult and filterResult are always set together, so past this check filterResult
        // is non-null.
        if (loggedResult == null) {
            return false;
        }
        // booleanResult becomes TRUE whenever a comparison produced a result, whether it matched
        // or not.
        this.booleanResult = Boolean.TRUE;
        // A verbose clause that did not match stops here, leaving secondBooleanResult and both
        // timestamps as they were.
        if (verbose && !filterResult.booleanValue()) {
            return true;
        }
        // During a partial pass the match result is stored only for enabled clauses.
        if (!partial || this.config.enabled) {
            this.secondBooleanResult = filterResult;
        }
        // A timestamp is stored only for a match on a clause with a switch set, and only when the
        // event has bit 1 set.
        if (filterResult.booleanValue() && hasOverride && (filterMessage.bitField0 & 1) != 0) {
            long timestamp = filterMessage.timestamp;
            if (timestampOverride != null) {
                timestamp = timestampOverride.longValue();
            }
            // The enabled override beats timestampOverride only when the feature flag is on and
            // the clause is enabled but not active. With overrides 100 and 200 an enabled clause
            // stores 200, while an active clause keeps 100.
            if (booleanFlag && this.config.enabled && !this.config.active && enabledTimestampOverride != null) {
                timestamp = enabledTimestampOverride.longValue();
            }
            // Active clauses write secondLongResult; all others write longResult.
            if (this.config.active) {
                this.secondLongResult = timestamp;
            } else {
                this.longResult = timestamp;
            }
        }
        return true;
    }
}
