// Stand-in for the document-scanning SDK's additional processing info value type (a native getter's return type only).
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public final class AdditionalProcessingInfo {
}
