/*
 * Four download states: pending, in progress, completed, or none at all.
 */
package ai.priledex.message.model;

public enum DownloadState { TO_DOWNLOAD, DOWNLOADING, DOWNLOAD_COMPLETED, NONE }
