package unnamed;

import java.util.BitSet;

public final class HtmlTagParser implements Tokenizer {
    public static final CharSet bangNameStart;
    public static final CharSet attrNameStart;
    public static final CharSet tagNameChars;
    public static final CharSet tagNameStart;
    public static final CharSet attrNameChars;
    public static final CharSet unquotedValueStop;
    public boolean cdataEnded;
    public boolean commentEnded;
    public boolean declEnded;
    public boolean sawProcessingEnd;

    static {
        ComponentHolder e = CharSet.builder();
        e.addRange('A', 'Z');
        e.addRange('a', 'z');
        bangNameStart = new CharSet(e);
        tagNameStart = bangNameStart;
        ComponentHolder nameChars = tagNameStart.toBuilder();
        nameChars.addRange('0', '9');
        nameChars.addAsciiChar('-');
        tagNameChars = new CharSet(nameChars);
        ComponentHolder attrStart = tagNameStart.toBuilder();
        attrStart.addAsciiChar('_');
        attrStart.addAsciiChar(':');
        attrNameStart = new CharSet(attrStart);
        ComponentHolder attrChars = attrNameStart.toBuilder();
        attrChars.addRange('0', '9');
        attrChars.addAsciiChar('.');
        attrChars.addAsciiChar('-');
        attrNameChars = new CharSet(attrChars);
        ComponentHolder stop = CharSet.builder();
        stop.addAsciiChar(' ');
        stop.addAsciiChar('\t');
        stop.addAsciiChar('\n');
        stop.addAsciiChar('\u000b');
        stop.addAsciiChar('\f');
        stop.addAsciiChar('\r');
        stop.addAsciiChar('"');
        stop.addAsciiChar('\'');
        stop.addAsciiChar('=');
        stop.addAsciiChar('<');
        stop.addAsciiChar('>');
        stop.addAsciiChar('`');
        unquotedValueStop = new CharSet(stop);
    }

    public static BackendFactoryLookup createToken(TokenStart tokenStart, CharReader charReader) {
        String text = charReader.textBetween(tokenStart, charReader.position()).asString();
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.text = text;
        TokenStart end = charReader.position();
        return new BackendFactoryLookup(tagBuilder, end, (byte) 12);
    }

    @Override
    public final BackendFactoryLookup nextToken(ParseContext context) {
        CharReader charReader = context.reader;
        TokenStart k = charReader.position();
        charReader.advance();
        char j = charReader.peek();
        CharSet tagStart = HtmlTagParser.tagNameStart;
        boolean startsTag = ((BitSet) tagStart.bits).get(j);
        CharSet tagChars = HtmlTagParser.tagNameChars;
        boolean z2 = false;
        if (startsTag) {
            charReader.advance();
            charReader.consumeAll(tagChars);
            // Breaking out of "parse" means the tag is malformed
            parse: {
                attributes: {
                    if (charReader.skipSpaces() < 1) {
                        do {
                            int more = 0;
                            do {
                                if (more == 0 || charReader.consumeAll(HtmlTagParser.attrNameStart) < 1) {
                                    break attributes;
                                }
                                charReader.consumeAll(HtmlTagParser.attrNameChars);
                                more = charReader.skipSpaces() >= 1 ? 1 : 0;
                            } while (!charReader.consume('='));
                            charReader.skipSpaces();
                            char j2 = charReader.peek();
                            if (j2 == '\'') {
                                charReader.advance();
                                if (charReader.find('\'') < 0) {
                                    break parse;
                                }
                                charReader.advance();
                            } else {
                                if (j2 != '"') {
                                    int i = 0;
                                    while (true) {
                                        char j3 = charReader.peek();
                                        if (j3 == '\0') {
                                            i = -1;
                                            break;
                                        }
                                        if (((BitSet) HtmlTagParser.unquotedValueStop.bits).get(j3)) {
                                            break;
                                        }
                                        i++;
                                        charReader.advance();
                                    }
                                    if (i <= 0) {
                                        break parse;
                                    }
                                    continue;
                                }
                                charReader.advance();
                                if (charReader.find('"') < 0) {
                                    break parse;
                                }
                                charReader.advance();
                            }
                        } while (charReader.skipSpaces() < 1);
                    }
                    attributeLoop: while (true) {
                        int more = 1;
                        while (more != 0 && charReader.consumeAll(HtmlTagParser.attrNameStart) >= 1) {
                            charReader.consumeAll(HtmlTagParser.attrNameChars);
                            more = charReader.skipSpaces() >= 1 ? 1 : 0;
                            if (charReader.consume('=')) {
                                charReader.skipSpaces();
                                char j2 = charReader.peek();
                                if (j2 == '\'') {
                                    charReader.advance();
                                    if (charReader.find('\'') < 0) {
                                        break parse;
                                    }
                                    charReader.advance();
                                } else if (j2 != '"') {
                                    int i = 0;
                                    while (true) {
                                        char j3 = charReader.peek();
                                        if (j3 == '\0') {
                                            i = -1;
                                            break;
                                        }
                                        if (((BitSet) HtmlTagParser.unquotedValueStop.bits).get(j3)) {
                                            break;
                                        }
                                        i++;
                                        charReader.advance();
                                    }
                                    if (i <= 0) {
                                        break parse;
                                    }
                                } else {
                                    charReader.advance();
                                    if (charReader.find('"') < 0) {
                                        break parse;
                                    }
                                    charReader.advance();
                                }
                                if (charReader.skipSpaces() >= 1) {
                                    continue attributeLoop;
                                }
                                more = 0;
                            }
                        }
                        break;
                    }
                }
                charReader.consume('/');
                z2 = charReader.consume('>');
            }
            if (z2) {
                return createToken(k, charReader);
            }
        } else if (j == '/') {
            charReader.advance();
            if (charReader.consumeAll(tagStart) >= 1) {
                charReader.consumeAll(tagChars);
                charReader.skipSpaces();
                z2 = charReader.consume('>');
            }
            if (z2) {
                return createToken(k, charReader);
            }
        } else if (j == '?') {
            if (!this.sawProcessingEnd) {
                charReader.advance();
                int b;
                while (true) {
                    b = charReader.find('?');
                    if (b < 0) {
                        break;
                    }
                    charReader.advance();
                    if (charReader.consume('>')) {
                        return createToken(k, charReader);
                    }
                }
                this.sawProcessingEnd = b < 0 ? true : z2;
                return null;
            }
        } else if (j == '!') {
            charReader.advance();
            char j4 = charReader.peek();
            if (j4 == '-') {
                if (!this.commentEnded) {
                    charReader.advance();
                    if (charReader.consume('-')) {
                        if (!charReader.consume('>') && !charReader.consumeText("->")) {
                            while (true) {
                                if (charReader.find('-') < 0) {
                                    this.commentEnded = true;
                                    return null;
                                }
                                if (charReader.consumeText("-->")) {
                                    break;
                                }
                                charReader.advance();
                            }
                        }
                        return createToken(k, charReader);
                    }
                }
            } else if (j4 == '[') {
                if (!this.cdataEnded) {
                    charReader.advance();
                    if (charReader.consumeText("CDATA[")) {
                        while (charReader.find(']') >= 0) {
                            if (charReader.consumeText("]]>")) {
                                return createToken(k, charReader);
                            }
                            charReader.advance();
                        }
                        this.cdataEnded = true;
                    }
                }
            } else {
                CharSet bangStart = HtmlTagParser.bangNameStart;
                if (((BitSet) bangStart.bits).get(j4) && !this.declEnded) {
                    charReader.consumeAll(bangStart);
                    if (charReader.skipSpaces() > 0) {
                        if (charReader.find('>') >= 0) {
                            charReader.advance();
                            return createToken(k, charReader);
                        }
                        this.declEnded = true;
                    }
                }
            }
        }
        return null;
    }
}
