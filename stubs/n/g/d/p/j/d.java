// Stand-in for the firebase-encoders-json data encoder, under its obfuscated name n.g.d.p.j.d:
// encode(value) gives the JSON text of value, written through the object encoders registered in the builder.
package n.g.d.p.j;

import com.google.firebase.encoders.EncodingException;
import java.util.Collection;
import java.util.Map;
import org.json.JSONObject;

public final class d {
    private final e builder;

    public d(e builder) {
        this.builder = builder;
    }

    public String encode(Object value) {
        Writer writer = new Writer();
        writer.value(value);
        return writer.out.toString();
    }

    private final class Writer implements n.g.d.p.f {
        final StringBuilder out = new StringBuilder();
        private boolean first;

        void value(Object value) {
            if (value == null) {
                out.append("null");
            } else if (value instanceof Number || value instanceof Boolean) {
                out.append(value);
            } else if (value instanceof CharSequence) {
                out.append(JSONObject.quote(value.toString()));
            } else if (value instanceof Collection) {
                out.append('[');
                String separator = "";
                for (Object item : (Collection<?>) value) {
                    out.append(separator);
                    value(item);
                    separator = ",";
                }
                out.append(']');
            } else if (value instanceof Map) {
                out.append('{');
                first = true;
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    g(String.valueOf(entry.getKey()), entry.getValue());
                }
                out.append('}');
                first = false;
            } else {
                n.g.d.p.e encoder = builder.encoders.get(value.getClass());
                if (encoder != null) {
                    out.append('{');
                    first = true;
                    encoder.a(value, this);
                    out.append('}');
                    first = false;
                } else if (value instanceof Enum) {
                    out.append(JSONObject.quote(((Enum<?>) value).name()));
                } else {
                    throw new EncodingException("No encoder for " + value.getClass());
                }
            }
        }

        @Override
        public n.g.d.p.f g(String name, Object value) {
            if (value == null && builder.ignoreNullValues) {
                return this;
            }
            out.append(first ? "" : ",").append(JSONObject.quote(name)).append(':');
            first = false;
            value(value);
            return this;
        }

        @Override
        public n.g.d.p.f h(n.g.d.p.d field, Object value) {
            return g(field.a, value);
        }

        @Override
        public n.g.d.p.f c(n.g.d.p.d field, int value) {
            return g(field.a, value);
        }

        @Override
        public n.g.d.p.f b(n.g.d.p.d field, long value) {
            return g(field.a, value);
        }

        @Override
        public n.g.d.p.f a(n.g.d.p.d field, boolean value) {
            return g(field.a, value);
        }

        @Override
        public n.g.d.p.f d(String name, int value) {
            return g(name, value);
        }
    }
}
