package module.loader;

/**
 * The parts of a module request as {@link ModuleRequestBase#createRequest} sets them; each bit of {@code flags} marks
 * one part as set (1: enabled, 2: version).
 */
public final class ModuleRequestBuilder {
  public String name;
  public boolean enabled;
  public int version;
  public byte flags;

  public ModuleRequest build() {
    return new ModuleRequest(name, enabled, version);
  }
}
