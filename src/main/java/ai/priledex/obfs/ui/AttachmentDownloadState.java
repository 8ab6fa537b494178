/*
 * Attachment download states: pending, in progress, completed, or none.
 */
package ai.priledex.obfs.ui;

public enum AttachmentDownloadState { TO_DOWNLOAD, DOWNLOADING, DOWNLOAD_COMPLETED, NONE }
