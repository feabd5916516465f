package app.parcel.model;

/**
 * Says which library a telemetry reporter reports for, whether it sends, and in which encoding (0 JSON, else
 * protobuf); equal options share one reporter.
 */
public abstract class Result2 {

    /** A builder for the library of that name, sending protobuf. */
    public static ResultBuilder forName(String name) {
        ResultBuilder builder = new ResultBuilder();
        builder.name = name;
        builder.flag = true;
        builder.count = 1;
        builder.mask = 3;
        return builder;
    }
}
