package app.base64;

/** Handed to ArchiveTools.extractArchive by the package download. */
public interface ProgressTask {
}
