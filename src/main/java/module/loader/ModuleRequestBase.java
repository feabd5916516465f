/*
 * Starts a ModuleRequestBuilder with enabled set to true and version set to 1, and sets flag bits
 * 0x01 and 0x02 to record that each was set. builder.name comes from StringDecoder.
 */
package module.loader;

import unnamed.StringDecoder;

public abstract class ModuleRequestBase {
  public static ModuleRequestBuilder createRequest(String name) {
    ModuleRequestBuilder builder = new ModuleRequestBuilder();
    int seed = StringDecoder.seed();
    StringDecoder.decode(71, 5, seed * 2 % seed != 0 ? StringDecoder.decodeIndexed(74, "") : "");
    int seed1 = StringDecoder.seed();
    builder.name = StringDecoder.decode(12, 3,
        seed1 * 4 % seed1 != 0 ? StringDecoder.unscrambleBlock("", 25, 5) : "");
    builder.enabled = true;
    // Bit 0x01 marks enabled as set and bit 0x02 marks version as set; each OR keeps any bits
    // already present.
    builder.flags = (byte) (builder.flags | 0x01);
    builder.version = 1;
    builder.flags = (byte) (builder.flags | 0x02);
    return builder;
  }
}
