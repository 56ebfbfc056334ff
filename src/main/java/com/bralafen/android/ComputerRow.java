/*
 * Common type for list rows such as AccountOnly, Paired and TeamHeader.
 */
package com.bralafen.android;

interface ComputerRow {
}
