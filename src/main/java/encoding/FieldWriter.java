package encoding;

/** The context an encoder writes fields into (n.g.d.p.f). */
public interface FieldWriter extends n.g.d.p.f {
}
