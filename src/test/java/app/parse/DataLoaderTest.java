package app.parse;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

import app.result.Result2;
import app.result.code.ResultCode;

public class DataLoaderTest {

    @Test
    public void anEmptyPageNameFailsWithEmptyData() {
        assertEquals(new Result2.Failure<>(ResultCode.EMPTY_DATA.getValue()),
                new DataLoader(new DataFactory()).load(Collections.singletonList("")));
    }
}
