package app.crash.report.model;

import static org.junit.Assert.assertNotEquals;

import app.crash.report.model.Dimension.report.event.BaseProxy.Annotation2;
import org.junit.Test;

public class BinaryImageTest {

    @Test
    public void aBinaryImageDiffersFromAnotherKindOfFrame() {
        BinaryImage.BinaryImageBuilder builder = new BinaryImage.BinaryImageBuilder();
        builder.setName("libapp.so");
        builder.address = 0L;
        builder.size = 4096L;
        Annotation2.FrameBase image = builder.build();

        assertNotEquals(image, new Annotation2.FrameBase() { });
    }
}
