package app.analytics.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.analytics.remote.DeviceInfo;
import app.analytics.remote.MatchType;
import app.analytics.remote.ParamList;
import app.analytics.remote.ParamListBuilder;
import app.analytics.remote.StringFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.BitSet;

/** The rules that the batching of an upload rests on: event parameters, audience bit lists and filters. */
@RunWith(RobolectricTestRunner.class)
public class BatchRulesTest {

    @Test
    public void aParameterIsReplacedOrAddedAndReadBackWithItsNestedBundles() {
        ParamListBuilder event = ParamList.newBuilder().setName("level_up");
        BundleCodec.upsertParam(event, "score", 10L);
        BundleCodec.upsertParam(event, "score", 12L);
        BundleCodec.upsertParam(event, "ratio", 0.5);
        Bundle item = new Bundle();
        item.putString("item_name", "sword");
        item.putLong("quantity", 2L);
        BundleCodec.upsertParam(event, "items", new Bundle[]{item, new Bundle()});

        ParamList built = event.build();
        assertEquals(3, built.getParamsCount());
        assertEquals(12L, BundleCodec.getParamValue(built, "score"));
        assertEquals(0.5, (Double) BundleCodec.getParamValue(built, "ratio"), 0.0);
        assertNull(BundleCodec.findParam(built, "missing"));
        Bundle[] items = (Bundle[]) BundleCodec.getParamValue(built, "items");
        assertEquals(1, items.length);
        assertEquals("sword", items[0].getString("item_name"));
        assertEquals(2L, items[0].getLong("quantity"));
    }

    @Test
    public void audienceBitsAndFiltersFollowTheirRules() {
        BitSet bits = new BitSet();
        bits.set(1);
        bits.set(70);
        assertEquals(Arrays.asList(2L, 64L), BundleCodec.bitSetToLongs(bits));
        assertTrue(BundleCodec.getBit(BundleCodec.bitSetToLongs(bits), 70));
        assertFalse(BundleCodec.getBit(BundleCodec.bitSetToLongs(bits), 128));

        StringFilter exact = new StringFilter();
        exact.bitField0 = 0x3;
        exact.matchType = MatchType.EXACT.value;
        exact.expressionValue = "Cave";
        assertTrue(ConditionEvaluator.evaluateStringFilter("cave", exact, null));
        assertFalse(ConditionEvaluator.evaluateStringFilter("caves", exact, null));
        assertNull(ConditionEvaluator.evaluateStringFilter("cave", new StringFilter(), null));

        // A number filter first checks its bound against the numeric pattern, which is a hidden (empty) string:
        // no written number passes it, so the filter stays undecided.
        DeviceInfo atLeast = new DeviceInfo();
        atLeast.bitField0 = 0x1 | 0x4;
        atLeast.comparisonType = 2;
        atLeast.comparisonValue = "5";
        assertNull(ConditionEvaluator.evaluateNumberFilter(new BigDecimal(7), atLeast, 0.0));
    }
}
