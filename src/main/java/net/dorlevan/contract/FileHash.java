package net.dorlevan.contract;

/** A file that a package index lists; installed under its hash as name. */
public class FileHash {

    private String hash;

    public String getHash() {
        return hash;
    }
}
