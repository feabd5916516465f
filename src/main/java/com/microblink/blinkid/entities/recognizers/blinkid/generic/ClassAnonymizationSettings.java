package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import app.scan.result.field.FieldType;
import app.scan.result.region.Country;
import app.scan.result.region.IdCardType;
import app.scan.result.region.Region;

/**
 * Defines which fields should be anonymized, optionally limited to a Country, Region or IdCardType.
 */
@Keep
public class ClassAnonymizationSettings {
    /**
     * Country matching the settings
     */
    public final Country country;

    /**
     * Region matching the settings
     */
    public final Region region;

    /**
     * IdCardType matching the settings
     */
    public final IdCardType type;

    /**
     * Fields that match the settings
     */
    public final FieldType[] fields;

    /**
     * Creates anonymization settings from native enum indices
     *
     * @param country index of the Country, or -1 for none
     * @param region  index of the Region, or -1 for none
     * @param type    index of the IdCardType, or -1 for none
     * @param fields  indices of the FieldType enumeration
     * @return constructed ClassAnonymizationSettings
     */
    @Keep
    public static ClassAnonymizationSettings createFromNative(int country, int region, int type, int[] fields) {
        // An index of -1 maps to null, meaning no restriction. Any other value indexes values(),
        // so the enum order must match the native indices.
        Country countryValue = country == -1 ? null : Country.values()[country];
        Region regionValue = region == -1 ? null : Region.values()[region];
        IdCardType typeValue = type == -1 ? null : IdCardType.values()[type];
        FieldType[] fieldTypes = new FieldType[fields.length];
        for (int i = 0; i < fields.length; ++i) {
            // Each field index is an enum ordinal, and an out-of-range value throws
            // ArrayIndexOutOfBoundsException.
            fieldTypes[i] = FieldType.values()[fields[i]];
        }
        return new ClassAnonymizationSettings(countryValue, regionValue, typeValue, fieldTypes);
    }

    /**
     * Serializes the ClassAnonymizationSettings array into an integer array whose first element is the total
     * length of the serialized settings that follow
     *
     * @param classSettingsArray array of ClassAnonymizationSettings that need to be serialized
     * @return serialized array
     */
    public static int[] serializeToArray(ClassAnonymizationSettings[] classSettingsArray) {
        List<Integer> content = new ArrayList<>();

        int count = 0;
        // Entries are appended back to back, each one starting with its own length, so a reader
        // can walk them.
        for (ClassAnonymizationSettings classAnonymizationSettings : classSettingsArray) {
            int[] classContent = classAnonymizationSettings.serializeToArray();
            // classContent[0] is the entry's full length including its four header slots, so count
            // equals the number of ints appended.
            int size = classContent[0];
            for (int i : classContent) {
                content.add(i);
            }
            count += size;
        }

        // One extra slot holds the total. For example, entries with 1 and 2 fields have sizes 5
        // and 6, giving a 12-element array whose first element is 11. An empty input yields {0}.
        int[] result = new int[count + 1];
        result[0] = count;

        for (int i = 0; i < content.size(); ++i) {
            result[i + 1] = content.get(i);
        }

        return result;
    }

    /**
     * Constructs the ClassAnonymizationSettings object that defines behavior of anonymization for the given
     * {@link Country}, {@link Region}, {@link IdCardType} and {@link FieldType}s.
     *
     * @param country country for which the anonymization should happen (can be null)
     * @param region  region for which the anonymization should happen (can be null)
     * @param type    idCardType for which the anonymization should happen (can be null)
     * @param fields  fields that should be anonymized
     */
    public ClassAnonymizationSettings(Country country, Region region, IdCardType type, FieldType[] fields) {
        this.country = country;
        this.region = region;
        this.type = type;
        // The fields array is stored as given and returned as is by getFields, so callers share
        // it. It must not be null, because serializeToArray reads its length.
        this.fields = fields;
    }

    /**
     * Serializes Class Anonymization Settings into array
     *
     * @return Serialized array
     */
    public int[] serializeToArray() {

        // The four header slots are size, country, region and type, followed by one ordinal per
        // field. With 2 fields this gives {6, country, region, type, f1, f2}.
        int[] settings = new int[4 + this.fields.length];
        settings[0] = 4 + fields.length; // first element carries the total array size
        // A null country, region or type is encoded as -1, the same marker createFromNative turns
        // back into null.
        settings[1] = this.country == null ? -1 : this.country.ordinal();
        settings[2] = this.region == null ? -1 : this.region.ordinal();
        settings[3] = this.type == null ? -1 : this.type.ordinal();
        for (int i = 0; i < this.fields.length; ++i) {
            settings[4 + i] = this.fields[i].ordinal();
        }

        return settings;
    }

    /**
     * Gets the Country of this ClassAnonymizationSettings.
     *
     * @return Country of this ClassAnonymizationSettings.
     */
    public Country getCountry() {
        return country;
    }

    /**
     * Gets the fields of this ClassAnonymizationSettings.
     *
     * @return fields of this ClassAnonymizationSettings.
     */
    public FieldType[] getFields() {
        return fields;
    }

    /**
     * Gets the region of this ClassAnonymizationSettings.
     *
     * @return region of this ClassAnonymizationSettings.
     */
    public Region getRegion() {
        return region;
    }

    /**
     * Gets the type of this ClassAnonymizationSettings.
     *
     * @return type of this ClassAnonymizationSettings.
     */
    public IdCardType getType() {
        return type;
    }


}
