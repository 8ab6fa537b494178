package app.archive.tar;

/**
 * A stored translation could not be read (its database is closed or damaged).
 */
public class ArchiveException extends Exception {
}
