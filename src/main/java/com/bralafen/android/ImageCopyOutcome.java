/*
 * Two possible results of an image copy: Copied or Overtaken.
 */
package com.bralafen.android;

public enum ImageCopyOutcome {
    Copied,
    Overtaken;
}
