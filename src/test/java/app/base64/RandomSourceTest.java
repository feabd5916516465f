package app.base64;

import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class RandomSourceTest {

    @Test
    public void nextLongGivesFreshValues() {
        RandomSource source = RandomSource.getInstance();
        assertNotEquals(source.nextLong(), source.nextLong());
    }
}
