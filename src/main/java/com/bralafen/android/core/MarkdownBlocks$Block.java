package com.bralafen.android.core;

/**
 * Marker type with no methods, implemented by the Bullet, Code, Heading, Paragraph, Quote, Rule
 * and Table blocks.
 */
public interface MarkdownBlocks$Block {
}
