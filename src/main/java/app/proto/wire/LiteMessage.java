package app.proto.wire;

/**
 * A message in the lite style, as the flag code builds and checks it. {@link #dispatch} answers the runtime: 1 whether
 * the message is initialized (1 yes, 0 no, otherwise not known yet), 2 remember that answer (the message for yes, null
 * for no), 4 a new empty message, 5 a new {@link Builder}. None of these messages has required fields, so each is
 * initialized as it stands.
 */
public abstract class LiteMessage implements Cloneable {

    public abstract LiteMessage newInstance();

    public Object dispatch(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 4:
                return newInstance();
            case 5:
                return new Builder(this);
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    protected LiteMessage clone() {
        try {
            return (LiteMessage) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Builds one message: changes go to {@link #message}, and to a copy of it once it has been handed out. */
    public static class Builder {
        public LiteMessage message;
        public boolean isBuilt;

        public Builder(LiteMessage defaultInstance) {
            this.message = (LiteMessage) defaultInstance.dispatch(4, null, null);
        }

        public final void copyOnWrite() {
            if (this.isBuilt) {
                this.message = this.message.clone();
                this.isBuilt = false;
            }
        }

        public final LiteMessage buildPartial() {
            this.isBuilt = true;
            return this.message;
        }
    }
}
