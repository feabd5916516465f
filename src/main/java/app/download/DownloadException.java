package app.download;

import app.core2.CodedException;

/** A configuration package that can't be fetched, checked or unpacked (code 613: hash refused, 523: unpack failed). */
public class DownloadException extends CodedException {

    public DownloadException(int code, String message) {
        super(code, message);
    }
}
