// Stand-in for Guava's FileWriteMode (com.google.common.io.FileWriteMode) under the obfuscated name the app's code
// uses; the app only passes an empty array of it (overwrite).
package n.g.b.d;

public enum f {
}
