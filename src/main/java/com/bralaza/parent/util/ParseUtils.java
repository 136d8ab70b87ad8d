package com.bralaza.parent.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the lines of a lyric file (pinyin lines and hanzi lines, alternating) into words for
 * TinyPingYinView. Every line ends with the token LINE_END, so the line breaks survive when the
 * words of all lines are put in one list; parsePinYinLineIndex gives the positions of those tokens.
 */
public class ParseUtils {

    public static final String LINE_END = "\n";

    //整理一行：每个汉字单独成词，词之间一个空格，行尾加换行标记
    public static String formatPinYinLine(String line) {
        String words = line.replaceAll("([\\u4e00-\\u9fa5])", " $1 ").trim().replaceAll("\\s+", " ");
        return words.isEmpty() ? LINE_END : words + " " + LINE_END;
    }

    //把整理好的一行拆成词
    public static String[] formatPinyinData(String line) {
        return line.split(" ");
    }

    //换行标记在词表中的位置
    public static List<Integer> parsePinYinLineIndex(List<String> words) {
        List<Integer> index = new ArrayList<>();
        for (int i = 0; i < words.size(); i++) {
            if (LINE_END.equals(words.get(i))) {
                index.add(i);
            }
        }
        return index;
    }
}
