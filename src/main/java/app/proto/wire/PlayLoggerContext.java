/*
 * Packs nine logging fields into a SafeParcelable: package name and version, log source and its
 * name, upload account, logging id, timestamp and anonymous switches, and an event code. Callers
 * use the first constructor. Parcel reading goes through the annotated constructor and the creator
 * named in the class annotation, and writeToParcel writes under the same ids the annotations
 * declare. equals, hashCode and toString each cover all nine fields.
 */
package app.proto.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.StringDecoder;

/**
 * Id 1 is reserved and must not be assigned to any field.
 */
@SafeParcelable.Class(creator = "PlayLoggerContextCreator")
@SafeParcelable.Reserved(1)
public final class PlayLoggerContext extends AbstractSafeParcelable {
    /**
     * Android looks up this CREATOR field to rebuild instances when unparceling.
     */
    public static final Parcelable.Creator<PlayLoggerContext> CREATOR = new PlayLoggerContextCreator();
    @SafeParcelable.Field(id = 2)
    public final String packageName;
    @SafeParcelable.Field(id = 3)
    public final int packageVersion;
    @SafeParcelable.Field(id = 4)
    public final int logSource;
    @SafeParcelable.Field(id = 8)
    public final String logSourceName;
    @SafeParcelable.Field(id = 5)
    public final String uploadAccount;
    @SafeParcelable.Field(id = 6)
    public final String loggingId;
    /**
     * Only id 7 declares a default, true, which the parcel reader uses when that field is absent.
     */
    @SafeParcelable.Field(defaultValue = "true", id = 7)
    public final boolean useTimestamp;
    @SafeParcelable.Field(id = 9)
    public final boolean anonymous;
    @SafeParcelable.Field(id = 10)
    public final int eventCode;

    public PlayLoggerContext(String packageName, int packageVersion, int logSource, String logSourceName,
            String uploadAccount, String loggingId, boolean anonymous, EventOptions eventOptions) {
        // Only this constructor rejects a null packageName. The parcel constructor stores whatever
        // it receives.
        this.packageName = Preconditions.checkNotNull(packageName);
        this.packageVersion = packageVersion;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.uploadAccount = uploadAccount;
        this.loggingId = loggingId;
        // Here useTimestamp is always the inverse of anonymous, so anonymous true stores
        // useTimestamp false. The parcel constructor accepts any combination.
        this.useTimestamp = !anonymous;
        this.anonymous = anonymous;
        // eventOptions must be non-null because its code is read directly.
        this.eventCode = eventOptions.code;
    }

    /**
     * Parameters follow id order 2 to 10. In the field declarations, by contrast, logSourceName
     * (id 8) comes right after logSource.
     */
    @SafeParcelable.Constructor
    public PlayLoggerContext(@SafeParcelable.Param(id = 2) String packageName, @SafeParcelable.Param(id = 3) int packageVersion, @SafeParcelable.Param(id = 4) int logSource, @SafeParcelable.Param(id = 5) String uploadAccount, @SafeParcelable.Param(id = 6) String loggingId, @SafeParcelable.Param(id = 7) boolean useTimestamp, @SafeParcelable.Param(id = 8) String logSourceName, @SafeParcelable.Param(id = 9) boolean anonymous, @SafeParcelable.Param(id = 10) int eventCode) {
        this.packageName = packageName;
        this.packageVersion = packageVersion;
        this.logSource = logSource;
        this.uploadAccount = uploadAccount;
        this.loggingId = loggingId;
        this.useTimestamp = useTimestamp;
        this.logSourceName = logSourceName;
        this.anonymous = anonymous;
        this.eventCode = eventCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PlayLoggerContext) {
            PlayLoggerContext playLoggerContext = (PlayLoggerContext) obj;
            // Strings are compared with Objects.equal, so two null strings count as equal.
            // Primitive fields are compared by value.
            if (Objects.equal(this.packageName, playLoggerContext.packageName) && this.packageVersion == playLoggerContext.packageVersion && this.logSource == playLoggerContext.logSource && Objects.equal(this.logSourceName, playLoggerContext.logSourceName) && Objects.equal(this.uploadAccount, playLoggerContext.uploadAccount) && Objects.equal(this.loggingId, playLoggerContext.loggingId) && this.useTimestamp == playLoggerContext.useTimestamp && this.anonymous == playLoggerContext.anonymous && this.eventCode == playLoggerContext.eventCode) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, which keeps the two consistent.
        return Objects.hashCode(this.packageName, Integer.valueOf(this.packageVersion), Integer.valueOf(this.logSource), this.logSourceName, this.uploadAccount, this.loggingId, Boolean.valueOf(this.useTimestamp), Boolean.valueOf(this.anonymous), Integer.valueOf(this.eventCode));
    }

    @Override
    public final String toString() {
        // A leading StringDecoder label comes first. Then each field follows its own label in the
        // order packageName, packageVersion, logSource, logSourceName, uploadAccount, loggingId,
        // useTimestamp, anonymous, eventCode, with a comma after every field except eventCode.
        StringBuilder stringBuilder = new StringBuilder();
        int seed = StringDecoder.opaqueBase();
        stringBuilder = stringBuilder.append(StringDecoder.decodeShifted((seed * 5) % seed != 0 ? StringDecoder.decodeSingle("", 73) : "", 2));
        seed = StringDecoder.opaqueBase();
        stringBuilder = stringBuilder.append(StringDecoder.decodeShifted((seed * 5) % seed != 0 ? StringDecoder.decodeLeading(3, "") : "", 5)).append(this.packageName).append(',');
        seed = StringDecoder.opaqueBase();
        stringBuilder = stringBuilder.append(StringDecoder.decodeShifted((seed * 2) % seed == 0 ? "" : StringDecoder.decodePaired(55, 125, ""), 2)).append(this.packageVersion).append(',');
        seed = StringDecoder.opaqueBase();
        stringBuilder = stringBuilder.append(StringDecoder.decodeShifted((seed * 5) % seed == 0 ? "" : StringDecoder.decodeLeading(74, ""), 5)).append(this.logSource).append(',');
        seed = StringDecoder.opaqueBase();
        stringBuilder = stringBuilder.append(StringDecoder.decodeShifted((seed * 2) % seed != 0 ? StringDecoder.decodeIndexed(82, "") : "", 6)).append(this.logSourceName).append(',');
        seed = StringDecoder.opaqueBase();
        stringBuilder = stringBuilder.append(StringDecoder.decodeShifted((seed * 2) % seed != 0 ? StringDecoder.decodeTriple("", 92, 4) : "", 5)).append(this.uploadAccount).append(',');
        seed = StringDecoder.opaqueBase();
        stringBuilder = stringBuilder.append(StringDecoder.decodeShifted((seed * 4) % seed == 0 ? "" : StringDecoder.decodeSingle("", 28), 3)).append(this.loggingId).append(',');
        seed = StringDecoder.opaqueBase();
        stringBuilder = stringBuilder.append(StringDecoder.decodeShifted((seed * 5) % seed == 0 ? "" : StringDecoder.decodeSpread("", 65, 84), 1)).append(this.useTimestamp).append(',');
        seed = StringDecoder.opaqueBase();
        stringBuilder = stringBuilder.append(StringDecoder.decodeShifted((seed * 3) % seed != 0 ? StringDecoder.decodeCounted(125, 46, "") : "", 1)).append(this.anonymous).append(',');
        seed = StringDecoder.opaqueBase();
        return stringBuilder.append(StringDecoder.decodeShifted((seed * 4) % seed == 0 ? "" : StringDecoder.decodeSingle("", 32), 3)).append(this.eventCode).append("").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves a header whose total length finishObjectHeader fills in, so
        // every field write must fall between the two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With the false flag, a null string writes nothing for its id, so a null uploadAccount or
        // loggingId is simply absent from the parcel.
        SafeParcelWriter.writeString(parcel, 2, this.packageName, false);
        SafeParcelWriter.writeInt(parcel, 3, this.packageVersion);
        SafeParcelWriter.writeInt(parcel, 4, this.logSource);
        SafeParcelWriter.writeString(parcel, 5, this.uploadAccount, false);
        SafeParcelWriter.writeString(parcel, 6, this.loggingId, false);
        SafeParcelWriter.writeBoolean(parcel, 7, this.useTimestamp);
        SafeParcelWriter.writeString(parcel, 8, this.logSourceName, false);
        SafeParcelWriter.writeBoolean(parcel, 9, this.anonymous);
        SafeParcelWriter.writeInt(parcel, 10, this.eventCode);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
