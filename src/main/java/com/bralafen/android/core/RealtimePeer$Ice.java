/*
 * Names three ICE connection states: connected, disconnected and failed.
 */
package com.bralafen.android.core;

public enum RealtimePeer$Ice
{
  Connected,
  Disconnected,
  Failed;
}
