/*
 * Pairs an HTML string with an update time as an immutable value with field-wise equality.
 */
package com.bralafen.android.core;

import unnamed.Objects2;

/**
 * An HTML document together with the time it was last updated.
 */
public final class ArtifactHtml {

  private final long updatedAt;
  private final String text;

  public ArtifactHtml(long updatedAt, String text) {
    this.updatedAt = updatedAt;
    this.text = text;
  }

  public long getUpdatedAt() {
    return updatedAt;
  }

  public String getText() {
    return text;
  }

  @Override
  public String toString() {
    return "ArtifactHtml(updatedAt=" + updatedAt + ", text=" + text + ")";
  }

  @Override
  public int hashCode() {
    // text is dereferenced directly, so hashCode requires a non-null text; updatedAt is weighted
    // by 31.
    return this.text.hashCode() + Long.hashCode(this.updatedAt) * 31;
  }

  @Override
  public boolean equals(Object other) {
    // Identity returns true at once; otherwise the other object must be an ArtifactHtml with the
    // same updatedAt and text.
    if (this != other) {
      if (other instanceof ArtifactHtml) {
        ArtifactHtml html = (ArtifactHtml) other;
        if (this.updatedAt == html.updatedAt && Objects2.areEqual(this.text, html.text)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
}
