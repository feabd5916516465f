/*
 * Holds a file list, a hash and a path, each starting empty rather than null.
 */
package app.update.download;

import java.util.ArrayList;
import java.util.List;

public class ResponseData {
    public List<String> files = new ArrayList<>();
    public String hash = "";
    public String path = "";
}
