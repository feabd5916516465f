package app.cache.file

import app.core.Source
import app.resource.ResourceLoader
import java.io.File
import java.io.FileInputStream

class FileStore(
    val root: File,
    fallback: ResourceLoader?
) : Source {
    // The loader passed in is not kept, so lookups always read from root.
    val fallback: ResourceLoader? = null

    override fun find(key: String): ByteArray? {
        fallback?.let { return it.load(root.path + "" + key) }
        val path = root.resolve(key)
        if (!path.exists()) return null
        return FileInputStream(path).use { it.readBytes() }
    }
}
