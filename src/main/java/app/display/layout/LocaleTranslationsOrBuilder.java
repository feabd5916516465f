/*
 * Marker interface for locale translation messages; it adds nothing to the protobuf lite read
 * contract.
 */
package app.display.layout;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LocaleTranslationsOrBuilder extends MessageLiteOrBuilder {
}
