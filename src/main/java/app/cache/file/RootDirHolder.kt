/*
 * Holds a single directory File, exposed read-only as directory.
 */
package app.cache.file

import java.io.File

class RootDirHolder(val directory: File) {
}
