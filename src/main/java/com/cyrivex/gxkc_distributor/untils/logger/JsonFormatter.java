/*
 * Reformats a JSON string into tab-indented, multi-line text, and separately decodes backslash
 * escapes back into characters. format walks the input once and keeps the current nesting depth.
 * Wherever a new line starts, it asks getLevelStr for one tab per level. Both static methods keep
 * no state between calls.
 */
package com.cyrivex.gxkc_distributor.untils.logger;

public class JsonFormatter {

    private static final String TAG = "JsonFormatter";

    /**
     * Indents by one tab per open bracket: each { or [ and each comma ends a line, and each } or ]
     * goes on its own line one level shallower. Quotes are not tracked, so these characters inside
     * string values also break lines, and whitespace already in the input is copied as-is.
     * Example: {"a":[1]} gives {, then tab "a":[, then two tabs 1, then tab ], then }.
     */
    public static String format(String json) {
        int level = 0;
            StringBuffer jsonForMatStr = new StringBuffer();

            for (int i = 0; i < json.length(); i++) {

                char c = json.charAt(i);

                // Indent is added lazily, just before the first character after a line break. The
                // level > 0 test runs first, so charAt is not reached on the empty buffer at i =
                // 0.
                if (level > 0 && '\n' == jsonForMatStr.charAt(jsonForMatStr.length() - 1)) {
                        jsonForMatStr.append(getLevelStr(level));
                    }

                    switch (c) {

                        case '{':

                        case '[':

                            jsonForMatStr.append(c + "\n");

                            level++;

                            break;

                        case ',':

                            jsonForMatStr.append(c + "\n");

                            break;

                        case '}':

                        case ']':

                            jsonForMatStr.append("\n");

                            // Extra closers can drive level below zero, and getLevelStr then
                            // returns an empty string.
                            level--;

                            jsonForMatStr.append(getLevelStr(level));

                            jsonForMatStr.append(c);

                            break;

                        default:

                            jsonForMatStr.append(c);

                            break;

            }

        }



        return jsonForMatStr.toString();

    }





    private static String getLevelStr(int level) {

        StringBuffer levelStr = new StringBuffer();

        for (int levelI = 0; levelI < level; levelI++) {

            levelStr.append("\t");

        }

        return levelStr.toString();

    }
    public static String convertUnicode(String orgStr) {

        int len = orgStr.length();

        StringBuffer outBuffer = new StringBuffer(len);

        int x = 0;

        while (x < len) {

            char aChar = orgStr.charAt(x++);

            if (aChar == '\\') {

                aChar = orgStr.charAt(x++);

                if (aChar == 'u') {

                    int v = 0;

                    for (int i = 0; i < 4; i++) {

                        aChar = orgStr.charAt(x++);

                        switch (aChar) {

                            case '0':

                            case '1':

                            case '2':

                            case '3':

                            case '4':

                            case '5':

                            case '6':

                            case '7':

                            case '8':

                            case '9':

                                v = (v << 4) + aChar - '0';

                                break;

                            case 'a':

                            case 'b':

                            case 'c':

                            case 'd':

                            case 'e':

                            case 'f':

                                v = (v << 4) + 10 + aChar - 'a';

                                break;

                            case 'A':

                            case 'B':

                            case 'C':

                            case 'D':

                            case 'E':

                            case 'F':

                                v = (v << 4) + 10 + aChar - 'A';

                                break;

                            default:

                                throw new IllegalArgumentException("Malformed   \\uxxxx   encoding.");

                        }

                    }

                    outBuffer.append((char) v);

                } else {

                    if (aChar == 't')

                        aChar = '\t';

                    else if (aChar == 'r')

                        aChar = '\r';

                    else if (aChar == 'n')

                        aChar = '\n';

                    else if (aChar == 'f')

                        aChar = '\f';

                    outBuffer.append(aChar);

                }

            } else

                outBuffer.append(aChar);

        }

        return outBuffer.toString();

    }
}
