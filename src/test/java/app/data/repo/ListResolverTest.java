package app.data.repo;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import app.result.Result2;
import app.result.code.ErrorCodes;

public class ListResolverTest {

    @Test
    public void aMissingItemsValueFailsWithInvalidParams() {
        ListResolver resolver = new ListResolver(new SettingsParser());
        assertEquals(new Result2.Failure<>(ErrorCodes.InvalidParams.getCode()),
                resolver.resolve(Arrays.asList("10", "", "c", "d", "e")));
        Result2<?> ok = resolver.resolve(Arrays.asList("10", "3", "c", "d", "e"));
        assertEquals("3", ((app.share.model.ShareRequest) ((Result2.Success<?>) ok).getValue()).getParams().getItems());
    }
}
