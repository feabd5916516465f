package app.server.resource;

import unnamed.StringDecoder;

/**
 * The purpose of this is holding all the data required to get a resource.
 */
public class ResourceInfo {
    public final String key, fileName, contentType;
    public String mimeType, encoding;

    public ResourceInfo(final String key, final String fileName, String contentType) {
        this.key = key;
        this.fileName = fileName;
        if (null == contentType) {
            int seed = StringDecoder.predicateSeed();
            contentType = StringDecoder.decode(15, 3, seed * 2 % seed == 0 ? "" : StringDecoder.unscramble("", 115, 19));
        }
        this.contentType = contentType;
        if (this.contentType.contains("")) {
            String[] contentTypeParts = this.contentType.split("");
            final String mimeType = contentTypeParts[0].trim();
            int seed = StringDecoder.checkSeed();
            final String encoding = this.contentType.contains(StringDecoder.decodeText(5, 4, seed * 4 % seed == 0 ? "" : StringDecoder.deobfuscate(98, ""))) ? this.contentType.substring(this.contentType.lastIndexOf("") + 1)
                    : "";
            this.mimeType = mimeType;
            this.encoding = encoding;
        } else {
            this.mimeType = this.contentType;
            int seed = StringDecoder.checkSeed();
            this.encoding = StringDecoder.decodeText(50, 3, seed * 3 % seed == 0 ? "" : StringDecoder.decode(43, 21, ""));
        }
    }
}
