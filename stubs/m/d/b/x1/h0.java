// Stand-in for CameraX's ImageAnalysisConfig under its obfuscated name m.d.b.x1.h0: s is the back-pressure option.
package m.d.b.x1;

public interface h0 {

    e0.a<Integer> s = new e0.a<>("camerax.core.imageAnalysis.backpressureStrategy");
}
