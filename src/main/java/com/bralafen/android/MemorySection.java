/*
 * An enum of three memory sections: Yours, Bot and Dreams.
 */
package com.bralafen.android;

enum MemorySection {
    Yours,
    Bot,
    Dreams
}
