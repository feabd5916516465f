package protobuf.message;

/** The value of ClientInfo's enum field 4, one of the numbers 0 to 3 that it accepts. */
public final class Kind {
    private static final Kind[] VALUES = {new Kind(0), new Kind(1), new Kind(2), new Kind(3)};

    public final int number;

    private Kind(int number) {
        this.number = number;
    }

    public static Kind forNumber(int number) {
        return number >= 0 && number < VALUES.length ? VALUES[number] : null;
    }
}
