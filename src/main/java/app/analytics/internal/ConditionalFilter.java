/*
 * Evaluates one event filter spec against one event and records the outcome in fields inherited
 * from ConditionEvaluator. evaluate first requires a spec id of at most 256, then tests an
 * optional long window against a chosen timestamp, collects the clause names, copies the matching
 * event params into a name-to-value map, and checks each clause against its param by value type.
 * Each check ends in a match, a rejection or undecided (null). Invalid specs and undecided
 * verdicts make evaluate return false, and any definite verdict makes it return true; only a match
 * also sets secondBooleanResult and, when the spec asks for it, a long result.
 */
package app.analytics.internal;

import app.analytics.remote.LazyProvider2;

import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import app.analytics.remote.ConfigEntry;
import app.analytics.remote.DeviceInfo;
import app.analytics.remote.EventFilterProto;
import app.analytics.remote.FilterClause;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Iterator;
import app.analytics.remote.ParamList;

/**
 * Each instance pairs one FilterLoader with one spec reference; evaluate may run once per event
 * and writes into state held by the ConditionEvaluator base.
 */
public final class ConditionalFilter extends ConditionEvaluator {

    /**
     * Owner that gives evaluate the app's loggers, feature flags and name scrubbing, and through
     * app2 the event codec.
     */
    public final FilterLoader res;
    /**
     * Read on every call; its id, window, clauses and the three use flags decide the whole path
     * through evaluate.
     */
    public final EventFilterProto filter;

    /**
     * appId and groupId go straight to the base class; the spec is stored by reference, not
     * copied.
     */
    public ConditionalFilter(FilterLoader owner, String appId, int groupId, EventFilterProto filterSpec) {
        super(appId, groupId);
        this.res = owner;
        this.filter = filterSpec;
    }

    /**
     * valueHigh and valueLow are only stored, never compared; eventCounter is read only for its
     * lifetimeCount; matchedBefore lets a spec with no use flag skip re-evaluation. Returns false
     * for an invalid spec or an undecided verdict, true otherwise.
     */
    public final boolean evaluate(Long valueHigh, Long valueLow, ParamList event, long eventTime, EventCounter eventCounter, boolean matchedBefore) {
        LazyProvider2.warmUp();
        // Read once per call; only together with a window on the spec does it make the stored long
        // result come from the caller's values instead of the event timestamp.
        boolean windowFlag = res.app.featureFlags.getBooleanFlag(name, FlagRegistry.flagOffJ);
        // With useEventTime set the window is tested against the counter's lifetimeCount,
        // otherwise against eventTime; e.g. eventTime 5000 with useEventTime false tests 5000.
        long timestamp = this.filter.useEventTime ? eventCounter.lifetimeCount : eventTime;
        // Level 2 is Log.VERBOSE, so the scrubbed property name and the fully formatted spec are
        // only built when verbose logging is on for the tag.
        if (Log.isLoggable(res.app.getLogger().getLogTag(), 2)) {
            ComponentLogger verboseLog = res.app.getLogger().verboseLogger;
            Integer group = this.typeCode;
            Integer filterId = this.filter.hasId() ? Integer.valueOf(this.filter.id) : null;
            int key = unnamed.Decoder.key();
            verboseLog.logDebug(unnamed.Decoder.decode(113, 4,
                    key * 4 % key == 0 ? ""
                    : unnamed.Decoder.decodeShifted("",
                    91, 31)), group, filterId, res.app.getAppHelper().scrubName(this.filter.propertyName));
            ComponentLogger verboseLog2 = res.app.getLogger().verboseLogger;
            int key2 = unnamed.Decoder.key();
            String message = unnamed.Decoder.decode(94, 5,
                    key2 * 5 % key2 != 0
                    ? unnamed.Decoder.decodeMasked(8, 49,
                    "")
                    : "");
            BundleCodec codec = res.app2.eventUtils;
            // The codec has to pass requireInitialized before it is asked to format the spec.
            AnalyticsService.requireInitialized(codec);
            verboseLog2.logWarning(message, codec.formatEventString(this.filter));
        }
        // A spec with no id, or with an id above 256, skips all evaluation and falls through to
        // the closing warning, which returns false.
        if (this.filter.hasId()) {
            EventFilterProto spec = this.filter;
            if (spec.id <= 256) {
                boolean useFirst = spec.useFirst;
                boolean useSecond = spec.useSecond;
                boolean useEventTime = spec.useEventTime;
                // needsTimestamp is 1 when any of useFirst, useSecond or useEventTime is set, e.g.
                // only useSecond true gives 1 and all three false give 0; it gates both the early
                // return below and the stored long result.
                int needsTimestamp;
                if (!useFirst && !useSecond && !useEventTime) {
                    needsTimestamp = 0;
                } else {
                    needsTimestamp = 1;
                }
                // A spec with no use flag that already matched needs no new verdict, so it returns
                // true at once and leaves every result field untouched.
                if (matchedBefore && needsTimestamp == 0) {
                    ComponentLogger verboseLog = res.app.getLogger().verboseLogger;
                    Integer group = this.typeCode;
                    Integer filterId = this.filter.hasId() ? Integer.valueOf(this.filter.id) : null;
                    int key = unnamed.Decoder.key();
                    verboseLog.logError(unnamed.Decoder.decode(20, 2,
                            key * 4 % key != 0 ? unnamed.Decoder.decodeRotated("", 56)
                            : ""),
                            group, filterId);
                    return true;
                }
                EventFilterProto current = this.filter;
                String eventName = event.name;
                Boolean result;
                // Three nested labels carry the verdict: break rejected yields FALSE, break
                // undecided yields null, and break done skips both with result already set, which
                // happens only when every clause passes.
                done: {
                    undecided: {
                        rejected: {
                            // No window means no time restriction; a null window object falls back
                            // to DeviceInfo.DEFAULT_INSTANCE. A null comparison makes the verdict
                            // undecided and a false one rejects the spec.
                            if (current.hasWindow()) {
                                DeviceInfo window = current.window;
                                Boolean windowResult = ConditionEvaluator.evaluateLongFilter(timestamp, window == null ? DeviceInfo.DEFAULT_INSTANCE : window);
                                if (windowResult == null) {
                                    break undecided;
                                }
                                if (!windowResult) {
                                    break rejected;
                                }
                            }
                            // Holds every clause name so the param pass keeps only params some
                            // clause refers to; clauses sharing a name collapse into one entry.
                            HashSet names = new HashSet<>();
                            Iterator<FilterClause> iterator = current.clauses.iterator();
                            clauseLoop: while (true) {
                                ComponentLogger errorLog;
                                String errorMessage;
                                // The param pass starts only after the else branch below has added
                                // every clause name, so an empty clause name stops the evaluation
                                // before any param is read.
                                if (!iterator.hasNext()) {
                                    // Maps param name to a Long, Double or String; when the event
                                    // repeats a param name the last one wins, because put replaces
                                    // the earlier value.
                                    SimpleArrayMap paramValues = new ArrayMap<>();
                                    Iterator<ConfigEntry> paramIterator = event.params.iterator();
                                    paramLoop: while (true) {
                                        ComponentLogger warningLog;
                                        String warningMessage;
                                        String formattedEvent;
                                        String formattedParam;
                                        if (paramIterator.hasNext()) {
                                            ConfigEntry param = paramIterator.next();
                                            // Params that no clause names are skipped, so an
                                            // unsupported type on them cannot make the verdict
                                            // undecided.
                                            if (!names.contains(param.name)) {
                                                continue;
                                            }
                                            String paramName;
                                            Object value;
                                            // Type precedence is long, then double, then string; a
                                            // named param carrying none of the three logs the
                                            // scrubbed event and param names and makes the verdict
                                            // undecided.
                                            if (param.hasTimestamp()) {
                                                paramName = param.name;
                                                if (param.hasTimestamp()) {
                                                    value = param.longValue;
                                                } else {
                                                    value = null;
                                                }
                                                paramValues.put(paramName, value);
                                                continue;
                                            }
                                            if (param.hasExtra()) {
                                                paramName = param.name;
                                                if (param.hasExtra()) {
                                                    value = param.doubleValue;
                                                } else {
                                                    value = null;
                                                }
                                                paramValues.put(paramName, value);
                                                continue;
                                            }
                                            if (param.hasLabel()) {
                                                paramName = param.name;
                                                value = param.stringValue;
                                                paramValues.put(paramName, value);
                                                continue;
                                            }
                                            warningLog = res.app.getLogger().warnLogger;
                                            int key = unnamed.Decoder.key();
                                            warningMessage = unnamed.Decoder.decode(51, 5,
                                                    key * 2 % key == 0 ? ""
                                                    : unnamed.Decoder.decodeMixed(81, 77,
                                                    ""));
                                            formattedEvent = res.app.getAppHelper().scrubName(eventName);
                                            formattedParam = res.app.getAppHelper().scrubParam(param.name);
                                        } else {
                                            // Second pass over the clauses, in spec order: the
                                            // first failing clause rejects the spec and the first
                                            // undecidable one makes it undecided, so later clauses
                                            // are not checked.
                                            Iterator<FilterClause> clauseIterator = current.clauses.iterator();
                                            while (true) {
                                                if (clauseIterator.hasNext()) {
                                                    FilterClause clause = clauseIterator.next();
                                                    boolean negated;
                                                    // A clause counts as negated only when bitField0 has
                                                    // the 4 bit set and its negated flag is true. It
                                                    // passes when its comparison differs from negated,
                                                    // e.g. comparison true with negated false passes,
                                                    // while comparison true with negated true rejects.
                                                    if ((((clause.bitField0 & 4) != 0) ? 1 : 0) != 0 && clause.negated) {
                                                        negated = true;
                                                    } else {
                                                        negated = false;
                                                    }
                                                    String clauseName = clause.name;
                                                    // An empty clause name logs a warning with the
                                                    // scrubbed event name and leaves the verdict
                                                    // undecided.
                                                    if (clauseName.isEmpty()) {
                                                        errorLog = res.app.getLogger().warnLogger;
                                                        int key = unnamed.Decoder.key();
                                                        errorMessage = unnamed.Decoder.decode(75, 5,
                                                                key * 4 % key == 0
                                                                ? ""
                                                                : unnamed.Decoder.decodeSwapped("", 1, 124));
                                                        break paramLoop;
                                                    }
                                                    // A clause whose param was absent from the event
                                                    // gets null here, which is handled further down as a
                                                    // rejection.
                                                    Object paramValue = paramValues.getOrDefault(clauseName, null);
                                                    typeCheck: {
                                                        // A Long value can only be compared by a numeric
                                                        // clause; any other clause kind logs a type warning
                                                        // and makes the verdict undecided.
                                                        if (paramValue instanceof Long) {
                                                            if (clause.isNumeric()) {
                                                                Boolean compared = ConditionEvaluator.evaluateLongFilter((Long) paramValue, clause.getNumberSpec());
                                                                if (compared == null) {
                                                                    break undecided;
                                                                }
                                                                // A comparison equal to negated means the clause
                                                                // fails, and one failing clause rejects the whole
                                                                // spec.
                                                                if (compared.booleanValue() == negated) {
                                                                    break clauseLoop;
                                                                }
                                                                continue;
                                                            }
                                                            warningLog = res.app.getLogger().warnLogger;
                                                            int key = unnamed.Decoder.key();
                                                            warningMessage = unnamed.Decoder.decode(1, 4,
                                                                    key * 3 % key == 0
                                                                    ? ""
                                                                    : unnamed.Decoder.decodeXor("",
                                                                    26));
                                                        } else {
                                                            int code;
                                                            String encoded;
                                                            if (paramValue instanceof Double) {
                                                                if (clause.isNumeric()) {
                                                                    double doubleValue = (Double) paramValue;
                                                                    DeviceInfo numberSpec = clause.getNumberSpec();
                                                                    Boolean compared = null;
                                                                    try {
                                                                        // The exact decimal expansion of the double is
                                                                        // compared with Math.ulp as tolerance, e.g. 1.0
                                                                        // gives about 2.2e-16. NaN and infinities make new
                                                                        // BigDecimal throw, which leaves compared null and
                                                                        // the verdict undecided.
                                                                        compared = ConditionEvaluator.evaluateNumberFilter(new BigDecimal(doubleValue), numberSpec,
                                                                                Math.ulp(doubleValue));
                                                                    } catch (NumberFormatException e) {
                                                                        // NaN and infinite values have no decimal form
                                                                    }
                                                                    if (compared == null) {
                                                                        break undecided;
                                                                    }
                                                                    if (compared.booleanValue() == negated) {
                                                                        break clauseLoop;
                                                                    }
                                                                    continue;
                                                                }
                                                                warningLog = res.app.getLogger().warnLogger;
                                                                code = 43;
                                                                int key = unnamed.Decoder.key();
                                                                encoded = key * 2 % key == 0
                                                                        ? ""
                                                                        : unnamed.Decoder.decodeOffset(97,
                                                                        "");
                                                            } else {
                                                                // A string clause compares the text directly; a
                                                                // numeric clause first needs BundleCodec.isValidName
                                                                // to accept the text, and any other clause kind logs
                                                                // a warning and makes the verdict undecided.
                                                                if (paramValue instanceof String) {
                                                                    Boolean compared;
                                                                    if (clause.isString()) {
                                                                        compared = ConditionEvaluator.evaluateStringFilter((String) paramValue, clause.getStringSpec(),
                                                                                res.app.getLogger());
                                                                    } else {
                                                                        if (!clause.isNumeric()) {
                                                                            warningLog = res.app.getLogger().warnLogger;
                                                                            int key = unnamed.Decoder.key();
                                                                            warningMessage = unnamed.Decoder.decode(45, 2,
                                                                                    key * 5 % key != 0
                                                                                    ? unnamed.Decoder.decodeRotated("", 20)
                                                                                    : "");
                                                                            break typeCheck;
                                                                        }
                                                                        String text = (String) paramValue;
                                                                        if (!BundleCodec.isValidName(text)) {
                                                                            warningLog = res.app.getLogger().warnLogger;
                                                                            int key = unnamed.Decoder.key();
                                                                            warningMessage = unnamed.Decoder.decode(84, 1,
                                                                                    key * 3 % key == 0
                                                                                    ? ""
                                                                                    : unnamed.Decoder.decode(12, 108,
                                                                                    ""));
                                                                            break typeCheck;
                                                                        }
                                                                        // Reached only for a numeric clause whose text
                                                                        // passed the check above.
                                                                        compared = ConditionEvaluator.evaluateStringNumberFilter(text, clause.getNumberSpec());
                                                                    }
                                                                    if (compared == null) {
                                                                        break undecided;
                                                                    }
                                                                    if (compared.booleanValue() == negated) {
                                                                        break clauseLoop;
                                                                    }
                                                                    continue;
                                                                }
                                                                Logger2 logger = res.app.getLogger();
                                                                // A clause param missing from the event is logged at
                                                                // verbose level and rejects the spec instead of
                                                                // making it undecided.
                                                                if (paramValue == null) {
                                                                    ComponentLogger verboseLog = logger.verboseLogger;
                                                                    int key = unnamed.Decoder.key();
                                                                    verboseLog.logError(unnamed.Decoder.decode(124, 3,
                                                                            key * 3 % key != 0
                                                                            ? unnamed.Decoder.decodeMasked(103, 56,
                                                                            "")
                                                                            : ""),
                                                                            res.app.getAppHelper().scrubName(eventName), res.app.getAppHelper().scrubParam(clauseName));
                                                                    break clauseLoop;
                                                                }
                                                                // A value of any other type is logged as a warning
                                                                // and makes the verdict undecided.
                                                                warningLog = logger.warnLogger;
                                                                code = 37;
                                                                int key = unnamed.Decoder.key();
                                                                encoded = key * 2 % key == 0
                                                                        ? ""
                                                                        : unnamed.Decoder.decodeMasked(27, 72, "");
                                                            }
                                                            warningMessage = unnamed.Decoder.decode(code, 5, encoded);
                                                        }
                                                    }
                                                    // Each type mismatch above arrives here to log the
                                                    // scrubbed event and clause names before the verdict
                                                    // becomes undecided.
                                                    formattedEvent = res.app.getAppHelper().scrubName(eventName);
                                                    formattedParam = res.app.getAppHelper().scrubParam(clauseName);
                                                    break;
                                                }
                                                // Reached only when every clause passed; a spec with
                                                // no clauses gets here too once its window check
                                                // passed.
                                                result = Boolean.TRUE;
                                                break done;
                                            }
                                        }
                                        warningLog.logError(warningMessage, formattedEvent, formattedParam);
                                        break undecided;
                                    }
                                } else {
                                    FilterClause clause = iterator.next();
                                    if (!clause.name.isEmpty()) {
                                        names.add(clause.name);
                                        continue;
                                    }
                                    errorLog = res.app.getLogger().warnLogger;
                                    int key = unnamed.Decoder.key();
                                    errorMessage = unnamed.Decoder.decode(14, 1,
                                            key * 2 % key != 0
                                            ? unnamed.Decoder.decodeShifted("",
                                            48, 102) : "");
                                }
                                // Reached after an empty clause name in either pass; logs the
                                // scrubbed event name and makes the verdict undecided.
                                errorLog.logWarning(errorMessage, res.app.getAppHelper().scrubName(eventName));
                                break undecided;
                            }
                        }
                        // Reached through a false window check, a failing clause or a clause param
                        // missing from the event.
                        result = Boolean.FALSE;
                        break done;
                    }
                    result = null;
                }
                ComponentLogger verboseLog = res.app.getLogger().verboseLogger;
                Object loggedResult;
                // An undecided verdict is logged as a fixed text instead of null.
                if (result == null) {
                    int key = unnamed.Decoder.key();
                    loggedResult = unnamed.Decoder.decode(109, 2,
                            key * 4 % key == 0 ? "" : unnamed.Decoder.decodeRotated("", 85));
                } else {
                    loggedResult = result;
                }
                int key = unnamed.Decoder.key();
                verboseLog.logWarning(unnamed.Decoder.decode(45, 5, key * 4 % key != 0 ? unnamed.Decoder.decodeXor("", 108) : ""), loggedResult);
                // An undecided verdict returns false and leaves every result field as it was.
                if (result == null) {
                    return false;
                }
                // Any definite verdict, match or not, sets the inherited booleanResult to TRUE; a
                // non-match then returns true with nothing else changed.
                Boolean evaluatedValue = booleanResult = Boolean.TRUE;
                if (!result) {
                    return true;
                }
                // Only a match records secondBooleanResult and possibly a long result.
                secondBooleanResult = evaluatedValue;
                // A long result is stored only when a use flag is set and the event has a
                // timestamp. useSecond picks secondLongResult, otherwise longResult is set;
                // valueHigh or valueLow replaces the event timestamp only when windowFlag is on
                // and the spec has a window, e.g. windowFlag off always stores the event
                // timestamp.
                if (needsTimestamp != 0 && event.hasTimestamp()) {
                    Long eventTimestamp = event.timestamp;
                    EventFilterProto latest = this.filter;
                    if (latest.useSecond) {
                        secondLongResult = windowFlag && latest.hasWindow() ? valueHigh : eventTimestamp;
                    } else {
                        this.longResult = windowFlag && latest.hasWindow() ? valueLow : eventTimestamp;
                    }
                }
                return true;
            }
        }
        // Invalid specs log the redacted name and the id, printed as null when absent, and return
        // false.
        ComponentLogger warningLog = res.app.getLogger().warnLogger;
        Object redactedAppId = Logger2.redact(name);
        Integer filterId = this.filter.hasId() ? Integer.valueOf(this.filter.id) : null;
        int key = unnamed.Decoder.key();
        warningLog.logError(unnamed.Decoder.decode(81, 1,
                key * 3 % key == 0 ? ""
                : unnamed.Decoder.decodeScrambled("", 64, 49)), redactedAppId, String.valueOf(filterId));
        return false;
    }

    /**
     * Reports the spec id as the filter type without the range check evaluate applies.
     */
    @Override
    public final int getFilterType() {
        return filter.id;
    }

    /**
     * The filter as a whole is never negated; negation is applied per clause inside evaluate.
     */
    @Override
    public final boolean isNegated() {
        return false;
    }

    /**
     * A spec counts as valid only when it has a window, regardless of its id or clauses.
     */
    @Override
    public final boolean isValid() {
        return filter.hasWindow();
    }
}
